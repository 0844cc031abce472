/*
 * Declares the binding type for the after-sale records layout, named by
 * R.layout.fragment_after_sale_recprds. It exposes the refresh view and two bindable strings,
 * telephone and service provider, with abstract setters. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. bind wraps an already inflated root, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentAfterSaleRecordsBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    /**
     * Protected so the implementation can assign it; getTelephone reads it back unchanged, or null
     * if it was never set.
     */
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;
    /**
     * The count of observed local fields is passed straight to ViewDataBinding, and refresh is the
     * view picked out of the layout by the subclass.
     */
    protected FragmentAfterSaleRecordsBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    /**
     * The implementing class chooses whether storing the value requests a new binding pass.
     */
    public abstract void setTelephone(@Nullable String Telephone);
    @Nullable
    public String getTelephone() {
        return mTelephone;
    }
    public abstract void setServiceProvider(@Nullable String ServiceProvider);
    @Nullable
    public String getServiceProvider() {
        return mServiceProvider;
    }
    @NonNull
    public static FragmentAfterSaleRecordsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleRecordsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleRecordsBind>inflateInternal(inflater, R.layout.fragment_after_sale_recprds, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAfterSaleRecordsBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleRecordsBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleRecordsBind>inflateInternal(inflater, R.layout.fragment_after_sale_recprds, null, false, component);
    }
    /**
     * The view must be the root of the records layout; the result is cast to this type.
     */
    public static FragmentAfterSaleRecordsBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterSaleRecordsBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfterSaleRecordsBind)bind(component, view, R.layout.fragment_after_sale_recprds);
    }
}
