/*
 * Binds the fragment_payment layout. The constructor maps the inflated tree into an eleven-slot
 * array, hands ten views to the superclass in its parameter order, tags the root with this binding
 * and schedules a first pass. The telephone and service-provider setters, reachable directly or
 * through setVariable by id, only keep their values for the getters. executeBindings just clears
 * the dirty flag, so views are never written from data here.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentPaymentBindImpl extends FragmentPaymentBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10 in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.textPointsDeduction, 1);
        sViewsWithIds.put(R.id.textAmount, 2);
        sViewsWithIds.put(R.id.textOrderHint, 3);
        sViewsWithIds.put(R.id.imageWechat, 4);
        sViewsWithIds.put(R.id.textWechat, 5);
        sViewsWithIds.put(R.id.viewSelectWechat, 6);
        sViewsWithIds.put(R.id.imageAlipay, 7);
        sViewsWithIds.put(R.id.textAlipay, 8);
        sViewsWithIds.put(R.id.viewSelectAlipay, 9);
        sViewsWithIds.put(R.id.textDetermine, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: imageAlipay is slot 7 and
        // imageWechat slot 4, for example.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set after construction; any nonzero value keeps
                // hasPendingBindings true.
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
        // 18 selects telephone and 16 service provider; unknown ids return false without changing
        // anything.
        if (18 == variableId) {
            setTelephone((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setServiceProvider((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTelephone(@Nullable java.lang.String Telephone) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mTelephone = Telephone;
    }
    @Override
    public void setServiceProvider(@Nullable java.lang.String ServiceProvider) {
        this.mServiceProvider = ServiceProvider;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
