/*
 * Declares the typed handle for the post-review layout. It exposes seven views as public final
 * fields and holds the bindable state for one image load: a URL, placeholder and error ints, four
 * corner fillet ints and a skip-memory-cache flag, plus a count string. Getters read the fields
 * here, while the setters are abstract so that the subclass can pair each write with its own
 * rebind bookkeeping. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_post_review, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public abstract class FragmentPostReviewBind extends ViewDataBinding {
  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textAverage;

  @NonNull
  public final TextView textBadReview;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textPraise;

  /**
   * The subclass passes the placeholder and error values to ImageResourcesAdapter.loadImage as the
   * third and fourth arguments.
   */
  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected int mError;

  /**
   * The four fillet values reach loadImage in the order left-top, right-top, right-bottom,
   * left-bottom.
   */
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

  /**
   * The subclass passes this flag as the last argument to loadImage.
   */
  @Bindable
  protected boolean mSkipMemorycache;

  /**
   * The subclass only stores the count. No binding expression reads it, so changing it updates no
   * view.
   */
  @Bindable
  protected String mCount;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. Each view argument
   * comes from a fixed slot of the subclass's bindings array, so this parameter order must match
   * the casts there.
   */
  protected FragmentPostReviewBind(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editComment, ImageView image, RecyclerView recycler, TextView textAverage,
      TextView textBadReview, TextView textConfirm, TextView textPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.image = image;
    this.recycler = recycler;
    this.textAverage = textAverage;
    this.textBadReview = textBadReview;
    this.textConfirm = textConfirm;
    this.textPraise = textPraise;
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

  public boolean getSkipMemorycache() {
    return mSkipMemorycache;
  }

  public String getCount() {
    return mCount;
  }

  /**
   * Each subclass setter stores the value. Most of them also set a dirty bit, notify listeners and
   * request a rebind.
   */
  public abstract void setPlaceHolder(int placeHolder);

  public abstract void setError(int error);

  public abstract void setFilletLeftTop(int filletLeftTop);

  public abstract void setFilletRightTop(int filletRightTop);

  public abstract void setFilletRightBottom(int filletRightBottom);

  public abstract void setFilletLeftBottom(int filletLeftBottom);

  public abstract void setUrl(String url);

  public abstract void setSkipMemorycache(boolean skipMemorycache);

  public abstract void setCount(String count);

  @NonNull
  public static FragmentPostReviewBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true the inflated layout is added to root. When
    // it is false, root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostReviewBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through with the fixed layout id.
    return ViewDataBinding.<FragmentPostReviewBind>inflateInternal(inflater, R.layout.fragment_post_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostReviewBind inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostReviewBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false means no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<FragmentPostReviewBind>inflateInternal(inflater, R.layout.fragment_post_review, null, false, component);
  }

  @NonNull
  public static FragmentPostReviewBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostReviewBind bind(@NonNull View view, @Nullable Object component) {
    // This casts the result of ViewDataBinding.bind, called for the fixed layout id, to this type.
    return (FragmentPostReviewBind)bind(component, view, R.layout.fragment_post_review);
  }
}
