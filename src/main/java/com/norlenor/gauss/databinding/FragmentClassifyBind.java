package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for fragment_classify: a search field above the refresh view of the categories.
 */
public abstract class FragmentClassifyBind extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoTextSearch;
    @NonNull
    public final View refresh;

    protected FragmentClassifyBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch
        , View refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentClassifyBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassifyBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassifyBind>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClassifyBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassifyBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassifyBind>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
    }
    @NonNull
    public static FragmentClassifyBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassifyBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentClassifyBind)bind(component, view, R.layout.fragment_classify);
    }
}
