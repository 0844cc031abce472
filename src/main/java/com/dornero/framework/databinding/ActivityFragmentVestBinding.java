/*
 * Declares the typed handle to the views of the activity_fragment_vest layout, exposing its frame
 * and toobar views as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource, and each bind overload ends in ViewDataBinding.bind, so every path
 * yields a binding tied to the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.dornero.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornero.framework.R;

public abstract class ActivityFragmentVestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View toobar;

  /**
   * Receives the two views already found in the layout, so the fields are set once here and never
   * reassigned.
   */
  public ActivityFragmentVestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, View toobar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.toobar = toobar;
  }

  @NonNull
  public static ActivityFragmentVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any view
    // group and the caller must attach it.
    return ViewDataBinding.<ActivityFragmentVestBinding>inflateInternal(inflater, R.layout.activity_fragment_vest, null, false, component);
  }

  @NonNull
  public static ActivityFragmentVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as part of
    // inflation.
    return ViewDataBinding.<ActivityFragmentVestBinding>inflateInternal(inflater, R.layout.activity_fragment_vest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentVestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentVestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_fragment_vest layout.
    return (ActivityFragmentVestBinding)bind(component, view, R.layout.activity_fragment_vest);
  }
}
