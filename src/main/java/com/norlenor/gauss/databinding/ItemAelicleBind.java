/*
 * Declares the binding type for the item_article layout. It holds five mapped views, one image and
 * four text views, plus nine bindable values with getters. Its setters are abstract and left to a
 * subclass. Static factories inflate or bind the layout and cast the result to this type, and the
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take it.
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

public abstract class ItemAelicleBind extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor from the subclass's mapped array.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textQuantity;
    @NonNull
    public final TextView textStatus;

    /**
     * Most values are ints or Strings; mSkipMemorycache is a boolean that the subclass passes
     * through to the image load.
     */
    @Bindable
    protected String mCount;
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
    protected boolean mSkipMemorycache;
    @Bindable
    protected String mUrl;

    /**
     * The parameter order is image, textName, textPrice, textQuantity, textStatus. The subclass
     * passes its array slots in this order, not in slot order, so reordering these parameters
     * would put views in the wrong fields.
     */
    protected ItemAelicleBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView textName
        , TextView textPrice
        , TextView textQuantity
        , TextView textStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textQuantity = textQuantity;
        this.textStatus = textStatus;
    }

    public abstract void setCount(String Count);

    public String getCount() {
        return mCount;
    }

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

    /**
     * The boolean setter takes a primitive, so a generic caller must supply a non-null Boolean
     * before unboxing.
     */
    public abstract void setSkipMemorycache(boolean SkipMemorycache);

    public boolean getSkipMemorycache() {
        return mSkipMemorycache;
    }

    public abstract void setUrl(String Url);

    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemAelicleBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAelicleBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_article, whose name differs from the class name, under root and
        // casts the generic binding to this type.
        return (ItemAelicleBind)ViewDataBinding.inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAelicleBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAelicleBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller adds the returned root view to a
        // hierarchy.
        return (ItemAelicleBind)ViewDataBinding.inflateInternal(inflater, R.layout.item_article, null, false, component);
    }
    public static ItemAelicleBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAelicleBind bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.item_article and casts the result.
        return (ItemAelicleBind)bind(component, view, R.layout.item_article);
    }
}
