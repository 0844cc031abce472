/*
 * Generated implementation of ItemNewsBinding that drives one ImageView from seven bindable
 * values. Each setter stores its value, sets its bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings takes and clears the bits and calls
 * ImageResourcesAdapter.loadImage on image whenever any bit is set. The text views and recycler
 * are only located, never bound. setVariable routes generic ids to the setters, and the
 * constructor marks everything dirty for the first pass.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemNewsBindingImpl extends ItemNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ids of textName, textSign and recycler to slots 2, 3 and 4; slots 0 and 1 (the
        // root and image) are found by mapBindings without this table.
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textSign, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4) cover the root and the four exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; recycler's slot 4 comes before the text views' slots 2
        // and 3 to follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only image and the root had tags to clear; the id-mapped views are used as they are.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 7 so the first executeBindings loads the image before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x80, which the 0xff mask still
                // catches.
                mDirtyFlags = 0x80L;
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
        // Ids match those passed to notifyPropertyChanged by the setters, for example 19 for
        // setUrl; an unknown id returns false. A null for an int variable throws
        // NullPointerException when unboxed.
        boolean variableSet = true;
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (19 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((int) variable);
        }
        else if (12 == variableId) {
            setPlaceHolder((int) variable);
        }
        else if (8 == variableId) {
            setFilletRightTop((int) variable);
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
     * The setters differ only in their bit (0x1 to 0x40) and property id; repeated calls before a
     * pass merge into one reload.
     */
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * A null url is stored as is and passed on to loadImage.
     */
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setError(int Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a setter that runs after this schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filletLeftTop = mFilletLeftTop;
        java.lang.String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // 0xff covers bits 0 to 7, so any one setter or invalidateAll reloads the image, for
        // example setError's 0x40 & 0xff = 0x40.
        if ((dirtyFlags & 0xffL) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): url
        flag 2 (0x4L): filletLeftBottom
        flag 3 (0x8L): placeHolder
        flag 4 (0x10L): filletRightTop
        flag 5 (0x20L): filletRightBottom
        flag 6 (0x40L): error
        flag 7 (0x80L): null
    flag mapping end*/
}
