/*
 * Typed access to the item_vote layout. It holds the six views of a voting row, one image and five
 * texts, as final fields, and seven bindable values: four corner values named fillet, an error
 * value, a placeholder value and a url. Instances come from the inflate overloads, which all reach
 * inflateInternal with R.layout.item_vote, or from bind on a root view that is already inflated.
 * Each getter returns its protected field, but the matching setter is abstract, so the subclass
 * that supplies the views also decides what setting a value does.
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

public abstract class ItemVoteBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textCampus;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textVotes;

  @NonNull
  public final TextView textWorks;

  /**
   * The seven values below are written only by subclass setters and read back by the getters here;
   * an int that was never set reads as 0 and mUrl reads as null.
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
   * The subclass finds each view in the inflated tree and passes it in this fixed order, image
   * first and textWorks last; _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ItemVoteBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textAuthor, TextView textCampus, TextView textRank,
      TextView textVotes, TextView textWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textAuthor = textAuthor;
    this.textCampus = textCampus;
    this.textRank = textRank;
    this.textVotes = textVotes;
    this.textWorks = textWorks;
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
   * root supplies layout parameters for the inflated row, and attachToRoot decides whether the row
   * is also added to root; the default component from DataBindingUtil is passed along.
   */
  @NonNull
  public static ItemVoteBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteBind>inflateInternal(inflater, R.layout.item_vote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static ItemVoteBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteBind>inflateInternal(inflater, R.layout.item_vote, null, false, component);
  }

  public static ItemVoteBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup is keyed by R.layout.item_vote, and its result is cast to this type.
   */
  @Deprecated
  public static ItemVoteBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoteBind)bind(component, view, R.layout.item_vote);
  }
}
