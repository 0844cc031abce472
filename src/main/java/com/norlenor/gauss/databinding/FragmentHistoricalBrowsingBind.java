/*
 * Holds typed references to the views of the fragment_historical_browsing layout, which mixes two
 * calendar widgets from external libraries with a RecyclerView, image buttons and a year label.
 * The static inflate overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those overloads give the layout
 * resource to ViewDataBinding.inflateInternal, and bind wraps an already inflated view the same
 * way. All view fields are final and set once in the constructor, so a subclass must provide each
 * of them at construction.
 */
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

import com.ldf.calendar.view.MonthPager;

import sun.bob.mcalendarview.views.ExpCalendarView;

public abstract class FragmentHistoricalBrowsingBind extends ViewDataBinding {
  /**
   * Both this and monthPager are library widgets; the binding only holds references to them and
   * sets nothing on them.
   */
  @NonNull
  public final ExpCalendarView expCalendar;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRetract;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final MonthPager monthPager;

  @NonNull
  public final RecyclerView recyclerWeek;

  @NonNull
  public final View refresh;

  @NonNull
  public final TextView textYears;

  protected FragmentHistoricalBrowsingBind(Object _bindingComponent, View _root,
      int _localFieldCount, ExpCalendarView expCalendar, ImageView imageLeft,
      ImageView imageRetract, ImageView imageRight, MonthPager monthPager,
      RecyclerView recyclerWeek, View refresh, TextView textYears) {
    // Superclass setup comes first; _localFieldCount is how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.expCalendar = expCalendar;
    this.imageLeft = imageLeft;
    this.imageRetract = imageRetract;
    this.imageRight = imageRight;
    this.monthPager = monthPager;
    this.recyclerWeek = recyclerWeek;
    this.refresh = refresh;
    this.textYears = textYears;
  }

  @NonNull
  public static FragmentHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only to supply layout
    // params.
    return ViewDataBinding.<FragmentHistoricalBrowsingBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_historical_browsing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalBrowsingBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoricalBrowsingBind>inflateInternal(inflater, com.norlenor.gauss.R.layout.fragment_historical_browsing, null, false, component);
  }

  public static FragmentHistoricalBrowsingBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalBrowsingBind bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding built for the view is the one for
    // fragment_historical_browsing.
    return (FragmentHistoricalBrowsingBind)bind(component, view, com.norlenor.gauss.R.layout.fragment_historical_browsing);
  }
}
