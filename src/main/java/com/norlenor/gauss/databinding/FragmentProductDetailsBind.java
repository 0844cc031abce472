/*
 * Declares the typed handle for the product-details layout. It exposes the refresh view and five
 * text views as public final fields, and holds two bindable strings, telephone and service
 * provider. Their getters read the fields here, and their setters are implemented by the subclass.
 * Every inflate and bind overload targets R.layout.fragment_product_details, and the ones without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProductDetailsBind extends ViewDataBinding {
  /**
   * refresh is typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textAddShoppingBag;

  @NonNull
  public final TextView textBuyNow;

  @NonNull
  public final TextView textCustomerService;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textShoppingBag;

  /**
   * The subclass setters store these strings without notifying or rebinding. The getters are the
   * only way they are read.
   */
  @Bindable
  protected String mTelephone;

  @Bindable
  protected String mServiceProvider;

  /**
   * The subclass passes each view from a fixed slot of its bindings array, so this parameter order
   * must match the casts there.
   */
  protected FragmentProductDetailsBind(Object _bindingComponent, View _root, int _localFieldCount,
      View refresh, TextView textAddShoppingBag, TextView textBuyNow, TextView textCustomerService,
      TextView textShop, TextView textShoppingBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.textAddShoppingBag = textAddShoppingBag;
    this.textBuyNow = textBuyNow;
    this.textCustomerService = textCustomerService;
    this.textShop = textShop;
    this.textShoppingBag = textShoppingBag;
  }

  public String getTelephone() {
    return mTelephone;
  }

  public String getServiceProvider() {
    return mServiceProvider;
  }

  public abstract void setTelephone(String telephone);

  public abstract void setServiceProvider(String serviceProvider);

  @NonNull
  public static FragmentProductDetailsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies the layout params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through with the fixed layout id.
    return ViewDataBinding.<FragmentProductDetailsBind>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied to the inflated root.
    return ViewDataBinding.<FragmentProductDetailsBind>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailsBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBind bind(@NonNull View view, @Nullable Object component) {
    // This casts the result of ViewDataBinding.bind, called for the fixed layout id, to this type.
    return (FragmentProductDetailsBind)bind(component, view, R.layout.fragment_product_details);
  }
}
