/*
 * Declares the binding for the item_info layout, exposing its EditText, ImageView and TextView. It
 * holds ten bindable values: two strings (a URL and an icon) and eight ints for placeholder,
 * error, placeholder icon, error icon and four corner fillets. Getters return the protected fields
 * as they stand, and setters are abstract for a subclass to fill in. The static inflate and bind
 * factories pass R.layout.item_info to ViewDataBinding and cast the result to this type.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemInfoBind extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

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
   * The base constructor runs before the three views are stored. The views come from the layout
   * and are public final, so they cannot be swapped after construction.
   */
  protected ItemInfoBind(Object _bindingComponent, View _root, int _localFieldCount, EditText edit,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.image = image;
    this.text = text;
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

  public String getIcon() {
    return mIcon;
  }

  public int getPlaceHolderIcon() {
    return mPlaceHolderIcon;
  }

  public int getErrorIcon() {
    return mErrorIcon;
  }

  public abstract void setError(int error);

  public abstract void setErrorIcon(int errorIcon);

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public abstract void setFilletLeftTop(int filletLeftTop);

  public abstract void setFilletRightBottom(int filletRightBottom);

  public abstract void setFilletRightTop(int filletRightTop);

  public abstract void setIcon(String icon);

  public abstract void setPlaceHolder(int placeHolder);

  public abstract void setPlaceHolderIcon(int placeHolderIcon);

  public abstract void setUrl(String url);

  @NonNull
  public static ItemInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, since the overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (ItemInfoBind) ViewDataBinding.inflateInternal(inflater, R.layout.item_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and gets no
    // layout parameters from a parent.
    return (ItemInfoBind) ViewDataBinding.inflateInternal(inflater, R.layout.item_info, null, false, component);
  }

  public static ItemInfoBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoBind bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_info yields this type, and the cast relies on that.
    return (ItemInfoBind) bind(component, view, R.layout.item_info);
  }
}
