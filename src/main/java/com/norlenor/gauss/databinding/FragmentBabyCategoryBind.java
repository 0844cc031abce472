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

/**
 * Base binding for fragment_baby_category: the "all" entry above the refresh view holding the
 * category list.
 */
public abstract class FragmentBabyCategoryBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textAllBaby;

    protected FragmentBabyCategoryBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh
        , TextView textAllBaby) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.textAllBaby = textAllBaby;
    }

    @NonNull
    public static FragmentBabyCategoryBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBabyCategoryBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBabyCategoryBind>inflateInternal(inflater, R.layout.fragment_baby_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBabyCategoryBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBabyCategoryBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBabyCategoryBind>inflateInternal(inflater, R.layout.fragment_baby_category, null, false, component);
    }
    @NonNull
    public static FragmentBabyCategoryBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBabyCategoryBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBabyCategoryBind)bind(component, view, R.layout.fragment_baby_category);
    }
}
