/*
 * Holds the views of the fragment_work_info layout for callers: a banner pager and eleven text
 * views, all final and assigned once by a subclass constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_work_info. The shorter overloads supply
 * DataBindingUtil's default component, or null and false when no parent is given. The bind
 * overloads wrap a view that was already inflated from the same layout.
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
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentWorkInfoBind extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textAge;
    @NonNull
    public final TextView textAuthor;
    @NonNull
    public final TextView textCampus;
    @NonNull
    public final TextView textIntroduction;
    @NonNull
    public final TextView textPresentation;
    @NonNull
    public final TextView textPrize;
    @NonNull
    public final TextView textTelephone;
    @NonNull
    public final TextView textVotes;
    @NonNull
    public final TextView textVotesDetails;
    @NonNull
    public final TextView textWorks;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 0. Each view parameter is assigned to the public field of the same name, so callers
     * must pass them in exactly this order.
     */
    protected FragmentWorkInfoBind(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerViewPager, TextView text, TextView textAge,
        TextView textAuthor, TextView textCampus, TextView textIntroduction,
        TextView textPresentation, TextView textPrize, TextView textTelephone,
        TextView textVotes, TextView textVotesDetails, TextView textWorks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.text = text;
        this.textAge = textAge;
        this.textAuthor = textAuthor;
        this.textCampus = textCampus;
        this.textIntroduction = textIntroduction;
        this.textPresentation = textPresentation;
        this.textPrize = textPrize;
        this.textTelephone = textTelephone;
        this.textVotes = textVotes;
        this.textVotesDetails = textVotesDetails;
        this.textWorks = textWorks;
    }

    @NonNull
    public static FragmentWorkInfoBind inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that is set process-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkInfoBind inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is passed, LayoutInflater can derive layout params from it even if
        // attachToRoot is false; only a true value adds the new view to root.
        return ViewDataBinding.<FragmentWorkInfoBind>inflateInternal(inflater, R.layout.fragment_work_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkInfoBind inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkInfoBind inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the new view stays detached and has no parent-derived
        // layout params until the caller adds it somewhere.
        return ViewDataBinding.<FragmentWorkInfoBind>inflateInternal(inflater, R.layout.fragment_work_info, null, false, component);
    }

    public static FragmentWorkInfoBind bind(@NonNull View view) {
        // Reuses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkInfoBind bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by R.layout.fragment_work_info, and the cast assumes the result
        // is this binding type.
        return (FragmentWorkInfoBind)bind(component, view, R.layout.fragment_work_info);
    }
}
