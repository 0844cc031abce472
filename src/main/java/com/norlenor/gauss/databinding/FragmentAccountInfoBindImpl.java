/*
 * Implements the account layout binding with six views found by id and two string variables that
 * are only stored. setVariable routes ids 16 and 18 to the setters. The setters set no dirty bits
 * and request no rebind, and executeBindings only clears the mask. So changing these values
 * changes no view, and callers read them back through the getters.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentAccountInfoBindImpl extends FragmentAccountInfoBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id: slots 1 to 6 here, and the root in slot 0.
        // That gives the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.imageSpread, 4);
        sViewsWithIds.put(R.id.textAccountLogin, 5);
        sViewsWithIds.put(R.id.textSignout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountInfoBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The superclass order imageBack, imageSpread, refresh, textAccountLogin, textSignout,
        // textTitle maps to slots 2, 4, 1, 5, 6, 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, above the two variable bits, so an invalidation is kept apart from any
            // variable change.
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
        // Both ids take Strings, and null is stored like any other value. Other ids return false.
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
    public void setServiceProvider(@Nullable String ServiceProvider) {
        this.mServiceProvider = ServiceProvider;
    }
    @Override
    public void setTelephone(@Nullable String Telephone) {
        this.mTelephone = Telephone;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the variables, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ServiceProvider
        flag 1 (0x2L): Telephone
        flag 2 (0x4L): null
    flag mapping end*/
}
