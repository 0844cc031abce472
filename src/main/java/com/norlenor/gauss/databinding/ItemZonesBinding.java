/*
 * Typed access to the item_zones layout, which exposes a single text view and declares no bindable
 * values. The inflate overloads pass R.layout.item_zones to inflateInternal, using
 * DataBindingUtil's default component when none is given, and bind casts the base lookup for an
 * existing root to this type.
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

public abstract class ItemZonesBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The subclass supplies the text view after mapping it from the inflated tree.
   */
  protected ItemZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZonesBinding>inflateInternal(inflater, R.layout.item_zones, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters apply yet.
   */
  @NonNull
  public static ItemZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZonesBinding>inflateInternal(inflater, R.layout.item_zones, null, false, component);
  }

  public static ItemZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZonesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZonesBinding)bind(component, view, R.layout.item_zones);
  }
}
