/*
 * Concrete binding for the historical-browsing layout. A static table assigns each of its eight
 * id'd views a slot, the public constructor lets mapBindings collect them into a nine-slot array,
 * and the private constructor casts each slot to its widget type before passing it up. With no
 * variables or observed fields, the dirty flags only mark that a rebind is pending, and
 * executeBindings clears them without changing any view.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentHistoricalBrowsingBindImpl extends FragmentHistoricalBrowsingBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set; invalidateAll in the constructor overwrites this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.imageLeft, 2);
        sViewsWithIds.put(R.id.textYears, 3);
        sViewsWithIds.put(R.id.imageRight, 4);
        sViewsWithIds.put(R.id.recyclerWeek, 5);
        sViewsWithIds.put(R.id.monthPager, 6);
        sViewsWithIds.put(R.id.expCalendar, 7);
        sViewsWithIds.put(R.id.imageRetract, 8);
    }
	
    public FragmentHistoricalBrowsingBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus slots 1 to 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHistoricalBrowsingBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table: bindings[7] is expCalendar because R.id.expCalendar was
        // put at 7, and a mismatch would hand over the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (sun.bob.mcalendarview.views.ExpCalendarView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.ldf.calendar.view.MonthPager) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings holds while resetting, so a reset made on
        // another thread is visible here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
