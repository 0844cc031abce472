package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Binding for item_product_evaluation: one customer review with avatar and pictures.
 */
public abstract class ProductEvaluationBind extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  protected ProductEvaluationBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recycler, TextView textComment, TextView textName,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recycler = recycler;
    this.textComment = textComment;
    this.textName = textName;
    this.textTime = textTime;
  }

  @NonNull
  public static ProductEvaluationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEvaluationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductEvaluationBind>inflateInternal(inflater, R.layout.item_product_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ProductEvaluationBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEvaluationBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductEvaluationBind>inflateInternal(inflater, R.layout.item_product_evaluation, null, false, component);
  }

  public static ProductEvaluationBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEvaluationBind bind(@NonNull View view, @Nullable Object component) {
    return (ProductEvaluationBind)bind(component, view, R.layout.item_product_evaluation);
  }
}
