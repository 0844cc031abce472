/*
 * Declares the binding type for the match-rules fragment layout. It exposes the layout's one
 * TextView and holds telephone and service-provider strings as bindable properties. Static
 * factories inflate the layout or look up the binding of an existing view. The setters are
 * abstract, so what a change does to the views is up to the concrete subclass.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentMatchRulesBind extends ViewDataBinding {

    public final TextView text;
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;

    /**
     * The view argument comes from the subclass's mapped bindings array; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentMatchRulesBind(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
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
    public static FragmentMatchRulesBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated overload
        // that takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMatchRulesBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchRulesBind>inflateInternal(inflater, R.layout.fragment_match_rules, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentMatchRulesBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMatchRulesBind inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached from any
        // ViewGroup.
        return ViewDataBinding.<FragmentMatchRulesBind>inflateInternal(inflater, R.layout.fragment_match_rules, null, false, component);
    }
    @Nullable
    public static FragmentMatchRulesBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMatchRulesBind bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_match_rules on the view and casts it to this type.
        return (FragmentMatchRulesBind)bind(component, view, R.layout.fragment_match_rules);
    }
}
