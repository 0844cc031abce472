/*
 * Typed access to the item_product_attributes layout, which exposes two text views, textAttributes
 * and textSpecification, and declares no bindable values. The inflate overloads hand
 * R.layout.item_product_attributes to inflateInternal, with DataBindingUtil's default component
 * when none is passed. bind casts the base lookup for an existing root to this type.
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

public abstract class ProductAttributesBind extends ViewDataBinding {
  @NonNull
  public final TextView textAttributes;

  @NonNull
  public final TextView textSpecification;

  /**
   * The subclass passes textAttributes first and textSpecification second, after mapping them from
   * the inflated tree.
   */
  protected ProductAttributesBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAttributes, TextView textSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAttributes = textAttributes;
    this.textSpecification = textSpecification;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the row is added to root as
   * well.
   */
  @NonNull
  public static ProductAttributesBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAttributesBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAttributesBind>inflateInternal(inflater, R.layout.item_product_attributes, root, attachToRoot, component);
  }

  /**
   * With no parent, the row carries no container layout parameters until it is added to one.
   */
  @NonNull
  public static ProductAttributesBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAttributesBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAttributesBind>inflateInternal(inflater, R.layout.item_product_attributes, null, false, component);
  }

  public static ProductAttributesBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAttributesBind bind(@NonNull View view, @Nullable Object component) {
    return (ProductAttributesBind)bind(component, view, R.layout.item_product_attributes);
  }
}
