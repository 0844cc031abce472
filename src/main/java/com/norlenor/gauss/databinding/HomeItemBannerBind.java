/*
 * Holds the single BannerViewPager of the item_home_banner layout. The static inflate overloads
 * create the binding through ViewDataBinding.inflateInternal, with the default component unless
 * one is passed. The bind overloads attach to an item view that already exists.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeItemBannerBind extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the pager is
     * assigned once and never replaced.
     */
    protected HomeItemBannerBind(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    public static HomeItemBannerBind inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeItemBannerBind inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets LayoutInflater take layout params from it, while attachToRoot
        // decides whether the new view is added to that parent.
        return ViewDataBinding.<HomeItemBannerBind>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static HomeItemBannerBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeItemBannerBind inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the new view stays detached until the caller adds it.
        return ViewDataBinding.<HomeItemBannerBind>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
    }

    public static HomeItemBannerBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeItemBannerBind bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by R.layout.item_home_banner, and the result is cast to this
        // type.
        return (HomeItemBannerBind)bind(component, view, R.layout.item_home_banner);
    }
}
