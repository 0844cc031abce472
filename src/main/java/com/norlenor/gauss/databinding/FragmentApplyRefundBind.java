/*
 * Declares the refresh view and two bindable strings of the apply refund layout. The setters are
 * left abstract for a subclass, and the getters return the stored fields. Static inflate overloads
 * create a binding from fragment_apply_refund, and bind overloads build one for an existing view;
 * the short forms pass DataBindingUtil's default component to the deprecated forms.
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

public abstract class FragmentApplyRefundBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    /**
     * Both strings stay null until their setters run.
     */
    @Bindable
    protected String mServiceProvider;
    @Bindable
    protected String mTelephone;

    /**
     * The one view comes from the subclass after it has mapped the inflated layout.
     */
    protected FragmentApplyRefundBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    public abstract void setServiceProvider(@Nullable String ServiceProvider);
    public abstract void setTelephone(@Nullable String Telephone);
    @Nullable
    public String getTelephone() {
        return mTelephone;
    }
    @Nullable
    public String getServiceProvider() {
        return mServiceProvider;
    }
    @NonNull
    public static FragmentApplyRefundBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the parent and attach flag; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApplyRefundBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentApplyRefundBind>inflateInternal(inflater, R.layout.fragment_apply_refund, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyRefundBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApplyRefundBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentApplyRefundBind>inflateInternal(inflater, R.layout.fragment_apply_refund, null, false, component);
    }
    @NonNull
    public static FragmentApplyRefundBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApplyRefundBind bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against fragment_apply_refund and casts the result to this type.
        return (FragmentApplyRefundBind)bind(component, view, R.layout.fragment_apply_refund);
    }
}
