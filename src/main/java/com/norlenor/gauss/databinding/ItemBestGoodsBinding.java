/*
 * Creates or attaches the binding for the item_best_goods layout, which exposes no named views and
 * no variables. Each public entry point fills in the default binding component and forwards to an
 * overload that either inflates the layout or binds an existing view. The concrete subclass does
 * the per-instance work.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemBestGoodsBinding extends ViewDataBinding {
  protected ItemBestGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemBestGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent is passed on to the inflater; with attachToRoot false the root view is created
    // but not added to it.
    return ViewDataBinding.<ItemBestGoodsBinding>inflateInternal(inflater, R.layout.item_best_goods, root, attachToRoot, component);
  }

  public static ItemBestGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestGoodsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root is not attached to any container.
    return ViewDataBinding.<ItemBestGoodsBinding>inflateInternal(inflater, R.layout.item_best_goods, null, false, component);
  }

  public static ItemBestGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestGoodsBinding bind(View view, Object component) {
    return (ItemBestGoodsBinding)bind(component, view, R.layout.item_best_goods);
  }
}
