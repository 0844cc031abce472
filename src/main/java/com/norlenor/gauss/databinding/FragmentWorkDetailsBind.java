/*
 * Base type for the work-details screen's binding. It exposes a banner pager and eight text views
 * from the fragment_work_details layout as final public fields, so callers fill them in directly.
 * The static inflate overloads build a new view tree from that layout, and the bind overloads wrap
 * a view that already exists. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentWorkDetailsBind extends ViewDataBinding {
    /**
     * Final once set; the subclass takes it from the bindings array.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;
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
    public final TextView textVote;
    @NonNull
    public final TextView textVotes;
    @NonNull
    public final TextView textWorks;

    /**
     * Views arrive in this parameter order. A subclass that passes them in a different order would
     * put the wrong TextView into a field, and because all eight share one type no cast would
     * fail.
     */
    protected FragmentWorkDetailsBind(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewPager bannerViewPager, TextView textAge, TextView textAuthor, TextView textCampus
        , TextView textIntroduction, TextView textPresentation, TextView textVote, TextView textVotes
        , TextView textWorks) {
        // The base is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.textAge = textAge;
        this.textAuthor = textAuthor;
        this.textCampus = textCampus;
        this.textIntroduction = textIntroduction;
        this.textPresentation = textPresentation;
        this.textVote = textVote;
        this.textVotes = textVotes;
        this.textWorks = textWorks;
    }

    @NonNull
    public static FragmentWorkDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the new tree to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentWorkDetailsBind>inflateInternal(inflater, R.layout.fragment_work_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorkDetailsBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root.
        return androidx.databinding.ViewDataBinding.<FragmentWorkDetailsBind>inflateInternal(inflater, R.layout.fragment_work_details, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWorkDetailsBind bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkDetailsBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_work_details.
        return (FragmentWorkDetailsBind)bind(bindingComponent, view, R.layout.fragment_work_details);
    }
}
