/*
 * Binds the territory item layout, whose mapped child is a RecyclerView exposed only as a
 * reference. setVariable accepts nine variable ids, and the setters store each value in its field.
 * They set no dirty bit, notify no listener and request no rebind. executeBindings only clears the
 * flags, so no stored value is written to a view here. The values remain readable through the
 * superclass getters.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;

public class HomeItemTerritoryBindImpl extends HomeItemTerritoryBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView takes index 1 of the mapped array and the root takes index 0, giving
        // the size of 2 passed below.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeItemTerritoryBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemTerritoryBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, the bit kept for a full invalidation; flags 0 to 8 are named in
                // the mapping for the nine values, yet no setter sets them.
                mDirtyFlags = 0x200L;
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
        // Ids shared with the stationery binding reach setters of the same names, and 10 and 11
        // add idCard and name. Ids for int values are unboxed, so null throws. Any other id
        // returns false.
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (12 == variableId) {
            setPlaceHolder((int) variable);
        }
        else if (10 == variableId) {
            setIdCard((String) variable);
        }
        else if (19 == variableId) {
            setUrl((String) variable);
        }
        else if (8 == variableId) {
            setFilletRightTop((int) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((int) variable);
        }
        else if (11 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setFilletRightBottom((int) variable);
        }
        else if (3 == variableId) {
            setError((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only assign, so calling them leaves hasPendingBindings unchanged and schedules
     * no pass.
     */
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
    }
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }
    public void setIdCard(String IdCard) {
        this.mIdCard = IdCard;
    }
    public void setUrl(String Url) {
        this.mUrl = Url;
    }
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
    }
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
    }
    public void setName(String Name) {
        this.mName = Name;
    }
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
    }
    public void setError(int Error) {
        this.mError = Error;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): idCard
        flag 3 (0x8L): url
        flag 4 (0x10L): filletRightTop
        flag 5 (0x20L): filletLeftBottom
        flag 6 (0x40L): name
        flag 7 (0x80L): filletRightBottom
        flag 8 (0x100L): error
        flag 9 (0x200L): null
    flag mapping end*/
}
