/*
 * Declares the bound views and bindable image values for the item_res layout, and offers factories
 * that inflate that layout or bind an existing view to it. The binding object comes from the data
 * binding library through inflateInternal or bind. It exposes image, imageAddShop, textName and
 * textPrice, and it stores a URL, placeholder and error resources plus four corner fillet values.
 * Subclasses supply the setters that mark values dirty and trigger rebinding, while the getters
 * here only read the stored fields.
 */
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

public abstract class ItemResBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageAddShop;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    /**
     * Protected so the subclass can write them in its setters, which are abstract here so each
     * change can also set a dirty bit.
     */
    @Bindable
    protected int mFilletLeftTop;
    @Bindable
    protected String mUrl;
    @Bindable
    protected int mFilletLeftBottom;
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected int mFilletRightTop;
    @Bindable
    protected int mError;
    @Bindable
    protected int mFilletRightBottom;

    /**
     * The views arrive already located by the subclass from its bindings array; the count goes to
     * ViewDataBinding as the number of observable fields to track.
     */
    protected ItemResBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            ImageView imageAddShop, TextView textName, TextView textPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageAddShop = imageAddShop;
        this.textName = textName;
        this.textPrice = textPrice;
    }

    public abstract void setFilletLeftTop(int FilletLeftTop);

    public abstract void setUrl(String Url);

    public abstract void setFilletLeftBottom(int FilletLeftBottom);

    public abstract void setPlaceHolder(int PlaceHolder);

    public abstract void setError(int Error);

    public abstract void setFilletRightTop(int FilletRightTop);

    public abstract void setFilletRightBottom(int FilletRightBottom);

    /**
     * Getters never trigger a bind, so they return whatever the last setter stored, or 0 or null
     * if no setter ran.
     */
    public int getFilletLeftTop() {
        return mFilletLeftTop;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }

    public int getPlaceHolder() {
        return mPlaceHolder;
    }

    public int getError() {
        return mError;
    }

    public int getFilletRightTop() {
        return mFilletRightTop;
    }

    public int getFilletRightBottom() {
        return mFilletRightBottom;
    }

    @NonNull
    public static ItemResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_res, root,
     *             attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_res and returns its binding typed as ItemResBinding.
        return ViewDataBinding.<ItemResBinding>inflateInternal(inflater, R.layout.item_res, root, attachToRoot,
                component);
    }

    @NonNull
    public static ItemResBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_res, null,
     *             false, component)
     */
    @NonNull
    @Deprecated
    public static ItemResBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemResBinding>inflateInternal(inflater, R.layout.item_res, null, false, component);
    }

    public static ItemResBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemResBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_res and casts the result to this type.
        return (ItemResBinding) bind(component, view, R.layout.item_res);
    }
}
