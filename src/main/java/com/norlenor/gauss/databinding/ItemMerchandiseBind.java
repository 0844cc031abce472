/*
 * Declares the binding for the item_merchandise layout. It exposes five views fixed at
 * construction: one ImageView and four TextViews. It also holds bindable variables that describe
 * an image load: a URL, placeholder and error values, four corner fillet values, a memory-cache
 * flag and a count string. Getters read the protected fields directly, while setters are abstract,
 * so a subclass decides whether a change reaches the views. The static inflate and bind overloads
 * without a component forward to the overloads that take DataBindingUtil's default component.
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

public abstract class ItemMerchandiseBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textStatus;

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

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ItemMerchandiseBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textName, TextView textPrice, TextView textQuantity,
      TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.textStatus = textStatus;
  }

  public abstract void setPlaceHolder(int PlaceHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setError(int Error);

  public int getError() {
    return mError;
  }

  public abstract void setFilletLeftTop(int FilletLeftTop);

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  public abstract void setFilletRightTop(int FilletRightTop);

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public abstract void setFilletRightBottom(int FilletRightBottom);

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public abstract void setFilletLeftBottom(int FilletLeftBottom);

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public abstract void setUrl(String Url);

  public String getUrl() {
    return mUrl;
  }

  public abstract void setSkipMemorycache(boolean SkipMemorycache);

  public boolean getSkipMemorycache() {
    return mSkipMemorycache;
  }

  public abstract void setCount(String Count);

  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ItemMerchandiseBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchandiseBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_merchandise into the parent when attachToRoot is true. Otherwise the parent
    // only supplies layout parameters for the root.
    return ViewDataBinding.<ItemMerchandiseBind>inflateInternal(inflater, R.layout.item_merchandise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchandiseBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchandiseBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against any ViewGroup. The
    // caller must set layout parameters if it needs them.
    return ViewDataBinding.<ItemMerchandiseBind>inflateInternal(inflater, R.layout.item_merchandise, null, false, component);
  }

  @NonNull
  public static ItemMerchandiseBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchandiseBind bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_merchandise layout.
    return (ItemMerchandiseBind)bind(component, view, R.layout.item_merchandise);
  }
}
