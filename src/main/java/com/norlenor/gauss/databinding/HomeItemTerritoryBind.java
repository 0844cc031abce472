package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

/**
 * Binding for R.layout.item_home_territory. It holds the recycler and nine values that the
 * implementation stores without pushing them to any view.
 */
public abstract class HomeItemTerritoryBind extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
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
    /**
     * mIdCard and mName are plain strings. The implementation's setters only assign them and send
     * no change notification.
     */
    @Bindable
    protected String mIdCard;
    @Bindable
    protected String mName;
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected String mUrl;

    protected HomeItemTerritoryBind(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    /**
     * Each setter is abstract and is implemented as a bare field assignment, so getters return the
     * last value set.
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
    public abstract void setIdCard(String IdCard);
    public String getIdCard() {
        return mIdCard;
    }
    public abstract void setName(String Name);
    public String getName() {
        return mName;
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
    public static HomeItemTerritoryBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static HomeItemTerritoryBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the root only supplies layout params and the returned view
        // is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_territory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeItemTerritoryBind inflate(@NonNull LayoutInflater inflater) {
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
    public static HomeItemTerritoryBind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_territory, null, false, bindingComponent);
    }
    @NonNull
    public static HomeItemTerritoryBind bind(@NonNull View view) {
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
    public static HomeItemTerritoryBind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_home_territory.
        return (HomeItemTerritoryBind)bind(bindingComponent, view, R.layout.item_home_territory);
    }
}
