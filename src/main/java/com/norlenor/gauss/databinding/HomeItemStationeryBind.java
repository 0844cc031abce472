package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

/**
 * Binding for R.layout.item_stationery. It holds the four views plus seven values that the
 * implementation forwards together to ImageResourcesAdapter.loadImage.
 */
public abstract class HomeItemStationeryBind extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageAddShop;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    /**
     * Subclasses must write these fields only through their setters. A direct write sets no dirty
     * bit, so no rebind picks it up.
     */
    @Bindable
    protected int mError;
    @Bindable
    protected int mFilletLeftBottom;
    @Bindable
    protected int mFilletLeftTop;
    @Bindable
    protected int mFilletRightBottom;
    @Bindable
    protected int mFilletRightTop;
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected String mUrl;

    protected HomeItemStationeryBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ImageView imageAddShop
        , TextView textName
        , TextView textPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageAddShop = imageAddShop;
        this.textName = textName;
        this.textPrice = textPrice;
    }

    /**
     * Setters are abstract so the implementation can mark its own dirty bit, notify observers and
     * schedule a rebind each time.
     */
    public abstract void setError(int Error);
    public int getError() {
        return mError;
    }
    public abstract void setFilletLeftBottom(int FilletLeftBottom);
    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }
    public abstract void setFilletLeftTop(int FilletLeftTop);
    public int getFilletLeftTop() {
        return mFilletLeftTop;
    }
    public abstract void setFilletRightBottom(int FilletRightBottom);
    public int getFilletRightBottom() {
        return mFilletRightBottom;
    }
    public abstract void setFilletRightTop(int FilletRightTop);
    public int getFilletRightTop() {
        return mFilletRightTop;
    }
    public abstract void setPlaceHolder(int PlaceHolder);
    public int getPlaceHolder() {
        return mPlaceHolder;
    }
    public abstract void setUrl(String Url);
    public String getUrl() {
        return mUrl;
    }
    @NonNull
    public static HomeItemStationeryBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which may be null, to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compilation errors.
     * @param bindingComponent The DataBindingComponent to be passed on to the data binding mechanism.
     * This can be null.
     * @return binding
     * @deprecated Use {{@link #inflate(LayoutInflater, ViewGroup, boolean)}}">
     */
    @Deprecated
    @NonNull
    public static HomeItemStationeryBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the root only supplies layout params and the returned view
        // is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_stationery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemStationeryBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compilation errors.
     * @param bindingComponent The DataBindingComponent to be passed on to the data binding mechanism.
     * This can be null.
     * @return binding
     * @deprecated Use {{@link #inflate(LayoutInflater)}}">
     */
    @Deprecated
    @NonNull
    public static HomeItemStationeryBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the inflated root gets no parent layout params and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_stationery, null, false, bindingComponent);
    }
    @NonNull
    public static HomeItemStationeryBind bind(@NonNull View view) {
        // Uses the default component; the cast in the overload assumes the view was inflated from
        // item_stationery.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compilation errors.
     * @param bindingComponent The DataBindingComponent to be passed on to the data binding mechanism.
     * This can be null.
     * @return binding
     * @deprecated Use {{@link #bind(View)}}">
     */
    @Deprecated
    @NonNull
    public static HomeItemStationeryBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from item_stationery.
        return (HomeItemStationeryBind)bind(bindingComponent, view, R.layout.item_stationery);
    }
}
