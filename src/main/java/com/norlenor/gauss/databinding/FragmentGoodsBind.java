/*
 * Holds typed references to the views of the fragment_goods layout and supplies static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to its
 * component-taking twin. That twin passes the layout resource to ViewDataBinding.inflateInternal,
 * and bind follows the same route over an existing view. The view fields are final and filled once
 * by the constructor, so a subclass must supply every view when it is built.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoodsBind extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoTextSearch;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShopBag;

  /**
   * Typed only as View, so any call specific to the actual widget needs a cast.
   */
  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  protected FragmentGoodsBind(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoTextSearch, View headerView, ImageView imageBack,
      ImageView imageShopBag, View refresh, TextView textCount, TextView textTitle) {
    // The superclass must be set up before the fields are assigned; _localFieldCount is the number
    // of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTextSearch = autoTextSearch;
    this.headerView = headerView;
    this.imageBack = imageBack;
    this.imageShopBag = imageShopBag;
    this.refresh = refresh;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentGoodsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back with no parent.
    return ViewDataBinding.<FragmentGoodsBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBind bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsBind)bind(component, view, com.norlenor.gauss.R.layout.fragment_goods);
  }
}
