package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for fragment_classification: back button and title, search field, and the refresh
 * view of the goods.
 */
public abstract class FragmentClassificationBind extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoTextSearch;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textTitle;

    protected FragmentClassificationBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch
        , ImageView imageBack
        , View refresh
        , TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.imageBack = imageBack;
        this.refresh = refresh;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentClassificationBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassificationBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassificationBind>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClassificationBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassificationBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassificationBind>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
    }
    @NonNull
    public static FragmentClassificationBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassificationBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentClassificationBind)bind(component, view, R.layout.fragment_classification);
    }
}
