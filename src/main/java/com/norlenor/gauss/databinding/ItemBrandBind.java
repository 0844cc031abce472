/*
 * Declares the binding for the item_brand layout: one ImageView named image plus seven bindable
 * values, namely a URL string, placeHolder and error ints, and four fillet ints. Getters read the
 * protected fields directly, while the setters are abstract, leaving it to the subclass whether a
 * change marks the binding dirty. Static factories inflate item_brand or bind an existing view,
 * filling in the default binding component when none is given.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemBrandBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected int mError;

  @Bindable
  protected int mFilletLeftTop;

  @Bindable
  protected int mFilletRightTop;

  @Bindable
  protected int mFilletRightBottom;

  @Bindable
  protected int mFilletLeftBottom;

  @Bindable
  protected String mUrl;

  protected ItemBrandBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract so the subclass decides whether assigning the value also schedules a rebind.
   */
  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setError(int error);

  public int getError() {
    return mError;
  }

  public abstract void setFilletLeftTop(int filletLeftTop);

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  public abstract void setFilletRightTop(int filletRightTop);

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public abstract void setFilletRightBottom(int filletRightBottom);

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public abstract void setUrl(String url);

  public String getUrl() {
    return mUrl;
  }

  public static ItemBrandBind inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBind inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_brand under the given parent; attachToRoot decides whether the root is added
    // to it.
    return ViewDataBinding.<ItemBrandBind>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  public static ItemBrandBind inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBind inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemBrandBind>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBind bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBind bind(View view, Object component) {
    return (ItemBrandBind)bind(component, view, R.layout.item_brand);
  }
}
