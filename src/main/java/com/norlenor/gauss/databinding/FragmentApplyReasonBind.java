/*
 * Declares the four views and seven bindable fields of the apply reason layout: a URL string,
 * PlaceHolder and Error ints, and four Fillet ints (LeftTop, RightTop, RightBottom, LeftBottom).
 * The setters are abstract and the getters only return the stored field, so an unset int reads as
 * 0 and an unset URL as null. Static inflate and bind overloads reach fragment_apply_reason; the
 * short forms add DataBindingUtil's default component before delegating to the deprecated forms.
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

public abstract class FragmentApplyReasonBind extends ViewDataBinding {
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textSubmit;
    @NonNull
    public final TextView textTitle;
    /**
     * Java's int default of 0 holds for each of these ints until its setter runs.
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
    /**
     * Null until setUrl is called, so getUrl may return null.
     */
    @Bindable
    protected String mUrl;

    /**
     * The views arrive in alphabetical parameter order (imageClose, refresh, textSubmit,
     * textTitle), and the subclass must pass them in that order.
     */
    protected FragmentApplyReasonBind(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageClose, View refresh, TextView textSubmit, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.refresh = refresh;
        this.textSubmit = textSubmit;
        this.textTitle = textTitle;
    }
    /**
     * Implemented by the subclass; the getters below read only the fields, never the views.
     */
    public abstract void setPlaceHolder(int PlaceHolder);
    public abstract void setError(int Error);
    public abstract void setFilletLeftTop(int FilletLeftTop);
    public abstract void setFilletRightTop(int FilletRightTop);
    public abstract void setFilletRightBottom(int FilletRightBottom);
    public abstract void setFilletLeftBottom(int FilletLeftBottom);
    public abstract void setUrl(@Nullable String Url);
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
    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    @NonNull
    public static FragmentApplyReasonBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the parent and attach flag; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApplyReasonBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentApplyReasonBind>inflateInternal(inflater, R.layout.fragment_apply_reason, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyReasonBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApplyReasonBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view comes back detached.
        return ViewDataBinding.<FragmentApplyReasonBind>inflateInternal(inflater, R.layout.fragment_apply_reason, null, false, component);
    }
    @NonNull
    public static FragmentApplyReasonBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApplyReasonBind bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one, then casts the result to this type.
        return (FragmentApplyReasonBind)bind(component, view, R.layout.fragment_apply_reason);
    }
}
