package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Base binding for fragment_product_specification: product image, name and price, the refresh view
 * of the specs, the quantity row and the bottom buttons. The image is loaded through
 * ImageResourcesAdapter from the seven image variables.
 */
public abstract class FragmentProductSpecificationBind extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final LinearLayout llStock;
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textAddShoppingBag;
    @NonNull
    public final TextView textBuyNow;
    @NonNull
    public final TextView textCustomerService;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textShop;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvStock;
    @Bindable
    protected int mFilletLeftTop;
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected String mUrl;
    @Bindable
    protected int mFilletRightTop;
    @Bindable
    protected int mFilletLeftBottom;
    @Bindable
    protected int mFilletRightBottom;
    @Bindable
    protected int mError;

    protected FragmentProductSpecificationBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ImageView imageClose
        , ImageView ivAdd
        , ImageView ivReduce
        , LinearLayout llStock
        , View refresh
        , TextView textAddShoppingBag
        , TextView textBuyNow
        , TextView textCustomerService
        , TextView textName
        , TextView textPrice
        , TextView textShop
        , TextView tvNum
        , TextView tvStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageClose = imageClose;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.llStock = llStock;
        this.refresh = refresh;
        this.textAddShoppingBag = textAddShoppingBag;
        this.textBuyNow = textBuyNow;
        this.textCustomerService = textCustomerService;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textShop = textShop;
        this.tvNum = tvNum;
        this.tvStock = tvStock;
    }

    public abstract void setFilletLeftTop(int FilletLeftTop);
    public int getFilletLeftTop() {
        return mFilletLeftTop;
    }

    public abstract void setPlaceHolder(int PlaceHolder);
    public int getPlaceHolder() {
        return mPlaceHolder;
    }

    public abstract void setUrl(@Nullable String Url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setFilletRightTop(int FilletRightTop);
    public int getFilletRightTop() {
        return mFilletRightTop;
    }

    public abstract void setFilletLeftBottom(int FilletLeftBottom);
    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }

    public abstract void setFilletRightBottom(int FilletRightBottom);
    public int getFilletRightBottom() {
        return mFilletRightBottom;
    }

    public abstract void setError(int Error);
    public int getError() {
        return mError;
    }

    @NonNull
    public static FragmentProductSpecificationBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSpecificationBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductSpecificationBind>inflateInternal(inflater, R.layout.fragment_product_specification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductSpecificationBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSpecificationBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductSpecificationBind>inflateInternal(inflater, R.layout.fragment_product_specification, null, false, component);
    }
    @NonNull
    public static FragmentProductSpecificationBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSpecificationBind bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductSpecificationBind)bind(component, view, R.layout.fragment_product_specification);
    }
}
