/*
 * Declares the binding type for the fragment_after_sale_process layout. It exposes the refresh
 * view and stores bindable telephone and service-provider strings, with their setters supplied by
 * the subclass. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that already exists. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAfterSaleProcessBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    /**
     * Protected so the concrete setter can store into it; the getter simply returns the last
     * stored value, or null.
     */
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;
    /**
     * The local field count is forwarded to ViewDataBinding as is, and the refresh view handed in
     * is kept as a public final field.
     */
    protected FragmentAfterSaleProcessBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    /**
     * The concrete binding decides whether storing a new value also schedules a rebind.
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
    public static FragmentAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleProcessBind>inflateInternal(inflater, R.layout.fragment_after_sale_process, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleProcessBind>inflateInternal(inflater, R.layout.fragment_after_sale_process, null, false, component);
    }
    /**
     * Expects the root view of this layout and returns it wrapped and cast to this binding type.
     */
    public static FragmentAfterSaleProcessBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterSaleProcessBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfterSaleProcessBind)bind(component, view, R.layout.fragment_after_sale_process);
    }
}
