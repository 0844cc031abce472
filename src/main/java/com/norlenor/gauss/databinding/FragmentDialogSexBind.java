package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for fragment_dialog_sex: close button, the refresh view of the options and the
 * cancel button.
 */
public abstract class FragmentDialogSexBind extends ViewDataBinding {
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textCancel;

    protected FragmentDialogSexBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageClose
        , View refresh
        , TextView textCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.refresh = refresh;
        this.textCancel = textCancel;
    }

    @NonNull
    public static FragmentDialogSexBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogSexBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogSexBind>inflateInternal(inflater, R.layout.fragment_dialog_sex, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogSexBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogSexBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogSexBind>inflateInternal(inflater, R.layout.fragment_dialog_sex, null, false, component);
    }
    @NonNull
    public static FragmentDialogSexBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogSexBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogSexBind)bind(component, view, R.layout.fragment_dialog_sex);
    }
}
