/*
 * Holds every view of the item_progress layout, together with the int progress value that decides
 * which steps are shown as selected. The views fall into six ImageViews iv1 to iv6, six TextViews
 * tv1 to tv6, five Views v1 to v5, and a set of text views plus viewFff3 that are kept only for
 * direct access. Setting the progress is left to a subclass, while getProgress reads the stored
 * field. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to ViewDataBinding with R.layout.item_progress.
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

public abstract class ItemProgressBind extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAmountActuallyPaid;

  @NonNull
  public final TextView textCommodityInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPayAmount;

  @NonNull
  public final TextView textRefundAmount;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalRefund;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View viewFff3;

  /**
   * Keeps the last value stored by setProgress; as an int field it is 0 until a setter runs.
   */
  @Bindable
  protected int mProgress;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its views
   * in exactly this sequence or the wrong view lands in a field.
   */
  protected ItemProgressBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6,
      TextView textAddress, TextView textAmountActuallyPaid, TextView textCommodityInfo,
      TextView textName, TextView textPayAmount, TextView textRefundAmount, TextView textSubtitle,
      TextView textTitle, TextView textTotalRefund, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, View v1, View v2, View v3, View v4, View v5,
      View viewFff3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.textAddress = textAddress;
    this.textAmountActuallyPaid = textAmountActuallyPaid;
    this.textCommodityInfo = textCommodityInfo;
    this.textName = textName;
    this.textPayAmount = textPayAmount;
    this.textRefundAmount = textRefundAmount;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTotalRefund = textTotalRefund;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.viewFff3 = viewFff3;
  }

  /**
   * In the implementation shown, this stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  @NonNull
  public static ItemProgressBind inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBind>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params are not built from a container and the view stays
    // detached.
    return ViewDataBinding.<ItemProgressBind>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  public static ItemProgressBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressBind bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_progress for the cast to match.
    return (ItemProgressBind)bind(component, view, R.layout.item_progress);
  }
}
