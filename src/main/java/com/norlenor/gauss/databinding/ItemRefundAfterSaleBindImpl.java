/*
 * Binds a list-item layout rooted in a ConstraintLayout to image-loading values: a URL,
 * placeholder and error resources for two image views, and four corner fillet values that both
 * views share. Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings later takes and clears those bits under the object's lock
 * and reloads only the image views whose inputs changed. Both images use the URL and fillets, but
 * image uses PlaceHolder and Error while imageRight uses PlaceHolderIcon and ErrorIcon. The
 * constructor ends with invalidateAll so that the first pass loads both images.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class ItemRefundAfterSaleBindImpl extends ItemRefundAfterSaleBind {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two text views to their slots in the bindings array, textName to 3
        // and textMark to 4; slots 0 to 2 have no id entry and are found by mapBindings through
        // the views' tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textMark, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRefundAfterSaleBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a five-slot array (0 root, 1 image, 2 imageRight, 3
        // textName, 4 textMark) and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRefundAfterSaleBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // track; note that slot 4 (textMark) is passed before slot 3 (textName).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-invalidation
        // bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 sits above the ten setter bits (0x1 to 0x200) and is part of both masks in
                // executeBindings, so it forces both images to load.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings.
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

    /**
     * Like the other setters besides setIcon, it writes the field before setting its bit under the
     * lock, then notifies the property id and requests a rebind, so the bind started by that
     * request reads the new value.
     */
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPlaceHolderIcon(int PlaceHolderIcon) {
        this.mPlaceHolderIcon = PlaceHolderIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setErrorIcon(int ErrorIcon) {
        this.mErrorIcon = ErrorIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setError(int Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during binding sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so both loadImage calls use the same values.
        int FilletLeftTop = mFilletLeftTop;
        int PlaceHolderIcon = mPlaceHolderIcon;
        java.lang.String Url = mUrl;
        int FilletLeftBottom = mFilletLeftBottom;
        int PlaceHolder = mPlaceHolder;
        int ErrorIcon = mErrorIcon;
        int FilletRightTop = mFilletRightTop;
        int FilletRightBottom = mFilletRightBottom;
        int Error = mError;

        // 0x7b9 = 0x400|0x200|0x100|0x80|0x20|0x10|0x8|0x1: URL, PlaceHolder, Error, the four
        // fillets and full invalidation. For example, a lone setPlaceHolderIcon gives flags 0x2,
        // and 0x2 & 0x7b9 = 0, so image is left alone.
        if ((dirtyFlags & 0x7b9L) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, Url, PlaceHolder, Error, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
        // 0x5db = 0x400|0x100|0x80|0x40|0x10|0x8|0x2|0x1: the same shared inputs, but
        // PlaceHolderIcon and ErrorIcon in place of PlaceHolder and Error. A lone setError (0x200)
        // therefore reloads only image.
        if ((dirtyFlags & 0x5dbL) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.imageRight, Url, PlaceHolderIcon, ErrorIcon, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
