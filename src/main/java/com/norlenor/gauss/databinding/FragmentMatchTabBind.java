/*
 * Declares the binding for the match-tab fragment layout. It exposes the search field, tab layout
 * and NoScrollViewPager as final fields and holds telephone and service-provider strings as
 * bindable properties. Static inflate and bind methods create or look up the binding for
 * R.layout.fragment_match_tab and return it typed as this class. The non-deprecated methods pass
 * the default DataBindingComponent to the deprecated overloads, which take an explicit component.
 * Property setters are abstract and supplied by a subclass.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.gauss.R;
import com.dornero.widget.NoScrollViewPager;

public abstract class FragmentMatchTabBind extends ViewDataBinding {

    public final AutoCompleteTextView autoTextSearch;
    public final NoScrollViewPager noScrollViewPager;
    public final TabLayout tabLayout;
    @Bindable
    protected String mTelephone;
    @Bindable
    protected String mServiceProvider;

    /**
     * The views come in the order search field, pager, tab layout. This differs from their slot
     * numbers in the layout map, so a subclass has to pick each slot by name.
     */
    protected FragmentMatchTabBind(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoTextSearch, NoScrollViewPager noScrollViewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoTextSearch = autoTextSearch;
        this.noScrollViewPager = noScrollViewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setTelephone(@Nullable String Telephone);

    public String getTelephone() {
        return mTelephone;
    }

    public abstract void setServiceProvider(@Nullable String ServiceProvider);

    public String getServiceProvider() {
        return mServiceProvider;
    }

    @Nullable
    public static FragmentMatchTabBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMatchTabBind inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchTabBind>inflateInternal(inflater, R.layout.fragment_match_tab, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentMatchTabBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMatchTabBind inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached.
        return ViewDataBinding.<FragmentMatchTabBind>inflateInternal(inflater, R.layout.fragment_match_tab, null, false, component);
    }
    @Nullable
    public static FragmentMatchTabBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentMatchTabBind bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_match_tab on the view and casts it to this type.
        return (FragmentMatchTabBind)bind(component, view, R.layout.fragment_match_tab);
    }
}
