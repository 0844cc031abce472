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
 * Binding for item_product_price: the price of a product.
 */
public abstract class ProductPriceBind extends ViewDataBinding {
  @NonNull
  public final TextView textPrice;

  protected ProductPriceBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrice = textPrice;
  }

  @NonNull
  public static ProductPriceBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPriceBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductPriceBind>inflateInternal(inflater, R.layout.item_product_price, root, attachToRoot, component);
  }

  @NonNull
  public static ProductPriceBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPriceBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductPriceBind>inflateInternal(inflater, R.layout.item_product_price, null, false, component);
  }

  public static ProductPriceBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPriceBind bind(@NonNull View view, @Nullable Object component) {
    return (ProductPriceBind)bind(component, view, R.layout.item_product_price);
  }
}
