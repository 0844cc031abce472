/*
 * Declares twenty views of the after-sales service info layout as final public fields: one
 * RecyclerView and nineteen TextViews. It also offers static ways to get an instance. The inflate
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which inflate fragment_after_sales_service_info through ViewDataBinding. The bind overloads do
 * the same for a view that already exists. No bindable variables are declared, so nothing here
 * writes to these views.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public abstract class FragmentAfterSalesServiceInfoBind extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textAddressHint;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textApplyType;
    @NonNull
    public final TextView textClient;
    @NonNull
    public final TextView textClientTime;
    @NonNull
    public final TextView textConnect;
    @NonNull
    public final TextView textDescribe;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textLogisticsCompany;
    @NonNull
    public final TextView textReason;
    @NonNull
    public final TextView textShipmentNumber;
    @NonNull
    public final TextView textShopName;
    @NonNull
    public final TextView textShopTime;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textStoreName;
    @NonNull
    public final TextView textStoreTime;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final TextView textUserTime;

    /**
     * The parameters are in alphabetical order, recycler first and then the text views from
     * textAddress to textUserTime. A subclass must pass each view in this exact position: swapping
     * two TextViews still compiles but fills the wrong field.
     */
    protected FragmentAfterSalesServiceInfoBind(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler, TextView textAddress, TextView textAddressHint, TextView textAmount
        , TextView textApplyType, TextView textClient, TextView textClientTime, TextView textConnect
        , TextView textDescribe, TextView textHint, TextView textLogisticsCompany, TextView textReason
        , TextView textShipmentNumber, TextView textShopName, TextView textShopTime, TextView textStatus
        , TextView textStoreName, TextView textStoreTime, TextView textUserName, TextView textUserTime) {
        // _localFieldCount goes straight to ViewDataBinding; this class tracks no fields of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textAddress = textAddress;
        this.textAddressHint = textAddressHint;
        this.textAmount = textAmount;
        this.textApplyType = textApplyType;
        this.textClient = textClient;
        this.textClientTime = textClientTime;
        this.textConnect = textConnect;
        this.textDescribe = textDescribe;
        this.textHint = textHint;
        this.textLogisticsCompany = textLogisticsCompany;
        this.textReason = textReason;
        this.textShipmentNumber = textShipmentNumber;
        this.textShopName = textShopName;
        this.textShopTime = textShopTime;
        this.textStatus = textStatus;
        this.textStoreName = textStoreName;
        this.textStoreTime = textStoreTime;
        this.textUserName = textUserName;
        this.textUserTime = textUserTime;
    }
    @NonNull
    public static FragmentAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterSalesServiceInfoBind>inflateInternal(inflater, R.layout.fragment_after_sales_service_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAfterSalesServiceInfoBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller decides where the root view goes.
        return ViewDataBinding.<FragmentAfterSalesServiceInfoBind>inflateInternal(inflater, R.layout.fragment_after_sales_service_info, null, false, component);
    }
    @NonNull
    public static FragmentAfterSalesServiceInfoBind bind(@NonNull View view) {
        // For a view inflated elsewhere; no new view is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAfterSalesServiceInfoBind bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to this layout, and the result is cast to this type.
        return (FragmentAfterSalesServiceInfoBind)bind(component, view, R.layout.fragment_after_sales_service_info);
    }
}
