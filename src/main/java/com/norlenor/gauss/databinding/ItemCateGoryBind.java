package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Typed handle to the views of R.layout.item_category. Both view fields are set once in the
 * constructor and never change afterwards.
 */
public abstract class ItemCateGoryBind extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textName;

  /**
   * The two views arrive in parameter order, with recycler first and textName second. A subclass
   * must pass its mapped views in that same order.
   */
  protected ItemCateGoryBind(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textName = textName;
  }

  /**
   * The parent supplies layout params, and the view is attached to it only when attachToRoot is
   * true. The default binding component comes from DataBindingUtil.
   */
  @NonNull
  public static ItemCateGoryBind inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCateGoryBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCateGoryBind>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore have no container to resolve
   * against, and the view starts detached.
   */
  @NonNull
  public static ItemCateGoryBind inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCateGoryBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCateGoryBind>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_category. The default binding component is
   * used.
   */
  public static ItemCateGoryBind bind(@NonNull View view) {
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
  public static ItemCateGoryBind bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.item_category.
    return (ItemCateGoryBind)bind(component, view, R.layout.item_category);
  }
}
