/*
 * Gives typed access to the two views of the fragment_tab layout, a NoScrollViewPager and a
 * TabLayout, and declares no bindable variables. Instances come from the static inflate overloads
 * or from bind on an existing view. The overloads without a component pass DataBindingUtil's
 * default component to those that take one. Both view fields are final and fixed by the
 * constructor.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.gauss.R;
import com.dornero.widget.NoScrollViewPager;

public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager and the tab layout are handed over already found in the inflated tree, and the base
   * class receives the observable field count.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager noScrollViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noScrollViewPager = noScrollViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tab into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for R.layout.fragment_tab to this type.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
