/*
 * Declares the binding for R.layout.item_my_order, with the same four views and ten bindable
 * variables as the other item bindings. Getters read the stored fields, and setters are abstract,
 * so a subclass decides how a change marks views for refresh. The static inflate and bind helpers
 * create or attach to that layout and cast the result to this type, using DataBindingUtil's
 * default component when none is given.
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

public abstract class ItemMyOrderBind extends ViewDataBinding {
    /**
     * The four view references are final and filled once by the constructor.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView textMark;
    @NonNull
    public final TextView textName;

    // variables.
    @Bindable
    protected int mError;
    /**
     * These fields hold the last value each setter stored, and the getters below return them
     * without locking.
     */
    @Bindable
    protected int mErrorIcon;
    @Bindable
    protected int mFilletLeftBottom;
    @Bindable
    protected int mFilletLeftTop;
    @Bindable
    protected int mFilletRightBottom;
    @Bindable
    protected int mFilletRightTop;
    @Bindable
    protected String mIcon;
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected int mPlaceHolderIcon;
    @Bindable
    protected String mUrl;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then keeps the views the
     * subclass passes in.
     */
    protected ItemMyOrderBind(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imageRight, TextView textMark, TextView textName) {
            super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageRight = imageRight;
        this.textMark = textMark;
        this.textName = textName;
    }

    /**
     * The subclass implements each setter and owns any dirty-flag and rebind logic.
     */
    public abstract void setFilletLeftTop(int FilletLeftTop);
    public int getFilletLeftTop() {
        return this.mFilletLeftTop;
    }
    public abstract void setPlaceHolderIcon(int PlaceHolderIcon);
    public int getPlaceHolderIcon() {
        return this.mPlaceHolderIcon;
    }
    public abstract void setIcon(String Icon);
    public String getIcon() {
        return this.mIcon;
    }
    public abstract void setUrl(String Url);
    public String getUrl() {
        return this.mUrl;
    }
    public abstract void setFilletLeftBottom(int FilletLeftBottom);
    public int getFilletLeftBottom() {
        return this.mFilletLeftBottom;
    }
    public abstract void setPlaceHolder(int PlaceHolder);
    public int getPlaceHolder() {
        return this.mPlaceHolder;
    }
    public abstract void setErrorIcon(int ErrorIcon);
    public int getErrorIcon() {
        return this.mErrorIcon;
    }
    public abstract void setFilletRightTop(int FilletRightTop);
    public int getFilletRightTop() {
        return this.mFilletRightTop;
    }
    public abstract void setFilletRightBottom(int FilletRightBottom);
    public int getFilletRightBottom() {
        return this.mFilletRightBottom;
    }
    public abstract void setError(int Error);
    public int getError() {
        return this.mError;
    }

    @NonNull
    public static ItemMyOrderBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_my_order into the parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemMyOrderBind>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemMyOrderBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns the view unattached.
        return ViewDataBinding.<ItemMyOrderBind>inflateInternal(inflater, R.layout.item_my_order, null, false, bindingComponent);
    }

 
    public static @NonNull ItemMyOrderBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static @NonNull ItemMyOrderBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.item_my_order.
        return (ItemMyOrderBind)bind(bindingComponent, view, R.layout.item_my_order);
    }
}
