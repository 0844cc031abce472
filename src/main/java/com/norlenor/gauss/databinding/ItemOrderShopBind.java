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
 * Binding for item_order_shop: one order with its goods, total and the three action buttons
 * text, text0 and text1.
 */
public abstract class ItemOrderShopBind extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotal;

  protected ItemOrderShopBind(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView text, TextView text0, TextView text1, TextView textName,
      TextView textStatus, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.text = text;
    this.text0 = text0;
    this.text1 = text1;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTotal = textTotal;
  }

  @NonNull
  public static ItemOrderShopBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderShopBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderShopBind>inflateInternal(inflater, R.layout.item_order_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderShopBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderShopBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderShopBind>inflateInternal(inflater, R.layout.item_order_shop, null, false, component);
  }

  public static ItemOrderShopBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderShopBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderShopBind)bind(component, view, R.layout.item_order_shop);
  }
}
