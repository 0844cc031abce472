/*
 * Holds the after-sale tab screen's views and two string variables. The public constructor has
 * mapBindings scan the inflated root into a four-slot array: slot 0 is the root layout and slots 1
 * to 3 are the ids in sViewsWithIds. The private constructor then passes those views to the
 * parent. mDirtyFlags, guarded by this object's lock, tracks pending work: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentAfterSaleTabBindImpl extends FragmentAfterSaleTabBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor casts for that view.
        sViewsWithIds.put(R.id.autoTextSearch, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.noScrollViewPager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAfterSaleTabBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three mapped ids, and sIncludes is null, so no
        // included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAfterSaleTabBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot 3 is read before slot 2. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.dornero.widget.NoScrollViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs field initializers right after super returns, so this call replaces the
        // all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 18 go to the two string setters. A value that is not a String throws
        // ClassCastException, while null is stored as is.
        if (16 == variableId) {
            setServiceProvider((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTelephone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceProvider(@Nullable java.lang.String ServiceProvider) {
        this.mServiceProvider = ServiceProvider;
    }
    @Override
    public void setTelephone(@Nullable java.lang.String Telephone) {
        this.mTelephone = Telephone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset and no view is written, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
