/*
 * Declares the view references for the fragment_information_details layout together with seven
 * bindable image properties: a URL, placeholder and error values, and a fillet value for each
 * corner. Each property lives in a protected field that only an abstract setter writes and a plain
 * getter reads, so the concrete subclass controls what a change triggers. Static inflate and bind
 * factories use DataBindingUtil's default component when none is given and pass the layout
 * resource to ViewDataBinding.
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

public abstract class FragmentInformationDetailsBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as a plain View, so any shape-specific call needs a cast.
   */
  @NonNull
  public final View viewTriangle;

  /**
   * The int properties default to 0 until their setters run, and mUrl defaults to null.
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

  protected FragmentInformationDetailsBind(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text, TextView text0, TextView textFrom,
      TextView textSource, TextView textTitle, View viewTriangle) {
    // Superclass setup must come before field assignment; _localFieldCount is how many observable
    // fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.text0 = text0;
    this.textFrom = textFrom;
    this.textSource = textSource;
    this.textTitle = textTitle;
    this.viewTriangle = viewTriangle;
  }

  /**
   * Implementations receive the raw int; the getter returns whatever was last stored, or 0 if the
   * property was never set.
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

  /**
   * Null is allowed, and getUrl then returns null.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static FragmentInformationDetailsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationDetailsBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_information_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationDetailsBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailsBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated without a parent.
    return ViewDataBinding.<FragmentInformationDetailsBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_information_details, null, false, component);
  }

  public static FragmentInformationDetailsBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationDetailsBind bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for this view.
    return (FragmentInformationDetailsBind)bind(component, view, com.norlenor.gauss.R.layout.fragment_information_details);
  }
}
