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
 * Typed handle to the six text views of R.layout.item_commodity. Every field is final and assigned
 * only in the constructor.
 */
public abstract class ItemCommodityBind extends ViewDataBinding {
  @NonNull
  public final TextView textActualPayment;

  @NonNull
  public final TextView textCompleteTime;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textPaymentTime;

  /**
   * The views arrive in alphabetical order of field name, not in layout order. A subclass must
   * keep this order when it passes mapped views.
   */
  protected ItemCommodityBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textActualPayment, TextView textCompleteTime, TextView textDeliveryTime,
      TextView textOrderNumber, TextView textOrderTime, TextView textPaymentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textActualPayment = textActualPayment;
    this.textCompleteTime = textCompleteTime;
    this.textDeliveryTime = textDeliveryTime;
    this.textOrderNumber = textOrderNumber;
    this.textOrderTime = textOrderTime;
    this.textPaymentTime = textPaymentTime;
  }

  /**
   * The parent supplies layout params, and the view is attached to it only when attachToRoot is
   * true. The default binding component is used.
   */
  @NonNull
  public static ItemCommodityBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static ItemCommodityBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller must keep the root and attachToRoot consistent with how the row will be added.
    return ViewDataBinding.<ItemCommodityBind>inflateInternal(inflater, R.layout.item_commodity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout_ attributes are not resolved and the view is returned
   * detached.
   */
  @NonNull
  public static ItemCommodityBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static ItemCommodityBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityBind>inflateInternal(inflater, R.layout.item_commodity, null, false, component);
  }

  /**
   * Binds a view that already came from item_commodity, using the default binding component.
   */
  public static ItemCommodityBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  public static ItemCommodityBind bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.item_commodity.
    return (ItemCommodityBind)bind(component, view, R.layout.item_commodity);
  }
}
