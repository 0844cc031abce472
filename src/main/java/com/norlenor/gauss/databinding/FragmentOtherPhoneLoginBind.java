/*
 * Declares the binding for the fragment_othrt_phone_login layout: two edit fields, six text views
 * and one plain view, all fixed at construction. Two bindable strings, telephone and code, are
 * exposed through getters, while their setters are left to the subclass, which keeps them in step
 * with the edit fields in both directions. Callers obtain an instance through the static inflate
 * or bind methods, which pass the layout id to ViewDataBinding.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentOtherPhoneLoginBind extends ViewDataBinding {
    /**
     * Views are assigned once by the constructor from views the subclass looked up in the inflated
     * layout, and are never reassigned.
     */
    @NonNull
    public final android.widget.EditText editCode;
    @NonNull
    public final android.widget.EditText editTelephone;
    @NonNull
    public final android.widget.TextView textCancel;
    @NonNull
    public final android.widget.TextView textGetCode;
    @NonNull
    public final android.widget.TextView textImmediatelyLogin;
    @NonNull
    public final android.widget.TextView textOtherMobilePhoneNumberLogin;
    @NonNull
    public final android.widget.TextView textProtocol;
    @NonNull
    public final android.view.View viewSelect;
    /**
     * mTelephone and mCode are written by the subclass setters, both when code calls them and when
     * the user edits a field.
     */
    @Bindable
    protected java.lang.String mTelephone;
    @Bindable
    protected java.lang.String mCode;
    /**
     * The view parameters arrive in alphabetical order of field name, not layout order, so a
     * subclass must pass them in exactly this sequence.
     */
    protected FragmentOtherPhoneLoginBind(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editCode, android.widget.EditText editTelephone, android.widget.TextView textCancel, android.widget.TextView textGetCode, android.widget.TextView textImmediatelyLogin, android.widget.TextView textOtherMobilePhoneNumberLogin, android.widget.TextView textProtocol, android.view.View viewSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCode = editCode;
        this.editTelephone = editTelephone;
        this.textCancel = textCancel;
        this.textGetCode = textGetCode;
        this.textImmediatelyLogin = textImmediatelyLogin;
        this.textOtherMobilePhoneNumberLogin = textOtherMobilePhoneNumberLogin;
        this.textProtocol = textProtocol;
        this.viewSelect = viewSelect;
    }
    /**
     * The subclass stores the value and schedules the edit field's update; the getter returns
     * whatever was last stored, including null.
     */
    public abstract void setTelephone(@Nullable java.lang.String Telephone);
    @Nullable
    public java.lang.String getTelephone() {
        return mTelephone;
    }
    public abstract void setCode(@Nullable java.lang.String Code);
    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }
    @NonNull
    public static FragmentOtherPhoneLoginBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload, which
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherPhoneLoginBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout and returns the binding created for it, typed by the
        // parameter as this class.
        return ViewDataBinding.<FragmentOtherPhoneLoginBind>inflateInternal(inflater, R.layout.fragment_othrt_phone_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtherPhoneLoginBind inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherPhoneLoginBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentOtherPhoneLoginBind>inflateInternal(inflater, R.layout.fragment_othrt_phone_login, null, false, component);
    }
    @NonNull
    public static FragmentOtherPhoneLoginBind bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherPhoneLoginBind bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return (FragmentOtherPhoneLoginBind)bind(component, view, R.layout.fragment_othrt_phone_login);
    }
}
