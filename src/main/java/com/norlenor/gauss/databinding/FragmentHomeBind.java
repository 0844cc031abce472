/*
 * Declares the view references for the fragment_home layout, two bindable string properties
 * (service provider and telephone), and the usual static inflate and bind factories. The factories
 * without a component argument take DataBindingUtil's default component and forward to overloads
 * that pass the layout resource to ViewDataBinding. The two properties are stored in protected
 * fields that abstract setters write and plain getters read back.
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

public abstract class FragmentHomeBind extends ViewDataBinding {
  /**
   * Despite the search-style name, this is a plain TextView here, unlike the AutoCompleteTextView
   * of the same name in the goods layout.
   */
  @NonNull
  public final TextView autoTextSearch;

  @NonNull
  public final ImageView imageSpread;

  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textWelcome;

  @Bindable
  protected String mServiceProvider;

  @Bindable
  protected String mTelephone;

  protected FragmentHomeBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoTextSearch, ImageView imageSpread, View refresh, TextView textWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTextSearch = autoTextSearch;
    this.imageSpread = imageSpread;
    this.refresh = refresh;
    this.textWelcome = textWelcome;
  }

  /**
   * Abstract, so the concrete class decides whether a new value also triggers a rebind; the getter
   * returns whatever value was stored.
   */
  public abstract void setServiceProvider(@Nullable String serviceProvider);

  @Nullable
  public String getServiceProvider() {
    return mServiceProvider;
  }

  public abstract void setTelephone(@Nullable String telephone);

  @Nullable
  public String getTelephone() {
    return mTelephone;
  }

  @NonNull
  public static FragmentHomeBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached.
    return ViewDataBinding.<FragmentHomeBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBind bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBind)bind(component, view, com.norlenor.gauss.R.layout.fragment_home);
  }
}
