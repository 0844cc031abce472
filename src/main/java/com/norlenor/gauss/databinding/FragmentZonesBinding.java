/*
 * Holds the views of the fragment_zones layout: a search field, a LimitRecyclerView, a refresh
 * view and a confirm text view. It also holds two string properties, serviceProvider and
 * telephone, which have getters and abstract setters. The static inflate overloads all call
 * inflateInternal with R.layout.fragment_zones, and the bind overloads attach to a view already
 * inflated from that layout.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;
import com.dornero.widget.recycler.LimitRecyclerView;

public abstract class FragmentZonesBinding extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final LimitRecyclerView recyclerView;
    /**
     * Typed only as View, so callers that need anything more specific must cast it themselves.
     */
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textConfirm;
    @Bindable
    protected String mServiceProvider;
    @Bindable
    protected String mTelephone;

    /**
     * The views are assigned in this parameter order, which the subclass must follow when it casts
     * its slots.
     */
    protected FragmentZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editSearch, LimitRecyclerView recyclerView, View refresh, TextView textConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.textConfirm = textConfirm;
    }

    /**
     * The subclass decides whether a change is stored, marked dirty or rebound; the getters only
     * return the stored field.
     */
    public abstract void setServiceProvider(String serviceProvider);

    public abstract void setTelephone(String telephone);

    public String getTelephone() {
        return mTelephone;
    }

    public String getServiceProvider() {
        return mServiceProvider;
    }

    @NonNull
    public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_zones, and adds the view to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentZonesBinding>inflateInternal(inflater, R.layout.fragment_zones, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the new view stays detached until the caller adds it.
        return ViewDataBinding.<FragmentZonesBinding>inflateInternal(inflater, R.layout.fragment_zones, null, false, component);
    }

    public static FragmentZonesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentZonesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout, and the result is cast to this type.
        return (FragmentZonesBinding)bind(component, view, R.layout.fragment_zones);
    }
}
