package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for item_after_scales_service: the service-info row of the after-sale details (a
 * ServiceInfo): type, refund method, reason and time, with the service and tracking numbers to
 * fill in. The labels are the views' hints.
 */
public abstract class ItemAfterSalesServiceInfoBind extends ViewDataBinding {
    @NonNull
    public final EditText editServiceNumber;
    @NonNull
    public final EditText editTrackingNumber;
    @NonNull
    public final TextView textApplyReason;
    @NonNull
    public final TextView textApplyTime;
    @NonNull
    public final TextView textRefundMethod;
    @NonNull
    public final TextView textServiceName;

    protected ItemAfterSalesServiceInfoBind(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editServiceNumber
        , EditText editTrackingNumber
        , TextView textApplyReason
        , TextView textApplyTime
        , TextView textRefundMethod
        , TextView textServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editServiceNumber = editServiceNumber;
        this.editTrackingNumber = editTrackingNumber;
        this.textApplyReason = textApplyReason;
        this.textApplyTime = textApplyTime;
        this.textRefundMethod = textRefundMethod;
        this.textServiceName = textServiceName;
    }

    @NonNull
    public static ItemAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAfterSalesServiceInfoBind>inflateInternal(inflater, R.layout.item_after_scales_service, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAfterSalesServiceInfoBind>inflateInternal(inflater, R.layout.item_after_scales_service, null, false, component);
    }
    @NonNull
    public static ItemAfterSalesServiceInfoBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSalesServiceInfoBind bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterSalesServiceInfoBind)bind(component, view, R.layout.item_after_scales_service);
    }
}
