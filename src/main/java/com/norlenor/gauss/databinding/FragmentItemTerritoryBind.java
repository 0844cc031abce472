/*
 * Declares the binding for the item_territory layout: an image view, a text view, and nine
 * bindable properties held in protected fields. Subclasses implement the abstract setters, while
 * the getters here read the fields directly with no locking. Four fillet values plus url,
 * placeHolder and error are the values the subclass passes to its image loader; name and idCard
 * are plain strings. The static inflate and bind overloads always use R.layout.item_territory, and
 * the shorter forms supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentItemTerritoryBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textKeyword;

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
  protected String mIdCard;

  @Bindable
  protected String mName;

  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected String mUrl;

  /**
   * Takes the two views that the subclass located. Every bindable field keeps its Java default, 0
   * for ints and null for strings, until a setter runs.
   */
  protected FragmentItemTerritoryBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textKeyword = textKeyword;
  }

  /**
   * Setters are abstract, so a getter below returns a new value only if the subclass stores it in
   * the matching field.
   */
  public abstract void setError(int error);

  public int getError() {
    return mError;
  }

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public abstract void setFilletLeftTop(int filletLeftTop);

  public abstract void setFilletRightBottom(int filletRightBottom);

  public abstract void setFilletRightTop(int filletRightTop);

  public abstract void setIdCard(String idCard);

  public abstract void setName(String name);

  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setUrl(String url);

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

  public String getName() {
    return mName;
  }

  public String getIdCard() {
    return mIdCard;
  }

  @NonNull
  public static FragmentItemTerritoryBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemTerritoryBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentItemTerritoryBind>inflateInternal(inflater, R.layout.item_territory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemTerritoryBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemTerritoryBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view carries no parent layout parameters.
    return ViewDataBinding.<FragmentItemTerritoryBind>inflateInternal(inflater, R.layout.item_territory, null, false, component);
  }

  @NonNull
  public static FragmentItemTerritoryBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemTerritoryBind bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.item_territory and narrows it to this class.
    return (FragmentItemTerritoryBind)bind(component, view, R.layout.item_territory);
  }
}
