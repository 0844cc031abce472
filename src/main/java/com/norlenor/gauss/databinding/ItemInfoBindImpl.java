/*
 * Implements the item_info binding. Setters store a value and, for most properties, also set a
 * dirty bit, notify observers and request a rebind. executeBindings then clears the flags under
 * the lock. When any mapped bit is set, it loads the ImageView through
 * ImageResourcesAdapter.loadImage from the icon string, placeholder icon, error icon and the four
 * fillet values. The EditText and TextView are located by id and held for callers, but no value is
 * bound to them here.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class ItemInfoBindImpl extends ItemInfoBind {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // text goes to slot 2 and edit to slot 3. The ImageView has no entry, so it fills slot 1,
        // and the root ConstraintLayout sits in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.edit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInfoBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed because the mapped indices run from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the image and root views are cleared here, since text and edit were found by id.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the flag with no property behind it. Setting it alone still matches the
                // 0x5d7 mask in executeBindings and forces a full load.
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
        // The field is written before the flag is set, so executeBindings, which reads the fields
        // after taking the flags, sees the new value.
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolderIcon(int placeHolderIcon) {
        this.mPlaceHolderIcon = placeHolderIcon;
        synchronized(this) {
            // Bits follow the flag mapping below, not the order of the setters, and 0x2 marks the
            // placeholder icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIcon(String icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUrl(String Url) {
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
    public void setPlaceHolder(int placeHolder) {
        this.mPlaceHolder = placeHolder;
    }
    @Override
    public void setErrorIcon(int errorIcon) {
        this.mErrorIcon = errorIcon;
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
    public void setError(int error) {
        this.mError = error;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a setter that runs during loading mark a
        // fresh change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filletLeftTop = mFilletLeftTop;
        int placeHolderIcon = mPlaceHolderIcon;
        java.lang.String icon = mIcon;
        int filletLeftBottom = mFilletLeftBottom;
        int errorIcon = mErrorIcon;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        // 0x5d7 is the sum 0x400 + 0x100 + 0x80 + 0x40 + 0x10 + 0x4 + 0x2 + 0x1, the eight bits in
        // the mapping. For example, setIcon alone leaves 0x4, which is nonzero against the mask,
        // so loadImage runs with all seven current values.
        if ((dirtyFlags & 0x5d7L) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, icon, placeHolderIcon, errorIcon, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): placeHolderIcon
        flag 2 (0x4L): icon
        flag 4 (0x10L): filletLeftBottom
        flag 6 (0x40L): errorIcon
        flag 7 (0x80L): filletRightTop
        flag 8 (0x100L): filletRightBottom
        flag 10 (0x400L): null
    flag mapping end*/
}
