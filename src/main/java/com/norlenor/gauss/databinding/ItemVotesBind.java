/*
 * Typed access to the item_votes layout. It holds three text views, for a name, a time and a vote,
 * as final fields, together with the same seven bindable values the single vote row carries: four
 * fillet corners, error, placeholder and url. The inflate overloads all reach inflateInternal with
 * R.layout.item_votes, and bind attaches to an existing root. The getters read the protected
 * fields, while the abstract setters leave storage to the subclass.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemVotesBind extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVote;

  /**
   * These values are written only through subclass setters; an unset int reads as 0 and mUrl reads
   * as null.
   */
  @Bindable
  protected int mError;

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

  @Bindable
  protected int mPlaceHolder;

  /**
   * The subclass passes the views in the order textName, textTime, textVote, after finding them in
   * the inflated tree.
   */
  protected ItemVotesBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName, TextView textTime, TextView textVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textTime = textTime;
    this.textVote = textVote;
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

  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static ItemVotesBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotesBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVotesBind>inflateInternal(inflater, R.layout.item_votes, root, attachToRoot, component);
  }

  /**
   * With no parent, the row gets no container layout parameters until it is added to one.
   */
  @NonNull
  public static ItemVotesBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotesBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVotesBind>inflateInternal(inflater, R.layout.item_votes, null, false, component);
  }

  public static ItemVotesBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by R.layout.item_votes, and the base result is cast to this type.
   */
  @Deprecated
  public static ItemVotesBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemVotesBind)bind(component, view, R.layout.item_votes);
  }
}
