/*
 * Declares the typed binding for R.layout.item_historical_browsing. It exposes five views, the
 * goods set plus textTime, and the same seven image settings as ItemGoodsBind. Subclasses
 * implement the abstract setters, and the getters only read the protected fields back. The static
 * inflate and bind helpers use the default DataBindingUtil component when none is given and
 * forward to ViewDataBinding with this layout's id, casting the result to this type.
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

public abstract class ItemHistoricalBrowsingBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddShop;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  /**
   * textTime is the one view that the goods item does not have.
   */
  @NonNull
  public final TextView textTime;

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
   * The views are stored in this parameter order, which ItemHistoricalBrowsingBindImpl matches
   * with slots 1 to 5.
   */
  protected ItemHistoricalBrowsingBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageAddShop, TextView textName, TextView textPrice,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageAddShop = imageAddShop;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textTime = textTime;
  }

  public abstract void setError(int Error);

  public abstract void setFilletLeftBottom(int FilletLeftBottom);

  public abstract void setFilletLeftTop(int FilletLeftTop);

  public abstract void setFilletRightBottom(int FilletRightBottom);

  public abstract void setFilletRightTop(int FilletRightTop);

  public abstract void setPlaceHolder(int PlaceHolder);

  /**
   * A null URL is accepted and kept.
   */
  public abstract void setUrl(@Nullable String Url);

  /**
   * Returns the field directly. In ItemHistoricalBrowsingBindImpl it reflects the last setter call
   * even before the rebind has run, because each setter writes the field first.
   */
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

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set, which
    // the @Nullable parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_historical_browsing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return inflateInternal(inflater, R.layout.item_historical_browsing, null, false, component);
  }

  @NonNull
  public static ItemHistoricalBrowsingBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalBrowsingBind bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to ViewDataBinding's static bind selects this layout's binding for the
    // given view.
    return (ItemHistoricalBrowsingBind)bind(component, view, R.layout.item_historical_browsing);
  }
}
