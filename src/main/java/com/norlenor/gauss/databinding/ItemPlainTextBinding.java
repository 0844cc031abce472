/*
 * Declares the base binding for the item_plain_text layout, plus the static entry points that
 * create it or attach it to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding's bind with the same id. The shorter forms fill in DataBindingUtil's default
 * component. The constructor keeps the TextView it receives in the public text field.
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

public abstract class ItemPlainTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemPlainTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so both paths inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlainTextBinding>inflateInternal(inflater, R.layout.item_plain_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemPlainTextBinding>inflateInternal(inflater, R.layout.item_plain_text, null, false, component);
  }

  public static ItemPlainTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlainTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_plain_text layout for the result to be this
    // binding type.
    return (ItemPlainTextBinding)bind(component, view, R.layout.item_plain_text);
  }
}
