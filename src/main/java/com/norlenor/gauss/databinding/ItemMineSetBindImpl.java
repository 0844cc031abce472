/*
 * Binds the item_set layout's two image views to bindable variables: setters store a value, set a
 * dirty bit and ask for a rebind, and executeBindings reloads each image whose mask overlaps the
 * pending bits. Unlike the icon variable elsewhere, both images here load from url. The left image
 * takes placeHolder and error, the right one takes placeHolderIcon and errorIcon, and both share
 * the four fillet corner values. setIcon only stores its value and never triggers a pass.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;
import com.dornero.framework.util.ImageResourcesAdapter;

public class ItemMineSetBindImpl extends ItemMineSetBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textName is found by id into slot 3 and textMark into slot 4. The root and both images reach
     * slots 0 to 2 through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textMark, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMineSetBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, matching the highest index 4 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineSetBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared from the mapped views, and setRootTag then marks only the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x400, which both masks in executeBindings include, so the first
        // pass loads both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids match those each setter passes to notifyPropertyChanged. A null int value throws
        // NullPointerException when unboxed, and an unknown id returns false and leaves every
        // field unchanged.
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
        // Order kept by each rebinding setter: field first, then its bit under the lock, then the
        // notification, then the rebind request.
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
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
    // The icon is not bound to any view in this layout
    @Override
    public void setIcon(String Icon) {
        // No dirty bit, notification or rebind follows, so getIcon returns the new value but no
        // view or listener reacts to it.
        this.mIcon = Icon;
    }
    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int FilletLeftTop = mFilletLeftTop;
        int PlaceHolderIcon = mPlaceHolderIcon;
        java.lang.String Url = mUrl;
        int FilletLeftBottom = mFilletLeftBottom;
        int PlaceHolder = mPlaceHolder;
        int ErrorIcon = mErrorIcon;
        int FilletRightTop = mFilletRightTop;
        int FilletRightBottom = mFilletRightBottom;
        int Error = mError;

        // 0x7b9 selects bits 0, 3, 4, 5, 7, 8, 9 and 10: the fillets, url, placeHolder, error and
        // invalidate all.
        if ((dirtyFlags & 0x7b9L) != 0) {
            ImageResourcesAdapter.loadImage(this.image, Url, PlaceHolder, Error, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
        // 0x5db selects bits 0, 1, 3, 4, 6, 7, 8 and 10, with url's bit 3 in place of icon's bit
        // 2. For example, setUrl sets 0x8, which is in both 0x7b9 and 0x5db, so both images
        // reload, while setError's 0x200 reloads only the left one.
        if ((dirtyFlags & 0x5dbL) != 0) {
            ImageResourcesAdapter.loadImage(this.imageRight, Url, PlaceHolderIcon, ErrorIcon, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
    }
    /**
     * Bit 2 is never set here because setIcon sets no bit, and the constructor overwrites this
     * all-ones start with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): placeHolderIcon
        flag 3 (0x8L): url
        flag 4 (0x10L): filletLeftBottom
        flag 5 (0x20L): placeHolder
        flag 6 (0x40L): errorIcon
        flag 7 (0x80L): filletRightTop
        flag 8 (0x100L): filletRightBottom
        flag 9 (0x200L): error
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
