package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Binding for item_product_introduction: the product description page.
 */
public abstract class ProductIntroductionBind extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ProductIntroductionBind(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ProductIntroductionBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductIntroductionBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductIntroductionBind>inflateInternal(inflater, R.layout.item_product_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ProductIntroductionBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductIntroductionBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductIntroductionBind>inflateInternal(inflater, R.layout.item_product_introduction, null, false, component);
  }

  public static ProductIntroductionBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductIntroductionBind bind(@NonNull View view, @Nullable Object component) {
    return (ProductIntroductionBind)bind(component, view, R.layout.item_product_introduction);
  }
}
