/*
 * Declares the binding for the fragment_look_picture layout. It holds an image view and a
 * RecyclerView as final fields, plus seven bindable image properties kept in protected fields:
 * url, placeHolder, error and four fillet values. Subclasses implement the abstract setters, while
 * the getters read the fields directly. The static inflate and bind overloads create or attach the
 * binding for R.layout.fragment_look_picture, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public abstract class FragmentLookPictureBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Int properties default to 0 and mUrl to null until a subclass setter stores a value.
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

  protected FragmentLookPictureBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recycler) {
    // Stores the image and recycler passed by the subclass; no adapter or layout manager is set on
    // recycler here.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recycler = recycler;
  }

  /**
   * Setters are abstract, so a getter below returns a new value only if the subclass writes it to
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

  @NonNull
  public static FragmentLookPictureBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookPictureBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentLookPictureBind>inflateInternal(inflater, R.layout.fragment_look_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookPictureBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookPictureBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view gets no parent layout parameters.
    return ViewDataBinding.<FragmentLookPictureBind>inflateInternal(inflater, R.layout.fragment_look_picture, null, false, component);
  }

  @NonNull
  public static FragmentLookPictureBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookPictureBind bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.fragment_look_picture and narrows it to this
    // class.
    return (FragmentLookPictureBind)bind(component, view, R.layout.fragment_look_picture);
  }
}
