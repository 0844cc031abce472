/*
 * Base type for the vote screen's binding. It exposes the search AutoCompleteTextView and the
 * refresh view as final fields and builds instances from the fragment_vote layout. The inflate
 * overloads either create a new view tree or attach it to a parent, and bind wraps a view that
 * already exists.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentVoteBind extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoTextSearch;
    @NonNull
    public final View refresh;

    /**
     * The local field count and both views are fixed for the binding's lifetime once the subclass
     * supplies them.
     */
    protected FragmentVoteBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch, View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentVoteBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoteBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; root may be null only when
        // nothing is attached.
        return androidx.databinding.ViewDataBinding.<FragmentVoteBind>inflateInternal(inflater, R.layout.fragment_vote, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVoteBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoteBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving layout params for the caller to set.
        return androidx.databinding.ViewDataBinding.<FragmentVoteBind>inflateInternal(inflater, R.layout.fragment_vote, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVoteBind bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoteBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_vote.
        return (FragmentVoteBind)bind(bindingComponent, view, R.layout.fragment_vote);
    }
}
