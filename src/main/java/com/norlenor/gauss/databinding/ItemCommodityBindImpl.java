/*
 * Binds the order item layout by looking up the root and six text views once at construction and
 * holding them in public fields. No variables or expressions exist, so the bind cycle only raises
 * and clears a single dirty bit. That bit is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemCommodityBindImpl extends ItemCommodityBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 in display order, and slot 0 is the root, so mapBindings needs 7
        // slots.
        sViewsWithIds.put(R.id.textOrderNumber, 1);
        sViewsWithIds.put(R.id.textOrderTime, 2);
        sViewsWithIds.put(R.id.textPaymentTime, 3);
        sViewsWithIds.put(R.id.textDeliveryTime, 4);
        sViewsWithIds.put(R.id.textCompleteTime, 5);
        sViewsWithIds.put(R.id.textActualPayment, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommodityBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommodityBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in a different order from the slots. It receives slot 6 for
        // textActualPayment, 5 for textCompleteTime, 4 for textDeliveryTime, 1 for
        // textOrderNumber, 2 for textOrderTime and 3 for textPaymentTime. Reordering either side
        // would put text on the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first frame run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any nonzero value means a rebind is pending.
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
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll if another thread
            // marks the binding dirty at the same time.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
