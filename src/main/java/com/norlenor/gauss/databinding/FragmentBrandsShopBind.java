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
 * Base binding for fragment_brands_shop: category picker, search field, shop bag with its count,
 * and the refresh view of the goods.
 */
public abstract class FragmentBrandsShopBind extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoTextSearch;
    @NonNull
    public final ImageView imageShopBag;
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textBabyClass;
    @NonNull
    public final TextView textCount;

    protected FragmentBrandsShopBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch
        , ImageView imageShopBag
        , View refresh
        , TextView textBabyClass
        , TextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.imageShopBag = imageShopBag;
        this.refresh = refresh;
        this.textBabyClass = textBabyClass;
        this.textCount = textCount;
    }

    @NonNull
    public static FragmentBrandsShopBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrandsShopBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrandsShopBind>inflateInternal(inflater, R.layout.fragment_brands_shop, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBrandsShopBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrandsShopBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrandsShopBind>inflateInternal(inflater, R.layout.fragment_brands_shop, null, false, component);
    }
    @NonNull
    public static FragmentBrandsShopBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrandsShopBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBrandsShopBind)bind(component, view, R.layout.fragment_brands_shop);
    }
}
