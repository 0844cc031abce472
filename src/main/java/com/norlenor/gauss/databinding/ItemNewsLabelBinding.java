/*
 * Abstract binding for the item_news_label layout that exposes one text view and declares seven
 * bindable values with getters and abstract setters. The values are the same image-loading set as
 * item_news, but this binding holds no image view. The static inflate and bind methods create or
 * attach the binding through ViewDataBinding, and the overloads without a component use the
 * default one.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemNewsLabelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot found by mapBindings.
   */
  @NonNull
  public final TextView textName;

  /**
   * Stored by the subclass setters and read back by the getters; nothing in this class uses them
   * on a view.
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
   * Stores textName after passing the component, root and observable-field count to
   * ViewDataBinding.
   */
  protected ItemNewsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  /**
   * Abstract so the implementation decides whether a change triggers any view update.
   */
  public abstract void setError(int Error);

  public int getError() {
    return mError;
  }

  public abstract void setFilletLeftBottom(int FilletLeftBottom);

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public abstract void setFilletLeftTop(int FilletLeftTop);

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  public abstract void setFilletRightBottom(int FilletRightBottom);

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public abstract void setFilletRightTop(int FilletRightTop);

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public abstract void setPlaceHolder(int PlaceHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setUrl(String Url);

  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_news_label and returns its generated binding.
    return ViewDataBinding.<ItemNewsLabelBinding>inflateInternal(inflater, R.layout.item_news_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ItemNewsLabelBinding>inflateInternal(inflater, R.layout.item_news_label, null, false, component);
  }

  public static ItemNewsLabelBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_news_label, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_news_label.
    return (ItemNewsLabelBinding)bind(component, view, R.layout.item_news_label);
  }
}
