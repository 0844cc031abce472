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
 * Binding for R.layout.item_account_other. It holds image and text plus ten values in two groups:
 * url, placeHolder and error, and icon, placeHolderIcon and errorIcon, each group sharing the four
 * fillet values.
 */
public abstract class ItemAccountOtherBind extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @Bindable
    protected int mError;
    /**
     * The Icon-suffixed fields are separate from mError and mPlaceHolder; setting one group leaves
     * the other unchanged.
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

    protected ItemAccountOtherBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    /**
     * Setters are abstract so the implementation decides how each change reaches the views and
     * observers.
     */
    public abstract void setError(int Error);
    public int getError() {
        return mError;
    }
    public abstract void setErrorIcon(int ErrorIcon);
    public int getErrorIcon() {
        return mErrorIcon;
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
    public abstract void setIcon(String Icon);
    public String getIcon() {
        return mIcon;
    }
    public abstract void setPlaceHolder(int PlaceHolder);
    public int getPlaceHolder() {
        return mPlaceHolder;
    }
    public abstract void setPlaceHolderIcon(int PlaceHolderIcon);
    public int getPlaceHolderIcon() {
        return mPlaceHolderIcon;
    }
    public abstract void setUrl(String Url);
    public String getUrl() {
        return mUrl;
    }
    @NonNull
    public static ItemAccountOtherBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, to the deprecated overload.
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
    public static ItemAccountOtherBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the root only supplies layout params and the returned view
        // is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccountOtherBind inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemAccountOtherBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_other, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAccountOtherBind bind(@NonNull View view) {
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
    public static ItemAccountOtherBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_account_other.
        return (ItemAccountOtherBind)bind(bindingComponent, view, R.layout.item_account_other);
    }
}
