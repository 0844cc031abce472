/*
 * Binds the item layout's two image views to ten variables: each setter stores a value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * calls ImageResourcesAdapter.loadImage for each image whose bit mask overlaps them. The left
 * image uses url, placeHolder and error, the right one uses icon, placeHolderIcon and errorIcon,
 * and both share the four fillet corner values. The two text views are only looked up by id and
 * are never written here.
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

public class ItemMineBindImpl extends ItemMineBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: textName goes to slot 3 and
     * textMark to slot 4. Slots 0 to 2 (the root and the two images) are found through the
     * layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textMark, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMineBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the tagged views after they have been mapped, so that only
        // setRootTag marks the root.
        this.image.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass must load both images, so every variable is marked dirty at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x400 is in both masks of executeBindings
                // and so already covers every variable.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Picks the setter by variable id, and each id matches the one that setter passes to
        // notifyPropertyChanged. A null value for an int variable throws NullPointerException when
        // unboxed, and a value of the wrong type throws ClassCastException. An unknown id changes
        // nothing and returns false.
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
        // Each setter follows the same order: store the field, set its own dirty bit under the
        // lock, notify listeners with the variable id, then schedule a rebind. The bit is set
        // before the request so that the next executeBindings sees it.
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
    @Override
    public void setIcon(String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        // Reading and clearing the flags in one synchronized block means a setter that runs after
        // the snapshot sets its bit fresh for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that both loadImage calls work from one set of values.
        int FilletLeftTop = mFilletLeftTop;
        int PlaceHolderIcon = mPlaceHolderIcon;
        java.lang.String Icon = mIcon;
        java.lang.String Url = mUrl;
        int FilletLeftBottom = mFilletLeftBottom;
        int PlaceHolder = mPlaceHolder;
        int ErrorIcon = mErrorIcon;
        int FilletRightTop = mFilletRightTop;
        int FilletRightBottom = mFilletRightBottom;
        int Error = mError;

        // 0x7b9 covers bits 0, 3, 4, 5, 7, 8, 9 and 10: the four fillets, url, placeHolder, error
        // and invalidate all. For example, after only setError the flags are 0x200, and 0x200 &
        // 0x7b9 is nonzero, so this image reloads.
        if ((dirtyFlags & 0x7b9L) != 0) {
            ImageResourcesAdapter.loadImage(this.image, Url, PlaceHolder, Error, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
        // 0x5d7 covers bits 0, 1, 2, 4, 6, 7, 8 and 10: the four fillets, placeHolderIcon, icon,
        // errorIcon and invalidate all. With flags 0x200, 0x200 & 0x5d7 is zero, so the right
        // image is left alone, while any fillet change reloads both images.
        if ((dirtyFlags & 0x5d7L) != 0) {
            ImageResourcesAdapter.loadImage(this.imageRight, Icon, PlaceHolderIcon, ErrorIcon, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with
     * 0x400.
     */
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
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
