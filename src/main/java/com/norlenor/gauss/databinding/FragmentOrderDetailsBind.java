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
 * Base binding for fragment_order_details: the refresh view of the order and the three action
 * buttons below it.
 */
public abstract class FragmentOrderDetailsBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;

    protected FragmentOrderDetailsBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
        , TextView text
        , TextView text0
        , TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.text = text;
        this.text0 = text0;
        this.text1 = text1;
    }

    @NonNull
    public static FragmentOrderDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderDetailsBind>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderDetailsBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderDetailsBind>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
    }
    @NonNull
    public static FragmentOrderDetailsBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderDetailsBind)bind(component, view, R.layout.fragment_order_details);
    }
}
