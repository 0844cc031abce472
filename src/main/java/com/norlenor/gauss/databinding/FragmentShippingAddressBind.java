/*
 * Gives typed access to the views of the fragment_shipping_address layout and holds two nullable
 * string variables, telephone and service provider. Callers get an instance from one of the static
 * inflate overloads or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one. The two view fields are set
 * once in the constructor and stay fixed. The two variables live in protected fields that a
 * subclass writes through the abstract setters and the getters read back.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentShippingAddressBind extends ViewDataBinding {
  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textAddSite;

  @Bindable
  protected String mTelephone;

  @Bindable
  protected String mServiceProvider;

  /**
   * The view arguments arrive already found in the layout; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected FragmentShippingAddressBind(Object _bindingComponent, View _root, int _localFieldCount,
      View refresh, TextView textAddSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.textAddSite = textAddSite;
  }

  /**
   * Abstract so the concrete binding decides what storing a value involves; getTelephone only
   * returns whatever that setter left in mTelephone, null until it is called.
   */
  public abstract void setTelephone(@Nullable String telephone);

  @Nullable
  public String getTelephone() {
    return mTelephone;
  }

  public abstract void setServiceProvider(@Nullable String serviceProvider);

  @Nullable
  public String getServiceProvider() {
    return mServiceProvider;
  }

  @NonNull
  public static FragmentShippingAddressBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shipping_address into root, attaching it only
    // when attachToRoot is true, and returns the binding built for that view tree.
    return ViewDataBinding.<FragmentShippingAddressBind>inflateInternal(inflater, R.layout.fragment_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingAddressBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree that the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentShippingAddressBind>inflateInternal(inflater, R.layout.fragment_shipping_address, null, false, component);
  }

  public static FragmentShippingAddressBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingAddressBind bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for R.layout.fragment_shipping_address, so
    // the result is cast down to this type.
    return (FragmentShippingAddressBind)bind(component, view, R.layout.fragment_shipping_address);
  }
}
