/*
 * Holds the views of the fragment_account layout and two bindable strings, service provider and
 * telephone. The setters are abstract and left to the implementing class, while the getters return
 * the stored fields directly. The static inflate and bind methods forward the overloads without a
 * component to deprecated ones, which pass R.layout.fragment_account to ViewDataBinding.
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

public abstract class FragmentAccountInfoBind extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSpread;

  /**
   * refresh is typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textAccountLogin;

  @NonNull
  public final TextView textSignout;

  @NonNull
  public final TextView textTitle;

  /**
   * Protected so the implementation's setter can write it. It stays null until that setter runs.
   */
  @Bindable
  protected String mServiceProvider;

  @Bindable
  protected String mTelephone;

  protected FragmentAccountInfoBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageSpread, View refresh, TextView textAccountLogin,
      TextView textSignout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageSpread = imageSpread;
    this.refresh = refresh;
    this.textAccountLogin = textAccountLogin;
    this.textSignout = textSignout;
    this.textTitle = textTitle;
  }

  /**
   * Whether this setter schedules any view update is up to the implementation.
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
  public static FragmentAccountInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false, the inflated
    // root is returned detached.
    return ViewDataBinding.<FragmentAccountInfoBind>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBind>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountInfoBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBind bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_account.
    return (FragmentAccountInfoBind)bind(component, view, R.layout.fragment_account);
  }
}
