/*
 * Gives typed access to four views of the fragment_shop layout: an AutoCompleteTextView, an
 * ImageView, a plain refresh view and a TextView. It has no bindable variables. Instances come
 * from the static inflate overloads or from bind on an existing view. The overloads without a
 * component delegate to those that take one, passing DataBindingUtil's default component. The four
 * view fields are final and set once in the constructor.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentShopBind extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoTextSearch;

  @NonNull
  public final ImageView imageShopBag;

  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textCount;

  /**
   * A subclass passes the four views in this order; _localFieldCount goes straight to the base
   * class.
   */
  protected FragmentShopBind(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoTextSearch, ImageView imageShopBag, View refresh, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTextSearch = autoTextSearch;
    this.imageShopBag = imageShopBag;
    this.refresh = refresh;
    this.textCount = textCount;
  }

  @NonNull
  public static FragmentShopBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shop into root, attaching it only if attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentShopBind>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentShopBind>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBind bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for R.layout.fragment_shop to this type.
    return (FragmentShopBind)bind(component, view, R.layout.fragment_shop);
  }
}
