/*
 * Binds the product-details layout. A static table gives six view ids slots 1 to 6, slot 0 holds
 * the root ConstraintLayout, and the private constructor passes the slots in the superclass
 * parameter order. setVariable maps ids 16 and 18 onto setServiceProvider and setTelephone, which
 * only store their strings. Because no view depends on them, executeBindings just clears the dirty
 * flags that invalidateAll set.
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

public class FragmentProductDetailsBindImpl extends FragmentProductDetailsBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers do not follow the constructor order. For example, textAddShoppingBag
        // sits in slot 5 but is passed second, so both places must change together.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.textShop, 2);
        sViewsWithIds.put(R.id.textCustomerService, 3);
        sViewsWithIds.put(R.id.textShoppingBag, 4);
        sViewsWithIds.put(R.id.textAddShoppingBag, 5);
        sViewsWithIds.put(R.id.textBuyNow, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentProductDetailsBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets bit 0x4 and schedules a pass, so hasPendingBindings returns true until
        // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null argument casts to String without error, while a non-String throws
        // ClassCastException. Other ids return false and store nothing.
        if (16 == variableId) {
            setServiceProvider((String) variable);
        }
        else if (18 == variableId) {
            setTelephone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceProvider(@Nullable String ServiceProvider) {
        // These setters only store their values. No dirty bit, notification or rebind follows, so
        // calling them does not schedule a pass.
        this.mServiceProvider = ServiceProvider;
    }
    @Override
    public void setTelephone(@Nullable String Telephone) {
        this.mTelephone = Telephone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
