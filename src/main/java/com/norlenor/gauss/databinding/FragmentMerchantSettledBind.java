/*
 * Declares the binding for the merchant-settlement fragment layout, which binds no variables and
 * only exposes nine views: two edit fields, a recycler and six text views. The constructor stores
 * each view in a public final field. The static inflate and bind methods create or look up the
 * binding for R.layout.fragment_merchant_settled. The plain overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which take it explicitly.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public abstract class FragmentMerchantSettledBind extends ViewDataBinding {

    public final EditText editContactDetails;
    public final EditText editName;
    public final RecyclerView recycler;
    public final TextView textContactDetails;
    public final TextView textName;
    public final TextView textSettlementNotice;
    public final TextView textSettlementNoticeContent;
    public final TextView textStoreType;
    public final TextView textSubmit;

    /**
     * Views arrive in alphabetical field order. Six parameters share the TextView type, so a
     * subclass that passes two of them in the wrong order still compiles and silently binds the
     * wrong view.
     */
    protected FragmentMerchantSettledBind(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editContactDetails, EditText editName, RecyclerView recycler
        , TextView textContactDetails, TextView textName, TextView textSettlementNotice
        , TextView textSettlementNoticeContent, TextView textStoreType, TextView textSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContactDetails = editContactDetails;
        this.editName = editName;
        this.recycler = recycler;
        this.textContactDetails = textContactDetails;
        this.textName = textName;
        this.textSettlementNotice = textSettlementNotice;
        this.textSettlementNoticeContent = textSettlementNoticeContent;
        this.textStoreType = textStoreType;
        this.textSubmit = textSubmit;
    }

    @Nullable
    public static FragmentMerchantSettledBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMerchantSettledBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMerchantSettledBind>inflateInternal(inflater, R.layout.fragment_merchant_settled, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentMerchantSettledBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMerchantSettledBind inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached.
        return ViewDataBinding.<FragmentMerchantSettledBind>inflateInternal(inflater, R.layout.fragment_merchant_settled, null, false, component);
    }
    @Nullable
    public static FragmentMerchantSettledBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMerchantSettledBind bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_merchant_settled on the view and casts it to this
        // type.
        return (FragmentMerchantSettledBind)bind(component, view, R.layout.fragment_merchant_settled);
    }
}
