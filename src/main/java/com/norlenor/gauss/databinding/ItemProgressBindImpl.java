/*
 * Drives a step-progress row from a single int. setProgress, or setVariable with id 14, stores the
 * value, marks bit 0x1 and requests a rebind. On the next pass executeBindings compares the value
 * with the thresholds 0, 3, 4, 7 and 8 and sets the selected state of iv1 to iv6, tv1 to tv6 and
 * v1 to v5. The constructor maps 28 view slots, clears the binding tags of the views it drives,
 * and ends with invalidateAll, so the first pass applies the default progress of 0.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemProgressBindImpl extends ItemProgressBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that take no part in binding are listed here, in slots 18 to 27. Slots 1 to
        // 17 hold the iv, tv and v views in repeating triples (iv1=1, tv1=2, v1=3, iv2=4 and so on
        // up to tv6=17), which are found through their binding tags.
        sViewsWithIds.put(R.id.viewFff3, 18);
        sViewsWithIds.put(R.id.textTitle, 19);
        sViewsWithIds.put(R.id.textSubtitle, 20);
        sViewsWithIds.put(R.id.textName, 21);
        sViewsWithIds.put(R.id.textAddress, 22);
        sViewsWithIds.put(R.id.textRefundAmount, 23);
        sViewsWithIds.put(R.id.textTotalRefund, 24);
        sViewsWithIds.put(R.id.textAmountActuallyPaid, 25);
        sViewsWithIds.put(R.id.textPayAmount, 26);
        sViewsWithIds.put(R.id.textCommodityInfo, 27);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemProgressBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0, the 17 progress-driven views at 1 to 17 and the ten id-mapped
        // views at 18 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemProgressBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, so slot numbers jump
        // around; for example, textAddress is slot 22 while tv1 is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Only the root and the 17 progress-driven views carried binding tags, so only their tags
        // are cleared.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.iv5.setTag(null);
        this.iv6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        this.v5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so every invalidation
                // recomputes all selected states.
                mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException.
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // notifyPropertyChanged uses 14, the same id that setVariable dispatches on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = this.mProgress;

        // Either bit triggers a full pass, and every view is given true or false, so lowering the
        // progress also clears selections that were set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
                // each step is selected once the progress has reached its threshold
                boolean progressAtLeast0 = progress >= 0;
                // Example: progress 5 passes the 0, 3 and 4 tests but not 7 or 8, so iv1 to iv4,
                // tv1 to tv4 and v1 to v4 are selected, while iv5, iv6, tv5, tv6 and v5 are not.
                // Any negative progress leaves every view unselected.
                boolean progressAtLeast3 = progress >= 3;
                boolean progressAtLeast4 = progress >= 4;
                boolean progressAtLeast7 = progress >= 7;
                boolean progressAtLeast8 = progress >= 8;

                // The first two entries of each group share the >= 0 test, so with the default
                // progress of 0 they start out selected.
                this.iv1.setSelected(progressAtLeast0);
                this.iv2.setSelected(progressAtLeast0);
                this.iv3.setSelected(progressAtLeast3);
                this.iv4.setSelected(progressAtLeast4);
                this.iv5.setSelected(progressAtLeast7);
                this.iv6.setSelected(progressAtLeast8);

                this.tv1.setSelected(progressAtLeast0);
                this.tv2.setSelected(progressAtLeast0);
                this.tv3.setSelected(progressAtLeast3);
                this.tv4.setSelected(progressAtLeast4);
                this.tv5.setSelected(progressAtLeast7);
                this.tv6.setSelected(progressAtLeast8);

                // There is no v6: v5 switches at 7, together with the fifth image and text, and
                // nothing in this group depends on 8.
                this.v1.setSelected(progressAtLeast0);
                this.v2.setSelected(progressAtLeast0);
                this.v3.setSelected(progressAtLeast3);
                this.v4.setSelected(progressAtLeast4);
                this.v5.setSelected(progressAtLeast7);
        }
    }
}
