/*
 * Declares the binding for the item_cart_goods layout: four ImageViews and four TextViews exposed
 * as public fields, plus nine bindable values. Getters read the protected fields, while the
 * setters are abstract so the subclass can mark dirty bits and request a rebind. Static factories
 * inflate item_cart_goods or bind an existing view, filling in the default binding component when
 * none is given.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemCartGoodsBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageReduce;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView tvSpec;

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

  @Bindable
  protected boolean mSkipMemorycache;

  @Bindable
  protected String mCount;

  protected ItemCartGoodsBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageAdd, ImageView imageReduce, ImageView imageSelect,
      TextView textCount, TextView textName, TextView textPrice, TextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageAdd = imageAdd;
    this.imageReduce = imageReduce;
    this.imageSelect = imageSelect;
    this.textCount = textCount;
    this.textName = textName;
    this.textPrice = textPrice;
    this.tvSpec = tvSpec;
  }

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

  public abstract void setSkipMemorycache(boolean skipMemorycache);

  public boolean getSkipMemorycache() {
    return mSkipMemorycache;
  }

  /**
   * Abstract so the implementation can flag count as dirty and request a rebind; the inverse text
   * listener calls it too.
   */
  public abstract void setCount(String count);

  public String getCount() {
    return mCount;
  }

  public static ItemCartGoodsBind inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartGoodsBind inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to the parent; with false the root is
    // returned without being added.
    return ViewDataBinding.<ItemCartGoodsBind>inflateInternal(inflater, R.layout.item_cart_goods, root, attachToRoot, component);
  }

  public static ItemCartGoodsBind inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartGoodsBind inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCartGoodsBind>inflateInternal(inflater, R.layout.item_cart_goods, null, false, component);
  }

  public static ItemCartGoodsBind bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartGoodsBind bind(View view, Object component) {
    return (ItemCartGoodsBind)bind(component, view, R.layout.item_cart_goods);
  }
}
