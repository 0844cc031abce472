package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Binding for item_apply_refund: one shop of a refund application with its goods, reason,
 * description, pictures and submit button.
 */
public abstract class ItemApplyRefundBind extends ViewDataBinding {
  @NonNull
  public final EditText editReason;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRefundWay;

  @NonNull
  public final TextView textSelectReason;

  @NonNull
  public final TextView textSubmit;

  protected ItemApplyRefundBind(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editReason, ImageView imageSelect, RecyclerView recycler, RecyclerView recyclerImages,
      TextView textCount, TextView textName, TextView textRefundWay, TextView textSelectReason,
      TextView textSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editReason = editReason;
    this.imageSelect = imageSelect;
    this.recycler = recycler;
    this.recyclerImages = recyclerImages;
    this.textCount = textCount;
    this.textName = textName;
    this.textRefundWay = textRefundWay;
    this.textSelectReason = textSelectReason;
    this.textSubmit = textSubmit;
  }

  @NonNull
  public static ItemApplyRefundBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyRefundBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyRefundBind>inflateInternal(inflater, R.layout.item_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyRefundBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyRefundBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyRefundBind>inflateInternal(inflater, R.layout.item_apply_refund, null, false, component);
  }

  public static ItemApplyRefundBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyRefundBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyRefundBind)bind(component, view, R.layout.item_apply_refund);
  }
}
