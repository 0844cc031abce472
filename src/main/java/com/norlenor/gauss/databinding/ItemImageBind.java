/*
 * Declares the binding for the item_image layout. It exposes the layout's ImageView, holds seven
 * bindable values (a URL string, placeholder and error ints, and four corner fillet ints) and
 * offers static inflate and bind factories. Getters read the protected fields directly, while
 * setters are left abstract so that a subclass decides how a new value marks state dirty and
 * reaches the view. Each factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.item_image and casts the result to this type.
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

public abstract class ItemImageBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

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
   * The base ViewDataBinding constructor runs first, and then the ImageView found in the layout is
   * kept in the public final field.
   */
  protected ItemImageBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public int getError() {
    return mError;
  }

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public String getUrl() {
    return mUrl;
  }

  public abstract void setError(int error);

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public abstract void setFilletLeftTop(int filletLeftTop);

  public abstract void setFilletRightBottom(int filletRightBottom);

  public abstract void setFilletRightTop(int filletRightTop);

  public abstract void setPlaceHolder(int placeHolder);

  public abstract void setUrl(String url);

  @NonNull
  public static ItemImageBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImageBind) ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ItemImageBind) ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBind bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_image, because the resulting binding type
    // is fixed by that layout id.
    return (ItemImageBind) bind(component, view, R.layout.item_image);
  }
}
