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

/**
 * Binding for R.layout.item_commodity_info. Nine bindable values feed the image load, and the four
 * views are fixed at construction.
 */
public abstract class ItemCommodityInfoBind extends ViewDataBinding {
  /**
   * Stored and returned by getCount only. No view in this binding reads it.
   */
  @Bindable
  protected String mCount;

  /**
   * Write these fields only through the setters. A direct write sets no dirty bit, so the view
   * would not refresh.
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

  /**
   * Defaults to false until setSkipMemorycache is called.
   */
  @Bindable
  protected boolean mSkipMemorycache;

  /**
   * May be null. It is handed to ImageResourcesAdapter.loadImage as is.
   */
  @Bindable
  protected String mUrl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQuantity;

  /**
   * The views arrive in alphabetical order of field name. Subclasses must keep that order.
   */
  protected ItemCommodityInfoBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textName, TextView textPrice, TextView textQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
  }

  public String getCount() {
    return mCount;
  }

  /**
   * Implemented by the subclass. Count changes never trigger a rebind there.
   */
  public abstract void setCount(@Nullable String count);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setPlaceHolder(int placeHolder);

  public int getError() {
    return mError;
  }

  public abstract void setError(int error);

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  /**
   * The four corner values reach loadImage in the order left-top, right-top, right-bottom,
   * left-bottom. That order differs from the order the fields are declared in.
   */
  public abstract void setFilletLeftTop(int filletLeftTop);

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public abstract void setFilletRightTop(int filletRightTop);

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public abstract void setFilletRightBottom(int filletRightBottom);

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public String getUrl() {
    return mUrl;
  }

  public abstract void setUrl(@Nullable String url);

  public boolean getSkipMemorycache() {
    return mSkipMemorycache;
  }

  public abstract void setSkipMemorycache(boolean skipMemorycache);

  /**
   * The parent supplies layout params, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static ItemCommodityInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static ItemCommodityInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityInfoBind>inflateInternal(inflater, R.layout.item_commodity_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so root layout_ attributes are not resolved.
   */
  @NonNull
  public static ItemCommodityInfoBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static ItemCommodityInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityInfoBind>inflateInternal(inflater, R.layout.item_commodity_info, null, false, component);
  }

  /**
   * Wraps a view inflated from item_commodity_info, using the default binding component.
   */
  public static ItemCommodityInfoBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  public static ItemCommodityInfoBind bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.item_commodity_info.
    return (ItemCommodityInfoBind)bind(component, view, R.layout.item_commodity_info);
  }
}
