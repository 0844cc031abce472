package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Binding for item_order_settlement_goods: a shop with its goods list, status and subtotal.
 */
public abstract class ItemOrderSettlementGoodsBind extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotal;

  protected ItemOrderSettlementGoodsBind(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView textName, TextView textStatus, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTotal = textTotal;
  }

  @NonNull
  public static ItemOrderSettlementGoodsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSettlementGoodsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSettlementGoodsBind>inflateInternal(inflater, R.layout.item_order_settlement_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSettlementGoodsBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSettlementGoodsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSettlementGoodsBind>inflateInternal(inflater, R.layout.item_order_settlement_goods, null, false, component);
  }

  public static ItemOrderSettlementGoodsBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSettlementGoodsBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderSettlementGoodsBind)bind(component, view, R.layout.item_order_settlement_goods);
  }
}
