/*
 * Exposes the image and text views of the custom_day layout and offers static ways to inflate that
 * layout or attach to a view that is already inflated. Each overload without a component forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.custom_day.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class CustomDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  protected CustomDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomDayBinding>inflateInternal(inflater, R.layout.custom_day, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<CustomDayBinding>inflateInternal(inflater, R.layout.custom_day, null, false, component);
  }

  public static CustomDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding gets built; the cast assumes view came from custom_day.
    return (CustomDayBinding)bind(component, view, R.layout.custom_day);
  }
}
