/*
 * Binds a list-item layout that holds an image and a text view, and turns ten settable values into
 * a single image-load call. A setter that feeds the image stores its value, sets a bit in
 * mDirtyFlags under the object lock, notifies observers with its property id and asks for a
 * rebind. executeBindings later takes and clears those bits. If any image-related bit is set, it
 * passes the current values to ImageResourcesAdapter.loadImage. setVariable routes a generic id to
 * the matching setter, and no value is written to the text view here.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemAccountOtherBindImpl extends ItemAccountOtherBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is found by the view id R.id.text. The array, sized 3 in
        // the constructor, also holds the root layout in slot 0 and the image in slot 1, and
        // neither has an entry in this table.
        sViewsWithIds.put(R.id.text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountOtherBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the view array that the private constructor casts
        // by index, so the count 3 and the slot numbers must stay matched to the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountOtherBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange below has
        // nothing to track and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x400, so the first
        // pass runs loadImage before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped. 0x400 alone
                // lies inside the 0x5d7 mask checked in executeBindings, so a full invalidation
                // still reloads the image.
                mDirtyFlags = 0x400L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. The (int) casts unbox an Integer, so a null or
        // non-Integer value throws.
        boolean variableSet = true;
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (13 == variableId) {
            setPlaceHolderIcon((int) variable);
        }
        else if (9 == variableId) {
            setIcon((java.lang.String) variable);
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
        else if (4 == variableId) {
            setErrorIcon((int) variable);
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

    @Override
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPlaceHolderIcon(int PlaceHolderIcon) {
        this.mPlaceHolderIcon = PlaceHolderIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIcon(java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setUrl(java.lang.String Url) {
        // Only stores the value: no bit, notification or rebind follows, and executeBindings never
        // reads mUrl, so a new url alone redraws nothing.
        this.mUrl = Url;
    }

    @Override
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPlaceHolder(int PlaceHolder) {
        // Stored for the getter only; the image load uses placeHolderIcon instead.
        this.mPlaceHolder = PlaceHolder;
    }

    @Override
    public void setErrorIcon(int ErrorIcon) {
        this.mErrorIcon = ErrorIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setError(int Error) {
        // Stored for the getter only; the image load uses errorIcon instead.
        this.mError = Error;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running meanwhile sets
        // fresh bits for another pass rather than having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the call below sees one consistent set of
        // values.
        int filletLeftTop = mFilletLeftTop;
        int placeHolderIcon = mPlaceHolderIcon;
        java.lang.String icon = mIcon;
        int filletLeftBottom = mFilletLeftBottom;
        int errorIcon = mErrorIcon;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;

        // 0x5d7 covers bits 0, 1, 2, 4, 6, 7, 8 and 10, which are the bits the seven image setters
        // and invalidateAll set. For example, setIcon alone leaves 0x4, and 0x4 & 0x5d7 = 0x4, so
        // the image loads.
        if ((dirtyFlags & 0x5d7L) != 0) {
        // The corners are passed clockwise as left-top, right-top, right-bottom, left-bottom,
        // which is not the order the fields are read above.
        com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, icon, placeHolderIcon, errorIcon, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom
        );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): placeHolderIcon
        flag 2 (0x4L): icon
        flag 3 (0x8L): url
        flag 4 (0x10L): filletLeftBottom
        flag 5 (0x20L): placeHolder
        flag 6 (0x40L): errorIcon
        flag 7 (0x80L): filletRightTop
        flag 8 (0x100L): filletRightBottom
        flag 9 (0x200L): error
        flag 10 (0x400L): null
    flag mapping end*/
}
