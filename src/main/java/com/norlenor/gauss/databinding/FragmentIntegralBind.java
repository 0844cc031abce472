/*
 * Binds the fragment_integral layout to typed view fields. The static inflate and bind methods
 * create or attach a binding through the data binding runtime. The constructor stores seven views
 * from that layout, two images and five text views, so callers can reach them directly. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to a
 * deprecated overload, so every entry point ends at R.layout.fragment_integral.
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

public abstract class FragmentIntegralBind extends ViewDataBinding {
  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final ImageView imageX;

  @NonNull
  public final TextView textAccountIntegral;

  @NonNull
  public final TextView textDeduction;

  @NonNull
  public final TextView textDetermine;

  @NonNull
  public final TextView textKeyword;

  @NonNull
  public final TextView textThisOrder;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, and none of these references is checked for null here.
   */
  protected FragmentIntegralBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTick, ImageView imageX, TextView textAccountIntegral, TextView textDeduction,
      TextView textDetermine, TextView textKeyword, TextView textThisOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTick = imageTick;
    this.imageX = imageX;
    this.textAccountIntegral = textAccountIntegral;
    this.textDeduction = textDeduction;
    this.textDetermine = textDetermine;
    this.textKeyword = textKeyword;
    this.textThisOrder = textThisOrder;
  }

  @NonNull
  public static FragmentIntegralBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // inflated view itself.
    return ViewDataBinding.<FragmentIntegralBind>inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentIntegralBind>inflateInternal(inflater, R.layout.fragment_integral, null, false, component);
  }

  @NonNull
  public static FragmentIntegralBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralBind bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against R.layout.fragment_integral and narrows the result
    // to this class.
    return (FragmentIntegralBind)bind(component, view, R.layout.fragment_integral);
  }
}
