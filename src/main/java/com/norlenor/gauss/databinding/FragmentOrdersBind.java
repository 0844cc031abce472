/*
 * Declares the binding for the fragment_order layout: it exposes one view, refresh, and two
 * bindable string properties, telephone and serviceProvider, whose setters are left to a subclass.
 * The static inflate and bind methods are the entry points. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * hand the layout id to ViewDataBinding to build the concrete binding.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentOrdersBind extends ViewDataBinding {
    /**
     * Typed as plain View, so callers must cast to use it as any particular widget.
     */
    @NonNull
    public final android.view.View refresh;
    /**
     * Bindable fields are protected so the subclass setters can write them; the getters below read
     * them back, including null.
     */
    @Bindable
    protected java.lang.String mTelephone;
    @Bindable
    protected java.lang.String mServiceProvider;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected FragmentOrdersBind(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    public abstract void setTelephone(@Nullable java.lang.String Telephone);
    @Nullable
    public java.lang.String getTelephone() {
        return mTelephone;
    }
    public abstract void setServiceProvider(@Nullable java.lang.String ServiceProvider);
    @Nullable
    public java.lang.String getServiceProvider() {
        return mServiceProvider;
    }
    @NonNull
    public static FragmentOrdersBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrdersBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentOrdersBind>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrdersBind inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrdersBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<FragmentOrdersBind>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }
    @NonNull
    public static FragmentOrdersBind bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrdersBind bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_order; the cast assumes the view came
        // from that layout.
        return (FragmentOrdersBind)bind(component, view, R.layout.fragment_order);
    }
}
