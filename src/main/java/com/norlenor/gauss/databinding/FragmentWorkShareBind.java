/*
 * Holds the views of the fragment_work_share layout: an image view, a scroll container and two
 * text views. Seven bindable properties feed the image: a url, placeholder and error values, and
 * four corner fillet sizes. Getters read the protected fields directly. The setters are abstract
 * so that a subclass can record each change and schedule a rebind. The static inflate and bind
 * overloads create or attach a binding for R.layout.fragment_work_share through the usual
 * ViewDataBinding entry points.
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

public abstract class FragmentWorkShareBind extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final TextView textDownload;
    @NonNull
    public final TextView textWorkShare;
    /**
     * These fields are written only by the subclass setters; reading them through the getters does
     * not trigger or wait for a binding pass.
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
     * The url can be null, and it is passed on together with the placeholder and error values when
     * the image is loaded.
     */
    @Bindable
    protected String mUrl;

    /**
     * The four views are assigned in parameter order; the subclass must pass its casts in exactly
     * this sequence.
     */
    protected FragmentWorkShareBind(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, androidx.core.widget.NestedScrollView nestedScroll, TextView textDownload,
        TextView textWorkShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nestedScroll = nestedScroll;
        this.textDownload = textDownload;
        this.textWorkShare = textWorkShare;
    }

    /**
     * Each implementation is expected to store the value and also mark it dirty, because a plain
     * field write would not refresh the image.
     */
    public abstract void setError(int error);

    public abstract void setFilletLeftBottom(int filletLeftBottom);

    public abstract void setFilletLeftTop(int filletLeftTop);

    public abstract void setFilletRightBottom(int filletRightBottom);

    public abstract void setFilletRightTop(int filletRightTop);

    public abstract void setPlaceHolder(int placeHolder);

    public abstract void setUrl(String url);

    /**
     * The getters return the last value a setter stored, which may not yet be applied to the image
     * until executeBindings runs.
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

    public int getFilletLeftBottom() {
        return mFilletLeftBottom;
    }

    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static FragmentWorkShareBind inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkShareBind inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_work_share, and adds the view to root only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentWorkShareBind>inflateInternal(inflater, R.layout.fragment_work_share, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkShareBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkShareBind inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the new view stays detached until the caller adds it.
        return ViewDataBinding.<FragmentWorkShareBind>inflateInternal(inflater, R.layout.fragment_work_share, null, false, component);
    }

    public static FragmentWorkShareBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkShareBind bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout, and the result is cast to this type.
        return (FragmentWorkShareBind)bind(component, view, R.layout.fragment_work_share);
    }
}
