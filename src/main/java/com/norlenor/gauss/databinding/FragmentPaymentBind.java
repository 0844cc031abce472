/*
 * Holds ten views of the fragment_payment layout, typed as image, text or plain views, and two
 * bindable strings, telephone and serviceProvider, whose setters are left to the subclass. The
 * static inflate and bind methods are the only way in. Those without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding to build the concrete binding.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentPaymentBind extends ViewDataBinding {
    /**
     * All view fields are final and set once from the constructor arguments.
     */
    @NonNull
    public final android.widget.ImageView imageAlipay;
    @NonNull
    public final android.widget.ImageView imageWechat;
    @NonNull
    public final android.widget.TextView textAlipay;
    @NonNull
    public final android.widget.TextView textAmount;
    @NonNull
    public final android.widget.TextView textDetermine;
    @NonNull
    public final android.widget.TextView textOrderHint;
    @NonNull
    public final android.widget.TextView textPointsDeduction;
    @NonNull
    public final android.widget.TextView textWechat;
    @NonNull
    public final android.view.View viewSelectAlipay;
    @NonNull
    public final android.view.View viewSelectWechat;
    /**
     * The setters are abstract, so the subclass decides whether storing a value also updates any
     * view.
     */
    @Bindable
    protected java.lang.String mTelephone;
    @Bindable
    protected java.lang.String mServiceProvider;
    /**
     * Ten views follow the three base arguments, in alphabetical order of field name; the subclass
     * must match that order exactly.
     */
    protected FragmentPaymentBind(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageAlipay, android.widget.ImageView imageWechat, android.widget.TextView textAlipay, android.widget.TextView textAmount, android.widget.TextView textDetermine, android.widget.TextView textOrderHint, android.widget.TextView textPointsDeduction, android.widget.TextView textWechat, android.view.View viewSelectAlipay, android.view.View viewSelectWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAlipay = imageAlipay;
        this.imageWechat = imageWechat;
        this.textAlipay = textAlipay;
        this.textAmount = textAmount;
        this.textDetermine = textDetermine;
        this.textOrderHint = textOrderHint;
        this.textPointsDeduction = textPointsDeduction;
        this.textWechat = textWechat;
        this.viewSelectAlipay = viewSelectAlipay;
        this.viewSelectWechat = viewSelectWechat;
    }
    /**
     * A null argument is allowed and is what the getter then returns.
     */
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
    public static FragmentPaymentBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters to the inflated root
        // view.
        return ViewDataBinding.<FragmentPaymentBind>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentBind inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view.
        return ViewDataBinding.<FragmentPaymentBind>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }
    @NonNull
    public static FragmentPaymentBind bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBind bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_payment.
        return (FragmentPaymentBind)bind(component, view, R.layout.fragment_payment);
    }
}
