/*
 * Declares the binding for the item_brands layout, which exposes a RecyclerView named recycler and
 * no variables. Static factories inflate item_brands, with or without a parent, or bind an already
 * inflated view, supplying the default binding component when none is given.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public abstract class ItemBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ItemBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static ItemBrandsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBrandsBinding>inflateInternal(inflater, R.layout.item_brands, root, attachToRoot, component);
  }

  public static ItemBrandsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the new root is not attached to any container.
    return ViewDataBinding.<ItemBrandsBinding>inflateInternal(inflater, R.layout.item_brands, null, false, component);
  }

  public static ItemBrandsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandsBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind for the item_brands layout to this type.
    return (ItemBrandsBinding)bind(component, view, R.layout.item_brands);
  }
}
