/*
 * Binds a product-specification item layout whose only data-driven view is the image. setVariable
 * routes values by numeric id to nine setters, and seven of those setters mark a dirty bit and
 * request a rebind. executeBindings later passes the current url, placeholder, error and four
 * corner values to ImageResourcesAdapter.loadImage. mDirtyFlags is read and written only under the
 * instance lock, and the constructor ends with invalidateAll so that the first binding pass loads
 * the image even if no setter has run.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemProductSpecificationImageTextBindImpl extends ItemProductSpecificationImageTextBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings: viewBackground, view and
        // textName go to slots 2, 3 and 4. Slot 0 (the root) and slot 1 (the image) have no entry
        // here and are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.textName, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemProductSpecificationImageTextBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the image and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductSpecificationImageTextBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order: image is slot
        // 1, textName slot 4, view slot 3 and viewBackground slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is a bit that no setter uses, and it lies inside the 0x3ed mask, so a full
                // invalidation always reloads the image. Assigning instead of OR-ing also replaces
                // the -1 the field starts with.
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
        // Ids are compared one by one, and an unknown id changes nothing and returns false. For
        // the int properties the cast unboxes, so a null value throws NullPointerException.
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (10 == variableId) {
            setIdCard((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((int) variable);
        }
        else if (11 == variableId) {
            setName((java.lang.String) variable);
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
     * The bound setters share one order: store the value, set their own bit under the lock, notify
     * the property id, then schedule a rebind.
     */
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIdCard(java.lang.String IdCard) {
        this.mIdCard = IdCard;
    }
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setName(java.lang.String Name) {
        this.mName = Name;
    }
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setError(int Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
        // Flags are copied and reset inside the lock, so a setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being wiped out. Field values are read
        // afterwards without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filletLeftTop = this.mFilletLeftTop;
        java.lang.String url = this.mUrl;
        int filletLeftBottom = this.mFilletLeftBottom;
        int placeHolder = this.mPlaceHolder;
        int filletRightTop = this.mFilletRightTop;
        int filletRightBottom = this.mFilletRightBottom;
        int error = this.mError;

        // 0x3ed is the OR of every bit this class sets: 0x1, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100 and
        // 0x200. After only setUrl the flags are 0x4, and 0x4 & 0x3ed is non-zero, so the whole
        // image is reloaded with every current value.
        if ((dirtyFlags & 0x3edL) != 0) {
            // Corners are passed as left-top, right-top, right-bottom, left-bottom, which is a
            // different order from the setters and from the variable ids.
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom, false);
        }
    }
}
