package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for fragment_share: the refresh view holding the share rows.
 */
public abstract class FragmentShareBind extends ViewDataBinding {
    @NonNull
    public final View refresh;

    protected FragmentShareBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentShareBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareBind>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareBind>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
    }
    @NonNull
    public static FragmentShareBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareBind)bind(component, view, R.layout.fragment_share);
    }
}
