/*
 * Declares the binding for the mine fragment layout. It exposes two image views, a title text
 * view, an account-login text view and a view named refresh, and holds telephone and
 * service-provider strings as bindable properties. Static inflate and bind methods create or look
 * up the binding for R.layout.fragment_mine, with the plain forms filling in DataBindingUtil's
 * default component. The property setters are abstract, so whether a change reaches the views
 * depends on the concrete subclass.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentMineBind extends ViewDataBinding {

    public final ImageView imageBack;
    public final ImageView imageSpread;
    /**
     * Typed as plain View, so callers cast it to reach any widget-specific methods.
     */
    public final View refresh;
    public final TextView textAccountLogin;
    public final TextView textTitle;
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;

    /**
     * Arguments follow field order. The two ImageViews and the two TextViews could be swapped
     * without a compile error, so a subclass must keep them paired.
     */
    protected FragmentMineBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack, ImageView imageSpread, View refresh, TextView textAccountLogin
        , TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageSpread = imageSpread;
        this.refresh = refresh;
        this.textAccountLogin = textAccountLogin;
        this.textTitle = textTitle;
    }

    public abstract void setTelephone(@Nullable String Telephone);

    public String getTelephone() {
        return mTelephone;
    }

    public abstract void setServiceProvider(@Nullable String ServiceProvider);

    public String getServiceProvider() {
        return mServiceProvider;
    }

    @Nullable
    public static FragmentMineBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMineBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBind>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentMineBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMineBind inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached.
        return ViewDataBinding.<FragmentMineBind>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    @Nullable
    public static FragmentMineBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMineBind bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_mine on the view and casts it to this type.
        return (FragmentMineBind)bind(component, view, R.layout.fragment_mine);
    }
}
