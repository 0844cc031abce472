/*
 * Typed access to the layout R.layout.item_zones_elect, which exposes one text view and declares
 * no bindable values. All inflate overloads reach inflateInternal with that layout id, and the
 * overloads without a component take DataBindingUtil's default one. bind looks up the binding for
 * an already inflated root and casts it to this type.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemZonesSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The subclass maps the text view from the inflated tree and passes it here.
   */
  protected ItemZonesSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the row is also added to it.
   */
  @NonNull
  public static ItemZonesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZonesSelectBinding>inflateInternal(inflater, R.layout.item_zones_elect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZonesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZonesSelectBinding>inflateInternal(inflater, R.layout.item_zones_elect, null, false, component);
  }

  public static ItemZonesSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup uses R.layout.item_zones_elect, so the view should come from that layout.
   */
  @Deprecated
  public static ItemZonesSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZonesSelectBinding)bind(component, view, R.layout.item_zones_elect);
  }
}
