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
 * Binding for item_product_details_name: type, name, price and original price of a product.
 */
public abstract class ProductDetailsNameBind extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textType;

  protected ProductDetailsNameBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName, TextView textOriginalPrice, TextView textPrice, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textOriginalPrice = textOriginalPrice;
    this.textPrice = textPrice;
    this.textType = textType;
  }

  @NonNull
  public static ProductDetailsNameBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsNameBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsNameBind>inflateInternal(inflater, R.layout.item_product_details_name, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsNameBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsNameBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsNameBind>inflateInternal(inflater, R.layout.item_product_details_name, null, false, component);
  }

  public static ProductDetailsNameBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsNameBind bind(@NonNull View view, @Nullable Object component) {
    return (ProductDetailsNameBind)bind(component, view, R.layout.item_product_details_name);
  }
}
