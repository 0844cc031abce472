/*
 * Gives typed access to the sixteen views of the fragment_upload_work layout: five EditTexts, one
 * ImageView and ten TextViews. It also holds seven bindable variables: six ints (placeHolder,
 * error and four fillet corners) and one nullable url string. Callers get an instance from the
 * static inflate overloads or from bind on an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. The view fields are
 * fixed at construction. Each variable lives in a protected field that a subclass writes through
 * its abstract setter and whose getter returns it unchanged.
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

import com.norlenor.gauss.R;

public abstract class FragmentUploadWorkBind extends ViewDataBinding {
  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editContactDetails;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPresentation;

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textContactDetails;

  @NonNull
  public final TextView textHintSize;

  @NonNull
  public final TextView textIntroduction;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSaveAsDraft;

  @NonNull
  public final TextView textSchool;

  @NonNull
  public final TextView textUpload;

  @NonNull
  public final TextView textUploadWork;

  /**
   * Like the other int variables, mPlaceHolder holds 0 until its setter runs, so getPlaceHolder
   * returns 0 before then.
   */
  @Bindable
  protected int mPlaceHolder;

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

  /**
   * Sixteen views arrive in alphabetical order, EditTexts first, then the ImageView, then the
   * TextViews; a subclass must pass them in exactly this order because several share a type and a
   * swap would not fail any cast.
   */
  protected FragmentUploadWorkBind(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAge, EditText editContactDetails, EditText editName, EditText editPresentation,
      EditText editSchool, ImageView image, TextView textAge, TextView textChange,
      TextView textContactDetails, TextView textHintSize, TextView textIntroduction,
      TextView textName, TextView textSaveAsDraft, TextView textSchool, TextView textUpload,
      TextView textUploadWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAge = editAge;
    this.editContactDetails = editContactDetails;
    this.editName = editName;
    this.editPresentation = editPresentation;
    this.editSchool = editSchool;
    this.image = image;
    this.textAge = textAge;
    this.textChange = textChange;
    this.textContactDetails = textContactDetails;
    this.textHintSize = textHintSize;
    this.textIntroduction = textIntroduction;
    this.textName = textName;
    this.textSaveAsDraft = textSaveAsDraft;
    this.textSchool = textSchool;
    this.textUpload = textUpload;
    this.textUploadWork = textUploadWork;
  }

  /**
   * Each int setter is abstract, so storage is left to the subclass; the matching getter reads
   * back only the protected field.
   */
  public abstract void setPlaceHolder(int placeHolder);

  public int getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setError(int error);

  public int getError() {
    return mError;
  }

  /**
   * The four fillet setters follow one pattern: set one corner's value, and read it back through
   * the getter of the same name.
   */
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

  /**
   * The only reference-typed variable; getUrl returns null until setUrl stores a value, and
   * callers must handle that.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static FragmentUploadWorkBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadWorkBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_upload_work into root, attaching only when attachToRoot is true,
    // and returns the binding that inflateInternal built.
    return ViewDataBinding.<FragmentUploadWorkBind>inflateInternal(inflater, R.layout.fragment_upload_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadWorkBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadWorkBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent; the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentUploadWorkBind>inflateInternal(inflater, R.layout.fragment_upload_work, null, false, component);
  }

  public static FragmentUploadWorkBind bind(@NonNull View view) {
    // Uses the default component to bind an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadWorkBind bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for R.layout.fragment_upload_work to this type.
    return (FragmentUploadWorkBind)bind(component, view, R.layout.fragment_upload_work);
  }
}
