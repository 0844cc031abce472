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
 * Binding for item_order_settlement_total: goods sum, points deduction, freight and total.
 */
public abstract class ItemOrderSettlementTotalBind extends ViewDataBinding {
  @NonNull
  public final TextView textFare;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textSum;

  @NonNull
  public final TextView textTotal;

  protected ItemOrderSettlementTotalBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFare, TextView textIntegral, TextView textSum, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFare = textFare;
    this.textIntegral = textIntegral;
    this.textSum = textSum;
    this.textTotal = textTotal;
  }

  @NonNull
  public static ItemOrderSettlementTotalBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSettlementTotalBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSettlementTotalBind>inflateInternal(inflater, R.layout.item_order_settlement_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSettlementTotalBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSettlementTotalBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSettlementTotalBind>inflateInternal(inflater, R.layout.item_order_settlement_total, null, false, component);
  }

  public static ItemOrderSettlementTotalBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSettlementTotalBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderSettlementTotalBind)bind(component, view, R.layout.item_order_settlement_total);
  }
}
