/*
 * Declares the binding type for the fragment_after_sale_tab layout. It exposes three views: an
 * AutoCompleteTextView for search, a NoScrollViewPager and a TabLayout. It also holds bindable
 * telephone and service-provider strings whose setters the subclass implements. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, while bind wraps an
 * existing root view. Overloads without an explicit component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.gauss.R;
import com.dornero.widget.NoScrollViewPager;

public abstract class FragmentAfterSaleTabBind extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoTextSearch;
    /**
     * Typed as NoScrollViewPager rather than View, so callers can reach its members without a
     * cast.
     */
    @NonNull
    public final NoScrollViewPager noScrollViewPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Protected for direct assignment by the implementation; getTelephone returns it as stored, or
     * null if it was never set.
     */
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;
    /**
     * The views arrive in the fixed order autoTextSearch, noScrollViewPager, tabLayout. An
     * implementing constructor must pass its mapped views in that same order, or the fields
     * receive the wrong widgets.
     */
    protected FragmentAfterSaleTabBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch
        , NoScrollViewPager noScrollViewPager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.noScrollViewPager = noScrollViewPager;
        this.tabLayout = tabLayout;
    }
    /**
     * Left abstract so the implementation controls whether a new value leads to a rebind.
     */
    public abstract void setTelephone(@Nullable String Telephone);
    @Nullable
    public String getTelephone() {
        return mTelephone;
    }
    public abstract void setServiceProvider(@Nullable String ServiceProvider);
    @Nullable
    public String getServiceProvider() {
        return mServiceProvider;
    }
    @NonNull
    public static FragmentAfterSaleTabBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleTabBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleTabBind>inflateInternal(inflater, R.layout.fragment_after_sale_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAfterSaleTabBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAfterSaleTabBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSaleTabBind>inflateInternal(inflater, R.layout.fragment_after_sale_tab, null, false, component);
    }
    /**
     * Expects the root view of the tab layout and returns it as this binding type using the
     * default component.
     */
    public static FragmentAfterSaleTabBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterSaleTabBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfterSaleTabBind)bind(component, view, R.layout.fragment_after_sale_tab);
    }
}
