/*
 * Binds R.layout.item_horizontal, whose only exposed view is a RecyclerView. There are no
 * variables, setters or getters. Instances come from inflate, with or without a parent, or from
 * bind on a view that is already inflated. Nothing here sets an adapter or layout manager on
 * recycler.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public abstract class ItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler is stored as given and, being final, is never replaced.
   */
  protected ItemHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_horizontal and returns its binding; when attachToRoot is true,
    // the view is added to root.
    return inflateInternal(inflater, R.layout.item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_horizontal, null, false, component);
  }

  @NonNull
  public static ItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for item_horizontal to this type.
    return (ItemHorizontalBinding)bind(component, view, R.layout.item_horizontal);
  }
}
