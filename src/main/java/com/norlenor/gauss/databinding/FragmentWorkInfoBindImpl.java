/*
 * Connects the fragment_work_info views to FragmentWorkInfoBind. A static table maps twelve view
 * ids to slots 1 through 12, and slot 0 holds the NestedScrollView root. mapBindings fills a
 * 13-slot array, and the private constructor casts each slot into the superclass fields. No
 * variables are bound: the single dirty bit only marks a pending pass, and executeBindings clears
 * it without touching any view.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentWorkInfoBindImpl extends FragmentWorkInfoBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the array size given to mapBindings, which is
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewPager, 1);
        sViewsWithIds.put(R.id.textPrize, 2);
        sViewsWithIds.put(R.id.textWorks, 3);
        sViewsWithIds.put(R.id.textAuthor, 4);
        sViewsWithIds.put(R.id.textAge, 5);
        sViewsWithIds.put(R.id.textCampus, 6);
        sViewsWithIds.put(R.id.textTelephone, 7);
        sViewsWithIds.put(R.id.textVotes, 8);
        sViewsWithIds.put(R.id.textVotesDetails, 9);
        sViewsWithIds.put(R.id.textIntroduction, 10);
        sViewsWithIds.put(R.id.textPresentation, 11);
        sViewsWithIds.put(R.id.text, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentWorkInfoBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root at slot 0 plus the twelve id slots; adding a view here needs a new index
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWorkInfoBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor rather than slot order; for example, text
        // comes from slot 12 and comes second, right after the banner pager.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so it stands for a full pass; the initial all-ones
                // value is replaced here during construction.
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
        // Reports success for any id and keeps nothing, so data for this layout has to be set on
        // the view fields directly.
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
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
