/*
 * Connects the fragment_zones views to FragmentZonesBinding. A static table maps four view ids to
 * slots 1 to 4, with the ConstraintLayout root at slot 0, and the private constructor casts each
 * slot into the superclass fields. The two string properties are accepted through setVariable or
 * their setters and kept only as fields; no view reads them when executeBindings runs, which just
 * clears the dirty flag.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentZonesBindingImpl extends FragmentZonesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.editSearch, 3);
        sViewsWithIds.put(R.id.textConfirm, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus refresh, recyclerView, editSearch and textConfirm at slots 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // editSearch is taken from slot 3 first because the superclass expects it before
        // recyclerView (slot 2) and refresh (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.dornero.widget.recycler.LimitRecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x4; the property setters below never touch mDirtyFlags.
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
        // Id 16 goes to setServiceProvider and id 18 to setTelephone; any other id returns false.
        // A non-String value fails the cast.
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
        // The value is stored for getServiceProvider only: no bit is set and no rebind is
        // requested.
        this.mServiceProvider = ServiceProvider;
    }
    @Override
    public void setTelephone(@Nullable java.lang.String Telephone) {
        // Same as setServiceProvider: the value is kept in the field, with no dirty bit and no
        // rebind.
        this.mTelephone = Telephone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag without writing anything to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
