/*
 * Wraps the item_classify layout as a binding with one ImageView, two TextViews and seven bindable
 * image values: URL, placeholder, error and four corner fillets. A subclass must implement the
 * abstract setters, while the getters return the protected fields those setters write. Instances
 * come from the static inflate and bind methods, and the overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones that take it. Both inflate paths load
 * R.layout.item_classify, and bind expects a view already built from that layout.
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

public abstract class ClassifyItemBind extends ViewDataBinding {
  /**
   * The image view that the URL, placeholder, error and fillet values are meant for.
   */
  @NonNull
  public final ImageView image;

  /**
   * A second text view in the layout. No bindable value in this class is tied to it.
   */
  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textName;

  /**
   * Protected so the subclass setters can write them, while the getters below only read them back.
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
   * View arguments arrive in the order image, textBrand, textName. A subclass has to pass its
   * mapped views in the same order, or the final fields will point at the wrong widgets.
   */
  protected ClassifyItemBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textBrand, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textBrand = textBrand;
    this.textName = textName;
  }

  /**
   * Abstract, so each value change goes through the subclass, which also decides when to rebind.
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
  public static ClassifyItemBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyItemBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_classify, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ClassifyItemBind>inflateInternal(inflater, R.layout.item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ClassifyItemBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyItemBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ClassifyItemBind>inflateInternal(inflater, R.layout.item_classify, null, false, component);
  }

  public static ClassifyItemBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyItemBind bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_classify layout, because the result is cast straight to
    // this binding type.
    return (ClassifyItemBind)bind(component, view, R.layout.item_classify);
  }
}
