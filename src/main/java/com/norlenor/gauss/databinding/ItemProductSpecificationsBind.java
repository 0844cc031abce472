/*
 * Holds the RecyclerView and the name TextView of the item_product_specifications layout and
 * offers static factories that build the binding. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. The work itself is done by ViewDataBinding's inflateInternal or bind with this
 * layout's resource id.
 */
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

public abstract class ItemProductSpecificationsBind extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final TextView textName;

  /**
   * Stores the views that the concrete subclass found while mapping the layout; the fields are
   * final, so a binding keeps the same views for its whole life.
   */
  protected ItemProductSpecificationsBind(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textName = textName;
  }

  @NonNull
  public static ItemProductSpecificationsBind inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSpecificationsBind>inflateInternal(inflater, R.layout.item_product_specifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSpecificationsBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no container from which to build layout params, and the new
    // view is not attached anywhere.
    return ViewDataBinding.<ItemProductSpecificationsBind>inflateInternal(inflater, R.layout.item_product_specifications, null, false, component);
  }

  public static ItemProductSpecificationsBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSpecificationsBind bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_specifications; the shared bind result is cast to this
    // type.
    return (ItemProductSpecificationsBind)bind(component, view, R.layout.item_product_specifications);
  }
}
