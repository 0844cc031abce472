/*
 * Binds the fragment_order layout: the constructor collects the root and the refresh view, clears
 * the root's tag and schedules the first pass. Telephone and service-provider values can be set by
 * id or by setter. But executeBindings only resets the dirty flags, so those values are held for
 * the getters and never pushed into a view. hasPendingBindings stays true from construction until
 * that first pass clears the flags.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentOrdersBindImpl extends FragmentOrdersBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refresh takes slot 1; slot 0 is the root, which is why mapBindings below is asked for
        // two slots.
        sViewsWithIds.put(R.id.refresh, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrdersBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used to find bound views, and setRootTag then
        // tags the root with this binding so DataBindingUtil can later find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending; 0x4 is the only bit this class sets
                // after construction.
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
        // Ids other than 16 and 18 return false, leaving the caller to try another binding.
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
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mServiceProvider = ServiceProvider;
    }
    @Override
    public void setTelephone(@Nullable java.lang.String Telephone) {
        this.mTelephone = Telephone;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no objects, so no change ever triggers a
        // rebind from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
