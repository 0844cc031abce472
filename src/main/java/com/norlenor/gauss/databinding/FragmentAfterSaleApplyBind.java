/*
 * Declares the binding type for the fragment_after_sale_apply layout. It exposes the view with id
 * refresh and holds two bindable strings, telephone and service provider, whose setters are left
 * to the implementation. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAfterSaleApplyBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    /**
     * Protected so that the implementation's setter can store into it directly; getTelephone
     * returns whatever was last stored.
     */
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged; refresh is the view the subclass located
     * in the layout.
     */
    protected FragmentAfterSaleApplyBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    /**
     * Implemented by the concrete binding, which decides whether storing a value triggers a
     * rebind.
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
    public static FragmentAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleApplyBind>inflateInternal(inflater, R.layout.fragment_after_sale_apply, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleApplyBind>inflateInternal(inflater, R.layout.fragment_after_sale_apply, null, false, component);
    }
    /**
     * Wraps an existing root view of this layout with the default component and casts the result
     * to this type.
     */
    public static FragmentAfterSaleApplyBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterSaleApplyBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfterSaleApplyBind)bind(component, view, R.layout.fragment_after_sale_apply);
    }
}
