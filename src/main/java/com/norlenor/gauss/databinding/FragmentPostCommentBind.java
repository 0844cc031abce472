/*
 * Declares the binding for the fragment_post_comment layout, holding two views, refresh as a plain
 * View and textConfirm as a TextView, and no bindable variables. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete binding. The overloads
 * without a component fetch DataBindingUtil's default component first.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentPostCommentBind extends ViewDataBinding {
    /**
     * Both views are fixed at construction and never reassigned.
     */
    @NonNull
    public final android.view.View refresh;
    @NonNull
    public final android.widget.TextView textConfirm;
    /**
     * The views come after the base arguments in alphabetical order, refresh then textConfirm.
     */
    protected FragmentPostCommentBind(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View refresh, android.widget.TextView textConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.textConfirm = textConfirm;
    }
    @NonNull
    public static FragmentPostCommentBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostCommentBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only provides
        // layout parameters.
        return ViewDataBinding.<FragmentPostCommentBind>inflateInternal(inflater, R.layout.fragment_post_comment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPostCommentBind inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostCommentBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentPostCommentBind>inflateInternal(inflater, R.layout.fragment_post_comment, null, false, component);
    }
    @NonNull
    public static FragmentPostCommentBind bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostCommentBind bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_post_comment.
        return (FragmentPostCommentBind)bind(component, view, R.layout.fragment_post_comment);
    }
}
