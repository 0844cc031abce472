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
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Binding for item_shop_bag: a shop in the cart with its check mark and goods.
 */
public abstract class ItemShopBagBind extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textName;

  protected ItemShopBagBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelect, RecyclerView recycler, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.recycler = recycler;
    this.textName = textName;
  }

  @NonNull
  public static ItemShopBagBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBagBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopBagBind>inflateInternal(inflater, R.layout.item_shop_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBagBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBagBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopBagBind>inflateInternal(inflater, R.layout.item_shop_bag, null, false, component);
  }

  public static ItemShopBagBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBagBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopBagBind)bind(component, view, R.layout.item_shop_bag);
  }
}
