/*
 * Abstract binding for the item_order_info layout that only exposes six TextViews as final fields
 * and declares no bindable variables. The static inflate methods create the layout through
 * ViewDataBinding, optionally under a parent, and the bind methods attach the binding to a view
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOrderInfoBind extends ViewDataBinding {
  /**
   * The six text views are assigned once in the constructor; any text shown in them is set by
   * callers, since no bound values exist.
   */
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
   * Receives the views already found by the generated implementation and stores each one in the
   * matching field.
   */
  protected ItemOrderInfoBind(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemOrderInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the view is created but not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_info and returns its generated binding.
    return ViewDataBinding.<ItemOrderInfoBind>inflateInternal(inflater, R.layout.item_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderInfoBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<ItemOrderInfoBind>inflateInternal(inflater, R.layout.item_order_info, null, false, component);
  }

  public static ItemOrderInfoBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderInfoBind bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_order_info.
    return (ItemOrderInfoBind)bind(component, view, R.layout.item_order_info);
  }
}
