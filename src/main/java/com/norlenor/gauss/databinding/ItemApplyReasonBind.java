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

import com.norlenor.gauss.R;

/**
 * Binding for item_apply_reason: one refund reason with its check mark.
 */
public abstract class ItemApplyReasonBind extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textName;

  protected ItemApplyReasonBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelect, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.textName = textName;
  }

  @NonNull
  public static ItemApplyReasonBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyReasonBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyReasonBind>inflateInternal(inflater, R.layout.item_apply_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyReasonBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyReasonBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyReasonBind>inflateInternal(inflater, R.layout.item_apply_reason, null, false, component);
  }

  public static ItemApplyReasonBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyReasonBind bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyReasonBind)bind(component, view, R.layout.item_apply_reason);
  }
}
