/*
 * Implements the after-sale process binding, whose layout carries no binding expressions. The
 * constructor collects two slots from the root, the ConstraintLayout and refresh, then calls
 * invalidateAll to mark one dirty bit. Telephone and service provider arrive through setVariable
 * or the direct setters, which only store the strings. executeBindings just zeroes the dirty bits,
 * after which hasPendingBindings turns false.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentAfterSaleProcessBindImpl extends FragmentAfterSaleProcessBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // refresh is found by its id and placed in bindings[1].
        sViewsWithIds.put(R.id.refresh, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAfterSaleProcessBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array holds the root and index 1 holds refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAfterSaleProcessBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single bit marks the binding as pending; its exact value matters only for
                // hasPendingBindings.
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
        // Ids 16 and 18 map to service provider and telephone; any other id yields false. A value
        // that is not a String fails the cast with ClassCastException.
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

    /**
     * Only the field is updated; no dirty bit, notification or rebind follows.
     */
    public void setServiceProvider(@Nullable java.lang.String ServiceProvider) {
        this.mServiceProvider = ServiceProvider;
    }
    public void setTelephone(@Nullable java.lang.String Telephone) {
        this.mTelephone = Telephone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs with the lock held so that a concurrent invalidateAll cannot interleave with the
        // reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
