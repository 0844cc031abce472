package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Base binding for item_after_sale_apply: store name and status, the nested goods list and the
 * action text.
 */
public abstract class ItemAfterSaleApplyBind extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textStatus;

    protected ItemAfterSaleApplyBind(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView text
        , TextView textName
        , TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.text = text;
        this.textName = textName;
        this.textStatus = textStatus;
    }

    @NonNull
    public static ItemAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAfterSaleApplyBind>inflateInternal(inflater, R.layout.item_after_sale_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleApplyBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAfterSaleApplyBind>inflateInternal(inflater, R.layout.item_after_sale_apply, null, false, component);
    }
    @NonNull
    public static ItemAfterSaleApplyBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleApplyBind bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterSaleApplyBind)bind(component, view, R.layout.item_after_sale_apply);
    }
}
