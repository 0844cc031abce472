/*
 * Declares the binding for the item_mine layout. It exposes two ImageViews and two TextViews fixed
 * at construction. Its bindable variables describe image loads: a URL with placeholder, error and
 * four corner fillet values, and a separate icon string with its own placeholder and error values.
 * Getters return the protected fields, while setters are abstract, so a subclass controls when
 * changes reach the views. The static inflate and bind overloads without a component fall through
 * to the overloads that take DataBindingUtil's default component.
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

public abstract class ItemMineBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textName;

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

  /**
   * mIcon, mPlaceHolderIcon and mErrorIcon are separate fields from mUrl, mPlaceHolder and mError,
   * so the two sets can hold different values.
   */
  @Bindable
  protected String mIcon;

  @Bindable
  protected int mPlaceHolderIcon;

  @Bindable
  protected int mErrorIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already cast from its bindings array.
   */
  protected ItemMineBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageRight, TextView textMark, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageRight = imageRight;
    this.textMark = textMark;
    this.textName = textName;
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

  public abstract void setIcon(String Icon);

  public String getIcon() {
    return mIcon;
  }

  public abstract void setPlaceHolderIcon(int PlaceHolderIcon);

  public int getPlaceHolderIcon() {
    return mPlaceHolderIcon;
  }

  public abstract void setErrorIcon(int ErrorIcon);

  public int getErrorIcon() {
    return mErrorIcon;
  }

  @NonNull
  public static ItemMineBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mine into the parent when attachToRoot is true. Otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMineBind>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are not applied. The caller attaches the
    // view and sets parameters itself.
    return ViewDataBinding.<ItemMineBind>inflateInternal(inflater, R.layout.item_mine, null, false, component);
  }

  @NonNull
  public static ItemMineBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBind bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_mine layout.
    return (ItemMineBind)bind(component, view, R.layout.item_mine);
  }
}
