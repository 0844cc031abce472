/*
 * Declares the base binding for the item_post_comment layout. It holds six public view references
 * that are set once in the constructor, nine bindable values that feed an image load, a count
 * string, and static inflate and bind entry points keyed to that layout id. Each value has a
 * concrete getter that reads the protected field and an abstract setter that the subclass
 * implements. In that subclass, a setter writes the field, marks a dirty bit and schedules a
 * rebind. The fields are protected so the subclass can assign them and read them when bindings
 * run.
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

public abstract class ItemPostCommentBind extends ViewDataBinding {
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
  public final TextView textPraise;

  /**
   * Passed as the placeholder argument of the single image-load call made when bindings run.
   */
  @Bindable
  protected int mPlaceHolder;

  @Bindable
  protected int mError;

  /**
   * The four fillet values reach the image loader in the same order they are declared here:
   * left-top, right-top, right-bottom, left-bottom.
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
   * Starts false like any unset boolean field, and is passed as the last image-loader argument.
   */
  @Bindable
  protected boolean mSkipMemorycache;

  /**
   * Unlike the other bindable values, this one's setter in the subclass sets no dirty bit and
   * requests no rebind.
   */
  @Bindable
  protected String mCount;

  /**
   * The view parameters must keep this order, because the subclass fills them from slots 5, 1, 6,
   * 3, 4 and 2 of its mapped array.
   */
  protected ItemPostCommentBind(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editComment, ImageView image, RecyclerView recycler, TextView textAverage,
      TextView textBadReview, TextView textPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.image = image;
    this.recycler = recycler;
    this.textAverage = textAverage;
    this.textBadReview = textBadReview;
    this.textPraise = textPraise;
  }

  /**
   * Abstract so that the subclass can record a dirty bit and request a rebind together with the
   * field write.
   */
  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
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

  public abstract void setSkipMemorycache(boolean skipMemorycache);

  public boolean getSkipMemorycache() {
    return mSkipMemorycache;
  }

  public abstract void setCount(String count);

  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ItemPostCommentBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentBind>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCommentBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemPostCommentBind>inflateInternal(inflater, R.layout.item_post_comment, null, false, component);
  }

  public static ItemPostCommentBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostCommentBind)bind(component, view, R.layout.item_post_comment);
  }
}
