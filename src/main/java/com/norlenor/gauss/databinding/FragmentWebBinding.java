/*
 * Base type for the web screen's binding. It holds the WebView from the fragment_web layout along
 * with seven bindable values: a URL, a placeholder, an error value and four corner values. The
 * getters read the protected fields directly. The setters are abstract, so each subclass decides
 * whether a change is only stored or also triggers a rebind. The static inflate and bind methods
 * build or wrap instances from fragment_web, using the default component when the caller gives
 * none.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  // bound data
  /**
   * placeHolder 占位图
   */
  @Bindable
  protected int mPlaceHolder;
  /**
   * error
   */
  @Bindable
  protected int mError;
  /**
   * filletLeftTop 左上 圆角
   */
  @Bindable
  protected int mFilletLeftTop;
  /**
   * filletRightTop 右上 圆角
   */
  @Bindable
  protected int mFilletRightTop;
  /**
   * filletRightBottom 右下 圆角
   */
  @Bindable
  protected int mFilletRightBottom;
  /**
   * filletLeftBottom 左下 圆角
   */
  @Bindable
  protected int mFilletLeftBottom;
  /**
   * Holds the page URL as set through setUrl; it may be null.
   */
  @Bindable
  protected String mUrl;

  // view binding
  @NonNull
  public final WebView webView;

  /**
   * getPlaceHolder 占位图
   */
  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  /**
   * getError
   */
  public int getError() {
    return mError;
  }

  /**
   * getFilletLeftTop 左上 圆角
   */
  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  /**
   * getFilletRightTop 右上 圆角
   */
  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  /**
   * getFilletRightBottom 右下 圆角
   */
  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  /**
   * getFilletLeftBottom 左下 圆角
   */
  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  /**
   * Returns whatever setUrl last stored, or null if it was never called.
   */
  public String getUrl() {
    return mUrl;
  }

  /**
   * setPlaceHolder 占位图
   */
  public abstract void setPlaceHolder(int placeHolder);

  /**
   * setError
   */
  public abstract void setError(int error);

  /**
   * setFilletLeftTop 左上 圆角
   */
  public abstract void setFilletLeftTop(int filletLeftTop);

  /**
   * setFilletRightTop 右上 圆角
   */
  public abstract void setFilletRightTop(int filletRightTop);

  /**
   * setFilletRightBottom 右下 圆角
   */
  public abstract void setFilletRightBottom(int filletRightBottom);

  /**
   * setFilletLeftBottom 左下 圆角
   */
  public abstract void setFilletLeftBottom(int filletLeftBottom);

  /**
   * The subclass implementation decides whether changing the URL notifies observers or schedules a
   * rebind.
   */
  public abstract void setUrl(String Url);

  /**
   * The WebView comes from the subclass's bindings array and is fixed for the binding's lifetime.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot adds the tree to root; a null root means nothing is attached.
    return androidx.databinding.ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the root view.
    return androidx.databinding.ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_web.
    return (FragmentWebBinding)bind(bindingComponent, view, R.layout.fragment_web);
  }
}
