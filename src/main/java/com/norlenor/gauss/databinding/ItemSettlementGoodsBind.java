/*
 * Declares the views and bindable values of the item_settlement_goods layout. The views are three
 * image views (image, imageAdd, imageReduce) and three text views (count, name and price). The
 * bindable values are an image URL, placeholder and error resources, four corner fillets, a count
 * string and a skip-memory-cache flag. The setters are abstract so a concrete binding can mark
 * each value dirty and rebind, while the getters here only return the last stored value. Static
 * factories inflate the layout, or bind an existing view, and return the binding typed as this
 * class.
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

public abstract class ItemSettlementGoodsBind extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageReduce;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    /**
     * Protected so the concrete subclass can write them in its setters; the getters below only
     * read them.
     */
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
    protected String mUrl;
    @Bindable
    protected boolean mSkipMemorycache;
    /**
     * Held as a String, so the caller passes the count as text rather than as a number.
     */
    @Bindable
    protected String mCount;
    @Bindable
    protected int mFilletLeftBottom;

    /**
     * The views arrive already located by the concrete binding, in the order image, imageAdd,
     * imageReduce, textCount, textName, textPrice; the count goes to ViewDataBinding as the number
     * of observable fields.
     */
    protected ItemSettlementGoodsBind(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            ImageView imageAdd, ImageView imageReduce, TextView textCount, TextView textName, TextView textPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageAdd = imageAdd;
        this.imageReduce = imageReduce;
        this.textCount = textCount;
        this.textName = textName;
        this.textPrice = textPrice;
    }

    /**
     * Each abstract setter pairs with a getter below; the implementing class decides how a new
     * value triggers rebinding.
     */
    public abstract void setPlaceHolder(int PlaceHolder);

    public abstract void setError(int Error);

    public abstract void setFilletLeftTop(int FilletLeftTop);

    public abstract void setFilletRightTop(int FilletRightTop);

    public abstract void setFilletRightBottom(int FilletRightBottom);

    public abstract void setUrl(String Url);

    public abstract void setSkipMemorycache(boolean SkipMemorycache);

    public abstract void setCount(String Count);

    public abstract void setFilletLeftBottom(int FilletLeftBottom);

    /**
     * Getters never trigger a bind, so they return whatever the last setter stored, or the Java
     * default (0, false or null) if none ran.
     */
    public int getPlaceHolder() {
        return mPlaceHolder;
    }

    public int getError() {
        return mError;
    }

    public int getFilletLeftTop() {
        return mFilletLeftTop;
    }

    public int getFilletRightTop() {
        return mFilletRightTop;
    }

    public int getFilletRightBottom() {
        return mFilletRightBottom;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean getSkipMemorycache() {
        return mSkipMemorycache;
    }

    public String getCount() {
        return mCount;
    }

    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }

    @NonNull
    public static ItemSettlementGoodsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater,
     *             R.layout.item_settlement_goods, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemSettlementGoodsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_settlement_goods through the library and returns its binding.
        return ViewDataBinding.<ItemSettlementGoodsBind>inflateInternal(inflater, R.layout.item_settlement_goods, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemSettlementGoodsBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater,
     *             R.layout.item_settlement_goods, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemSettlementGoodsBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached to any view group.
        return ViewDataBinding.<ItemSettlementGoodsBind>inflateInternal(inflater, R.layout.item_settlement_goods, null,
                false, component);
    }

    public static ItemSettlementGoodsBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemSettlementGoodsBind bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_settlement_goods and casts the result to this
        // type.
        return (ItemSettlementGoodsBind) bind(component, view, R.layout.item_settlement_goods);
    }
}
