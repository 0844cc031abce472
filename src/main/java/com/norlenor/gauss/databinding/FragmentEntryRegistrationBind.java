package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for fragment_entry_registration: the refresh view of the entries and the upload
 * button.
 */
public abstract class FragmentEntryRegistrationBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textUpload;

    protected FragmentEntryRegistrationBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
        , TextView textUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.textUpload = textUpload;
    }

    @NonNull
    public static FragmentEntryRegistrationBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEntryRegistrationBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEntryRegistrationBind>inflateInternal(inflater, R.layout.fragment_entry_registration, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEntryRegistrationBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEntryRegistrationBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEntryRegistrationBind>inflateInternal(inflater, R.layout.fragment_entry_registration, null, false, component);
    }
    @NonNull
    public static FragmentEntryRegistrationBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEntryRegistrationBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEntryRegistrationBind)bind(component, view, R.layout.fragment_entry_registration);
    }
}
