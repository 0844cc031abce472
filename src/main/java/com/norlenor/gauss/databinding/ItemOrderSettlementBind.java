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
 * Binding for item_order_settlement_target: the receiver of an order.
 */
public abstract class ItemOrderSettlementBind extends ViewDataBinding {
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textContactPerson;

  @NonNull
  public final TextView textTelephone;

  protected ItemOrderSettlementBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAddress, TextView textContactPerson, TextView textTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAddress = textAddress;
    this.textContactPerson = textContactPerson;
    this.textTelephone = textTelephone;
  }

  @NonNull
  public static ItemOrderSettlementBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSettlementBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSettlementBind>inflateInternal(inflater, R.layout.item_order_settlement_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSettlementBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSettlementBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSettlementBind>inflateInternal(inflater, R.layout.item_order_settlement_target, null, false, component);
  }

  public static ItemOrderSettlementBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSettlementBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderSettlementBind)bind(component, view, R.layout.item_order_settlement_target);
  }
}
