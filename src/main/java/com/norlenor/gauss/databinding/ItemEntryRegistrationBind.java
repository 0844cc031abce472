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

/**
 * Binding for R.layout.item_entry_registration. It has seven views and seven bindable image
 * values, with no count and no skipMemorycache.
 */
public abstract class ItemEntryRegistrationBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textAwarded;

  @NonNull
  public final TextView textCampus;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textVotes;

  @NonNull
  public final TextView textWorks;

  /**
   * Set these only through the setters. A direct field write bypasses any dirty tracking the
   * subclass keeps.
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

  /**
   * May be null. The setter accepts a null url.
   */
  @Bindable
  protected String mUrl;

  /**
   * The views arrive in alphabetical order of field name. A subclass must pass its mapped views in
   * that order.
   */
  protected ItemEntryRegistrationBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textAuthor, TextView textAwarded, TextView textCampus,
      TextView textStatus, TextView textVotes, TextView textWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textAuthor = textAuthor;
    this.textAwarded = textAwarded;
    this.textCampus = textCampus;
    this.textStatus = textStatus;
    this.textVotes = textVotes;
    this.textWorks = textWorks;
  }

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setPlaceHolder(int placeHolder);

  public int getError() {
    return mError;
  }

  /**
   * Implemented by the subclass, which decides when the change reaches the views.
   */
  public abstract void setError(int error);

  public int getFilletLeftTop() {
    return mFilletLeftTop;
  }

  public abstract void setFilletLeftTop(int filletLeftTop);

  public int getFilletRightTop() {
    return mFilletRightTop;
  }

  public abstract void setFilletRightTop(int filletRightTop);

  public int getFilletRightBottom() {
    return mFilletRightBottom;
  }

  public abstract void setFilletRightBottom(int filletRightBottom);

  public int getFilletLeftBottom() {
    return mFilletLeftBottom;
  }

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public String getUrl() {
    return mUrl;
  }

  public abstract void setUrl(@Nullable String url);

  /**
   * The parent supplies layout params, and the view is attached only when attachToRoot is true.
   * The default binding component is used.
   */
  @NonNull
  public static ItemEntryRegistrationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static ItemEntryRegistrationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller must keep the root and attachToRoot consistent with how the row will be added.
    return ViewDataBinding.<ItemEntryRegistrationBind>inflateInternal(inflater, R.layout.item_entry_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout_ attributes are not resolved and the view starts
   * detached.
   */
  @NonNull
  public static ItemEntryRegistrationBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static ItemEntryRegistrationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntryRegistrationBind>inflateInternal(inflater, R.layout.item_entry_registration, null, false, component);
  }

  /**
   * Wraps a view that already came from item_entry_registration, using the default binding
   * component.
   */
  public static ItemEntryRegistrationBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too much code to be pushed higher
   * in the model hierarchy. If you're using dependency injection, cast this
   * object to your DataBindingComponent implementation within your binding
   * adapters.
   */
  @Deprecated
  public static ItemEntryRegistrationBind bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.item_entry_registration.
    return (ItemEntryRegistrationBind)bind(component, view, R.layout.item_entry_registration);
  }
}
