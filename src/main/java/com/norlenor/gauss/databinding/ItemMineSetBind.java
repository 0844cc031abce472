/*
 * Declares the binding for R.layout.item_set: four views, ten bindable variables with getters, and
 * abstract setters that a subclass implements to record changes and refresh the views. The static
 * inflate and bind methods either inflate that layout or attach to a view already inflated from
 * it, then return the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMineSetBind extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor from views the subclass has
     * already found in the layout.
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
     * Getters read these fields directly with no lock, so a getter returns what the last setter
     * stored even before the views are refreshed.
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
     * Passes the component, root view and local field count up to ViewDataBinding, then keeps the
     * four view references.
     */
    protected ItemMineSetBind(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView imageRight, TextView textMark, TextView textName) {
            super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageRight = imageRight;
        this.textMark = textMark;
        this.textName = textName;
    }

    /**
     * Setters are abstract so that the subclass decides which dirty bit, if any, a change sets and
     * whether it schedules a rebind.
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
    public static ItemMineSetBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineSetBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_set into the given parent, attaching it only if
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<ItemMineSetBind>inflateInternal(inflater, R.layout.item_set, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemMineSetBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineSetBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view is returned without being attached
        // anywhere.
        return ViewDataBinding.<ItemMineSetBind>inflateInternal(inflater, R.layout.item_set, null, false, bindingComponent);
    }

 
    public static @NonNull ItemMineSetBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static @NonNull ItemMineSetBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.item_set, since the result is cast to this type.
        return (ItemMineSetBind)bind(bindingComponent, view, R.layout.item_set);
    }
}
