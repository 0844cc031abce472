/*
 * Concrete binding for the home layout. mapBindings collects the root and four id'd views into
 * five slots, and setVariable routes the two string variables by id to their setters. The setters
 * only store the value, and executeBindings only clears the dirty flags, so this class writes
 * nothing to the views themselves.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentHomeBindImpl extends FragmentHomeBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these four slots must match the indices cast in the private
        // constructor, such as autoTextSearch at 4.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.textWelcome, 2);
        sViewsWithIds.put(R.id.imageSpread, 3);
        sViewsWithIds.put(R.id.autoTextSearch, 4);
    }
	
    public FragmentHomeBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // For example, setVariable(18, "x") calls setTelephone and returns true, while an id other
        // than 16 or 18 stores nothing and returns false; a non-String value throws
        // ClassCastException, whereas null is passed through.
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

    public void setServiceProvider(@Nullable String ServiceProvider) {
        this.mServiceProvider = ServiceProvider;
    }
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
            mDirtyFlags = 0;
        }
    }
}
