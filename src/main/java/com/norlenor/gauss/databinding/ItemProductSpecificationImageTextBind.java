/*
 * Declares the base binding for the item_product_specification_image_text layout. It holds four
 * views that are set once in the constructor and nine bindable values: an image url, its
 * placeholder and error ints, four corner fillets, a name and an id card string. It also provides
 * static inflate and bind entry points for that layout id. Reads go through concrete getters on
 * the protected fields, and writes go through abstract setters that a subclass implements. The
 * inflate forms without a component argument use DataBindingUtil's default.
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

public abstract class ItemProductSpecificationImageTextBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View view;

  /**
   * A second plain View next to view; both are typed only as View, so no widget-specific calls are
   * available on them.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Placeholder and error are kept as ints, and both read 0 until their setters run.
   */
  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected int mError;

  /**
   * The four fillets follow a clockwise order from left-top: left-top, right-top, right-bottom,
   * left-bottom.
   */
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
   * Name and id card, like the url, read null until their setters run.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mIdCard;

  /**
   * The view parameters arrive as image, text, view and background, and each is kept in the public
   * final field of the same name.
   */
  protected ItemProductSpecificationImageTextBind(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView textName, View view, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textName = textName;
    this.view = view;
    this.viewBackground = viewBackground;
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

  /**
   * Abstract so that a subclass decides what else happens, besides storing the value, when the
   * name changes.
   */
  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setIdCard(String idCard);

  public String getIdCard() {
    return mIdCard;
  }

  @NonNull
  public static ItemProductSpecificationImageTextBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationImageTextBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSpecificationImageTextBind>inflateInternal(inflater, R.layout.item_product_specification_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSpecificationImageTextBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecificationImageTextBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemProductSpecificationImageTextBind>inflateInternal(inflater, R.layout.item_product_specification_image_text, null, false, component);
  }

  public static ItemProductSpecificationImageTextBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSpecificationImageTextBind bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_product_specification_image_text layout for the result
    // to be this type.
    return (ItemProductSpecificationImageTextBind)bind(component, view, R.layout.item_product_specification_image_text);
  }
}
