/*
 * Declares the base binding for the item_product_specification layout, which holds a TextView and
 * a plain View that the subclass supplies from its mapped array. Every inflate and bind overload
 * resolves to the ViewDataBinding helpers with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default. There are no bindable values, so once created
 * the binding only exposes the two views.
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

public abstract class ItemProductSpecificationBind extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final View view;

  /**
   * Callers pass the text view first and the plain view second, matching slots 1 and 2 of the
   * subclass's array.
   */
  protected ItemProductSpecificationBind(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.view = view;
  }

  @NonNull
  public static ItemProductSpecificationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ItemProductSpecificationBind>inflateInternal(inflater, R.layout.item_product_specification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSpecificationBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left detached.
    return ViewDataBinding.<ItemProductSpecificationBind>inflateInternal(inflater, R.layout.item_product_specification, null, false, component);
  }

  public static ItemProductSpecificationBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSpecificationBind bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_product_specification layout for the result to be this
    // type.
    return (ItemProductSpecificationBind)bind(component, view, R.layout.item_product_specification);
  }
}
