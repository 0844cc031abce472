/*
 * Declares the binding for the item_share_to layout. It holds an image, a second image and a name
 * text view as final fields, ten bindable values with abstract setters and plain getters, and
 * static inflate and bind factories that resolve R.layout.item_share_to. Besides the url,
 * placeHolder and error group and the four corner values, a second group of icon, placeHolderIcon
 * and errorIcon is declared. A subclass supplies the setters; the getters only read the protected
 * fields, so ints start at 0 and strings at null until set.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemShareToBind extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imageRight;
    @NonNull
    public final android.widget.TextView textName;
    // variables
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected int mError;
    @Bindable
    protected int mFilletLeftTop;
    @Bindable
    protected int mFilletRightTop;
    @Bindable
    protected int mFilletRightBottom;
    @Bindable
    protected int mFilletLeftBottom;
    @Bindable
    protected String mUrl;
    @Bindable
    protected String mIcon;
    @Bindable
    protected int mPlaceHolderIcon;
    @Bindable
    protected int mErrorIcon;

    /**
     * The views are final and assigned once; _localFieldCount goes straight to the superclass.
     */
    protected ItemShareToBind(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.ImageView imageRight, android.widget.TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageRight = imageRight;
        this.textName = textName;
    }
    public abstract void setPlaceHolder(int placeHolder);
    public int getPlaceHolder() {
        return mPlaceHolder;
    }
    public abstract void setError(int error);
    public int getError() {
        return mError;
    }
    public abstract void setFilletLeftTop(int filletLeftTop);
    public int getFilletLeftTop() {
        return mFilletLeftTop;
    }
    public abstract void setFilletRightTop(int filletRightTop);
    public int getFilletRightTop() {
        return mFilletRightTop;
    }
    public abstract void setFilletRightBottom(int filletRightBottom);
    public int getFilletRightBottom() {
        return mFilletRightBottom;
    }
    public abstract void setFilletLeftBottom(int filletLeftBottom);
    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }
    public abstract void setUrl(@Nullable String url);
    public String getUrl() {
        return mUrl;
    }
    /**
     * icon, placeHolderIcon and errorIcon are stored separately from url, placeHolder and error,
     * so setting one group leaves the other unchanged.
     */
    public abstract void setIcon(@Nullable String icon);
    public String getIcon() {
        return mIcon;
    }
    public abstract void setPlaceHolderIcon(int placeHolderIcon);
    public int getPlaceHolderIcon() {
        return mPlaceHolderIcon;
    }
    public abstract void setErrorIcon(int errorIcon);
    public int getErrorIcon() {
        return mErrorIcon;
    }

    @NonNull
    public static ItemShareToBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareToBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareToBind>inflateInternal(inflater, R.layout.item_share_to, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareToBind inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so a parent's layout params are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareToBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareToBind>inflateInternal(inflater, R.layout.item_share_to, null, false, component);
    }
    public static ItemShareToBind bind(@NonNull View view) {
        // The result is cast to this type, so the view must have been inflated from item_share_to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareToBind bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareToBind)bind(component, view, R.layout.item_share_to);
    }
}
