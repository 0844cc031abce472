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
 * Base binding for item_after_sale_process: store name and status, the nested goods list, the
 * review note and the action text.
 */
public abstract class ItemAfterSaleProcessBind extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textStatus;

    protected ItemAfterSaleProcessBind(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView text
        , TextView text0
        , TextView textName
        , TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.text = text;
        this.text0 = text0;
        this.textName = textName;
        this.textStatus = textStatus;
    }

    @NonNull
    public static ItemAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAfterSaleProcessBind>inflateInternal(inflater, R.layout.item_after_sale_process, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleProcessBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAfterSaleProcessBind>inflateInternal(inflater, R.layout.item_after_sale_process, null, false, component);
    }
    @NonNull
    public static ItemAfterSaleProcessBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleProcessBind bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterSaleProcessBind)bind(component, view, R.layout.item_after_sale_process);
    }
}
