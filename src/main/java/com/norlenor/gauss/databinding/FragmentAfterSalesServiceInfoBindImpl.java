/*
 * Concrete binding for the service info layout, with no variables. The public constructor has
 * mapBindings scan the root into a 21-slot array: slot 0 is the root ConstraintLayout and slots 1
 * to 20 are the ids in sViewsWithIds. The private constructor casts each slot into the parent's
 * alphabetical parameter list. The only state is mDirtyFlags, guarded by this object's lock:
 * invalidateAll sets one bit and asks for a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentAfterSalesServiceInfoBindImpl extends FragmentAfterSalesServiceInfoBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index cast for that view in the private
        // constructor.
        sViewsWithIds.put(R.id.textStoreName, 1);
        sViewsWithIds.put(R.id.textStoreTime, 2);
        sViewsWithIds.put(R.id.textHint, 3);
        sViewsWithIds.put(R.id.textUserName, 4);
        sViewsWithIds.put(R.id.textUserTime, 5);
        sViewsWithIds.put(R.id.textStatus, 6);
        sViewsWithIds.put(R.id.textLogisticsCompany, 7);
        sViewsWithIds.put(R.id.textShipmentNumber, 8);
        sViewsWithIds.put(R.id.textShopName, 9);
        sViewsWithIds.put(R.id.textShopTime, 10);
        sViewsWithIds.put(R.id.textAddressHint, 11);
        sViewsWithIds.put(R.id.textConnect, 12);
        sViewsWithIds.put(R.id.textAddress, 13);
        sViewsWithIds.put(R.id.textClient, 14);
        sViewsWithIds.put(R.id.textClientTime, 15);
        sViewsWithIds.put(R.id.textApplyType, 16);
        sViewsWithIds.put(R.id.textReason, 17);
        sViewsWithIds.put(R.id.textAmount, 18);
        sViewsWithIds.put(R.id.textDescribe, 19);
        sViewsWithIds.put(R.id.recycler, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAfterSalesServiceInfoBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root slot plus twenty mapped ids, and sIncludes is null, so no
        // included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAfterSalesServiceInfoBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slots are read out of order:
        // recycler from 20, textAddress from 13, textAddressHint from 11, and so on. Moving an id
        // to a new slot means changing both the map and this list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; with no variables there are no other bits to set.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (count 0), a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
