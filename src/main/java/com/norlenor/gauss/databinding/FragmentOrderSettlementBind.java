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
 * Base binding for fragment_order_settlement: the refresh view of the order, the total and the
 * submit button.
 */
public abstract class FragmentOrderSettlementBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textSubmitOrders;
    @NonNull
    public final TextView textTotal;

    protected FragmentOrderSettlementBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
        , TextView textSubmitOrders
        , TextView textTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.textSubmitOrders = textSubmitOrders;
        this.textTotal = textTotal;
    }

    @NonNull
    public static FragmentOrderSettlementBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderSettlementBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderSettlementBind>inflateInternal(inflater, R.layout.fragment_order_settlement, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderSettlementBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderSettlementBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderSettlementBind>inflateInternal(inflater, R.layout.fragment_order_settlement, null, false, component);
    }
    @NonNull
    public static FragmentOrderSettlementBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderSettlementBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderSettlementBind)bind(component, view, R.layout.fragment_order_settlement);
    }
}
