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

import com.dornero.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norlenor.gauss.R;

/**
 * Base binding for fragment_order_tab: a search field, the tab layout and the pager of the order
 * pages, plus two stored strings.
 */
public abstract class FragmentOrderTabBind extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoTextSearch;
    @NonNull
    public final NoScrollViewPager noScrollViewPager;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;

    protected FragmentOrderTabBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch
        , NoScrollViewPager noScrollViewPager
        , TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.noScrollViewPager = noScrollViewPager;
        this.tabLayout = tabLayout;
    }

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
    public static FragmentOrderTabBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTabBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderTabBind>inflateInternal(inflater, R.layout.fragment_order_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderTabBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTabBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderTabBind>inflateInternal(inflater, R.layout.fragment_order_tab, null, false, component);
    }
    @NonNull
    public static FragmentOrderTabBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTabBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderTabBind)bind(component, view, R.layout.fragment_order_tab);
    }
}
