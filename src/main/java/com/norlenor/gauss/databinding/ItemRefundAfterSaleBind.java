/*
 * Holds the four views of the item_refund_after_sale layout and ten bindable properties that a
 * concrete binding turns into view state. The properties are two Strings, mUrl and mIcon, and
 * eight ints: an error, placeholder, icon-error and icon-placeholder value, plus four corner
 * values. Every setter is abstract and every getter reads its field directly. The static inflate
 * and bind overloads fill in DataBindingUtil's default component and delegate to ViewDataBinding
 * with R.layout.item_refund_after_sale.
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

public abstract class ItemRefundAfterSaleBind extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers may keep references to
   * them for the life of the binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textName;

  @Bindable
  protected int mError;

  @Bindable
  protected int mErrorIcon;

  @Bindable
  protected int mFilletLeftBottom;

  @Bindable
  protected int mFilletLeftTop;

  @Bindable
  protected int mFilletRightBottom;

  @Bindable
  protected int mFilletRightTop;

  @Bindable
  protected String mIcon;

  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected int mPlaceHolderIcon;

  @Bindable
  protected String mUrl;

  /**
   * Views are received in alphabetical order of field name: image, imageRight, textMark, textName.
   */
  protected ItemRefundAfterSaleBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageRight, TextView textMark, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageRight = imageRight;
    this.textMark = textMark;
    this.textName = textName;
  }

  /**
   * Setters are abstract while getters are concrete: this class only holds the values, and storing
   * them, notifying changes and scheduling a rebind are left to the subclass.
   */
  public abstract void setError(int error);

  public int getError() {
    return mError;
  }

  public abstract void setErrorIcon(int errorIcon);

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

  public abstract void setIcon(String icon);

  public String getIcon() {
    return mIcon;
  }

  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setPlaceHolderIcon(int placeHolderIcon);

  public int getPlaceHolderIcon() {
    return mPlaceHolderIcon;
  }

  public abstract void setUrl(String url);

  public String getUrl() {
    return mUrl;
  }

  /**
   * Returns the stored mErrorIcon value.
   */
  public int getErrorIcon() {
    return mErrorIcon;
  }

  @NonNull
  public static ItemRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundAfterSaleBind>inflateInternal(inflater, R.layout.item_refund_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundAfterSaleBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater builds no layout params from a container and the view is not
    // attached.
    return ViewDataBinding.<ItemRefundAfterSaleBind>inflateInternal(inflater, R.layout.item_refund_after_sale, null, false, component);
  }

  public static ItemRefundAfterSaleBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundAfterSaleBind bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_refund_after_sale for the cast to this type to
    // match.
    return (ItemRefundAfterSaleBind)bind(component, view, R.layout.item_refund_after_sale);
  }
}
