/*
 * Implements the goods item binding. Each setter writes its field, ORs in its own dirty bit,
 * notifies listeners under the matching property id and requests a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the lock. If any of the eight low bits was set,
 * it passes the URL, placeholder, error value and four corner values to
 * ImageResourcesAdapter.loadImage for the image view. The text views and imageAddShop are mapped
 * and exposed but not written in this class, and mDirtyFlags is the shared state, guarded by
 * synchronizing on this.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemGoodsBindImpl extends ItemGoodsBind {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.image has no entry: slot 1, the image view with a bound attribute, is found by
     * mapBindings through its layout tag rather than its id. The other three views take slots 2 to
     * 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageAddShop, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textPrice, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, image at 1, and the three id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags on image and on the root once they are mapped; setRootTag then
        // records this binding on root.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first executeBindings calls loadImage even before any setter runs,
        // using the defaults 0 and a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Since executeBindings tests 0xff, this one bit alone
                // is enough to trigger loadImage.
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

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged; for example, 19 reaches
     * setUrl, which notifies 19. Unknown ids return false. The int casts unbox, so a null value
     * for an int id throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        // The bit is set under the same lock that executeBindings holds while it reads and clears
        // the flags, so a bit set during a rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the id that setVariable maps to this setter, then schedules the rebind.
        // Several setter calls made before the rebind runs are applied together, because
        // executeBindings reads all seven fields at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // A null URL is stored and passed on to loadImage unchanged.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setError(int Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and then zeroes the flags in one locked step, so a setter that runs after this
        // point sets a fresh bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, and all of them are passed whichever bit
        // was set. A change to one corner therefore still reloads the image with every current
        // value.
        int filletLeftTop = mFilletLeftTop;
        java.lang.String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // 0xff covers bits 0 to 7: the seven setter bits plus 0x80 from invalidateAll. For
        // example, after setUrl alone dirtyFlags is 0x2, 0x2 & 0xff is nonzero, and loadImage
        // runs.
        if ((dirtyFlags & 0xffL) != 0) {
            // The arguments go in the order URL, placeholder, error, then the corners clockwise
            // from left-top: left-top, right-top, right-bottom, left-bottom.
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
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
        flag 1 (0x2L): url
        flag 2 (0x4L): filletLeftBottom
        flag 3 (0x8L): placeHolder
        flag 4 (0x10L): filletRightTop
        flag 5 (0x20L): filletRightBottom
        flag 6 (0x40L): error
        flag 7 (0x80L): null
    flag mapping end*/
}
