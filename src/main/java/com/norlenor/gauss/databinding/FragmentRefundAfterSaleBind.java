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
 * Base binding for fragment_refund_after_sale: the refresh view holding the refund choices.
 */
public abstract class FragmentRefundAfterSaleBind extends ViewDataBinding {
    @NonNull
    public final View refresh;

    protected FragmentRefundAfterSaleBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRefundAfterSaleBind>inflateInternal(inflater, R.layout.fragment_refund_after_sale, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRefundAfterSaleBind>inflateInternal(inflater, R.layout.fragment_refund_after_sale, null, false, component);
    }
    @NonNull
    public static FragmentRefundAfterSaleBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefundAfterSaleBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRefundAfterSaleBind)bind(component, view, R.layout.fragment_refund_after_sale);
    }
}
