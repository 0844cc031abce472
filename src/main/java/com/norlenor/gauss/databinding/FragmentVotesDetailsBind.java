/*
 * Base type for the vote-details screen's binding. It holds only the refresh view from the
 * fragment_votes_details layout. The static inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap a view that already exists. The overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentVotesDetailsBind extends ViewDataBinding {
    @NonNull
    public final View refresh;

    /**
     * The local field count comes from the subclass, and the refresh view stays fixed for the
     * binding's lifetime.
     */
    protected FragmentVotesDetailsBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentVotesDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotesDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the tree to root only when attachToRoot is true; with a null root nothing can be
        // attached.
        return androidx.databinding.ViewDataBinding.<FragmentVotesDetailsBind>inflateInternal(inflater, R.layout.fragment_votes_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVotesDetailsBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotesDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the caller must attach the returned root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentVotesDetailsBind>inflateInternal(inflater, R.layout.fragment_votes_details, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVotesDetailsBind bind(@NonNull View view) {
        // Delegates to the component-taking overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotesDetailsBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_votes_details.
        return (FragmentVotesDetailsBind)bind(bindingComponent, view, R.layout.fragment_votes_details);
    }
}
