/*
 * Declares the typed handle for the banner layout, exposing a BannerViewPager, an IndicatorView
 * and a refresh view as public final fields. It has no bindable variables. Every inflate and bind
 * overload uses R.layout.item_product_details_banner, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentProductDetalisBannerBind extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final View refresh;

  /**
   * The subclass passes slots 2, 3 and 1 of its bindings array for these three views, so the
   * parameter order must match its casts.
   */
  protected FragmentProductDetalisBannerBind(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerViewPager, IndicatorView indicator, View refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.indicator = indicator;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentProductDetalisBannerBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetalisBannerBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through with the item_product_details_banner layout id.
    return ViewDataBinding.<FragmentProductDetalisBannerBind>inflateInternal(inflater, R.layout.item_product_details_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetalisBannerBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetalisBannerBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, parent layout params are not applied.
    return ViewDataBinding.<FragmentProductDetalisBannerBind>inflateInternal(inflater, R.layout.item_product_details_banner, null, false, component);
  }

  @NonNull
  public static FragmentProductDetalisBannerBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetalisBannerBind bind(@NonNull View view,
      @Nullable Object component) {
    // This casts the result of ViewDataBinding.bind, called for the fixed layout id, to this type.
    return (FragmentProductDetalisBannerBind)bind(component, view, R.layout.item_product_details_banner);
  }
}
