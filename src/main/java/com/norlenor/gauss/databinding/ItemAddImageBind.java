/*
 * Declares the binding type for the item_add_image layout. It holds the mapped ImageView, the
 * bindable values and their getters, and leaves each setter to a subclass. It also offers static
 * factories that inflate or bind the layout and cast the result to this type. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemAddImageBind extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view the subclass mapped into slot 1.
     */
    @NonNull
    public final ImageView image;

    /**
     * These fields are read by the getters below. Storing them and flagging a rebind is left to
     * the subclass setters.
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
    protected String mIdCard;
    @Bindable
    protected String mName;
    @Bindable
    protected int mPlaceHolder;
    @Bindable
    protected String mUrl;

    /**
     * _localFieldCount is handed on to ViewDataBinding unchanged, and the image argument comes
     * from the subclass's mapped view array.
     */
    protected ItemAddImageBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Each abstract setter is implemented by the subclass, which decides whether the new value
     * marks a rebind.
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
    public static ItemAddImageBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddImageBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_add_image under root and returns a generic
        // binding, which is cast here to this type.
        return (ItemAddImageBind)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddImageBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddImageBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root
        // view to a hierarchy itself.
        return (ItemAddImageBind)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_image, null, false, component);
    }
    public static ItemAddImageBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddImageBind bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.item_add_image and casts the generic binding
        // to this type.
        return (ItemAddImageBind)bind(component, view, R.layout.item_add_image);
    }
}
