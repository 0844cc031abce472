/*
 * Gives typed access to eight views of the fragment_shop_bag layout: two images, a plain refresh
 * view and five text views. It also holds the same pair of nullable string variables, telephone
 * and service provider. Instances come from the static inflate overloads or from bind on an
 * existing view, and each overload without a component passes DataBindingUtil's default component
 * to its counterpart. The view fields are fixed after construction. The variables are kept in
 * protected fields that a subclass fills through the abstract setters and the getters return.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentShopBagBind extends ViewDataBinding {
  @NonNull
  public final ImageView imageAllSelect;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textAllSelect;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textSettlement;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @Bindable
  protected String mTelephone;

  @Bindable
  protected String mServiceProvider;

  /**
   * The parameter order here fixes the order in which a subclass must pass the views; it is
   * alphabetical and does not follow the layout's slot numbers.
   */
  protected FragmentShopBagBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAllSelect, ImageView imageBack, View refresh, TextView textAllSelect,
      TextView textEdit, TextView textSettlement, TextView textTitle, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAllSelect = imageAllSelect;
    this.imageBack = imageBack;
    this.refresh = refresh;
    this.textAllSelect = textAllSelect;
    this.textEdit = textEdit;
    this.textSettlement = textSettlement;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  /**
   * Abstract so that the concrete binding controls storage; getTelephone returns null until this
   * has been called.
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
  public static FragmentShopBagBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only pass the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBagBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shop_bag under root, attaching only when attachToRoot is true,
    // and returns the binding that inflateInternal created for the tree.
    return ViewDataBinding.<FragmentShopBagBind>inflateInternal(inflater, R.layout.fragment_shop_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBagBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBagBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached tree and must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentShopBagBind>inflateInternal(inflater, R.layout.fragment_shop_bag, null, false, component);
  }

  public static FragmentShopBagBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBagBind bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for R.layout.fragment_shop_bag to this type.
    return (FragmentShopBagBind)bind(component, view, R.layout.fragment_shop_bag);
  }
}
