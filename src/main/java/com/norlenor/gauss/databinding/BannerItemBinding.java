/*
 * Wraps the banner_item layout as a binding object that holds its ImageView and seven bindable
 * values: an image URL, placeholder and error IDs, and four corner fillet values. Callers get an
 * instance from inflate or bind and then call the setters. The concrete subclass implements the
 * setters to record each value and schedule a rebind, and the getters read back the protected
 * fields those setters fill. Each factory that has no component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class BannerItemBinding extends ViewDataBinding {
  /**
   * The view that the URL, placeholder, error and fillet values are loaded into when bindings run.
   */
  @NonNull
  public final ImageView image;

  /**
   * These protected fields are written only by the subclass setters, and each getter below returns
   * one of them unchanged.
   */
  @Bindable
  protected int mError;

  @Bindable
  protected int mFilletLeftBottom;

  @Bindable
  protected int mFilletLeftTop;

  @Bindable
  protected int mFilletRightBottom;

  @Bindable
  protected int mFilletRightTop;

  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected String mUrl;

  /**
   * _localFieldCount is the number of observable local fields the binding watches, and the view
   * reference is fixed here as final.
   */
  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract so the subclass can combine the field write with its dirty-flag and rebind
   * bookkeeping.
   */
  public abstract void setError(int error);

  public int getError() {
    return mError;
  }

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public abstract void setFilletLeftTop(int filletLeftTop);

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  public abstract void setFilletRightBottom(int filletRightBottom);

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public abstract void setFilletRightTop(int filletRightTop);

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setUrl(String url);

  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.banner_item. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a banner_item layout, because the result is cast straight to this
    // binding type.
    return (BannerItemBinding)bind(component, view, R.layout.banner_item);
  }
}
