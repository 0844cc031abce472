/*
 * Declares the views and the two bindable string fields of the after-sales service details layout,
 * leaving the setters to a subclass. Every static inflate and bind overload resolves to
 * fragment_after_sales_service_details. The short forms add DataBindingUtil's default component
 * and delegate to the deprecated forms, which call into ViewDataBinding to create the binding for
 * that layout.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentAfterSalesServiceDetailsBind extends ViewDataBinding {
    @NonNull
    public final View refresh;
    @NonNull
    public final TextView textFillInOrder;
    /**
     * These are filled only through the abstract setters and read back by the getters below; both
     * start as null.
     */
    @Bindable
    protected String mServiceProvider;
    @Bindable
    protected String mTelephone;

    /**
     * The subclass supplies the two views it already found in the inflated layout, together with
     * the count of observable fields.
     */
    protected FragmentAfterSalesServiceDetailsBind(Object _bindingComponent, View _root, int _localFieldCount
        , View refresh, TextView textFillInOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.textFillInOrder = textFillInOrder;
    }
    public abstract void setServiceProvider(@Nullable String ServiceProvider);
    public abstract void setTelephone(@Nullable String Telephone);
    @Nullable
    public String getTelephone() {
        return mTelephone;
    }
    @Nullable
    public String getServiceProvider() {
        return mServiceProvider;
    }
    @NonNull
    public static FragmentAfterSalesServiceDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAfterSalesServiceDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSalesServiceDetailsBind>inflateInternal(inflater, R.layout.fragment_after_sales_service_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAfterSalesServiceDetailsBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAfterSalesServiceDetailsBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the new root view is returned unattached.
        return ViewDataBinding.<FragmentAfterSalesServiceDetailsBind>inflateInternal(inflater, R.layout.fragment_after_sales_service_details, null, false, component);
    }
    @NonNull
    public static FragmentAfterSalesServiceDetailsBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAfterSalesServiceDetailsBind bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated instead of inflating one, then casts the result
        // to this type.
        return (FragmentAfterSalesServiceDetailsBind)bind(component, view, R.layout.fragment_after_sales_service_details);
    }
}
