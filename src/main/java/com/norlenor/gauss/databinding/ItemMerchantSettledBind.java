/*
 * Declares the binding for the item_merchant_settled layout, which exposes a single TextView and
 * declares no bindable variables. The inflate overloads create the layout, optionally inside a
 * parent, and bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ItemMerchantSettledBind extends ViewDataBinding {
  /**
   * The view is fixed at construction and is never reassigned.
   */
  @NonNull
  public final TextView text;

  /**
   * The text argument comes already cast from slot 1 of the subclass's bindings array.
   */
  protected ItemMerchantSettledBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemMerchantSettledBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantSettledBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the parent receives the inflated root.
    return ViewDataBinding.<ItemMerchantSettledBind>inflateInternal(inflater, R.layout.item_merchant_settled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantSettledBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantSettledBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ItemMerchantSettledBind>inflateInternal(inflater, R.layout.item_merchant_settled, null, false, component);
  }

  @NonNull
  public static ItemMerchantSettledBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantSettledBind bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_merchant_settled layout.
    return (ItemMerchantSettledBind)bind(component, view, R.layout.item_merchant_settled);
  }
}
