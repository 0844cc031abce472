/*
 * Concrete binding for the add-image layout that turns bindable values into one rounded-image
 * load. A setter that feeds the image stores its value, sets a dirty bit under the object lock,
 * notifies with its property id and requests a rebind. executeBindings takes and clears the bits.
 * When any relevant bit is set, it calls ImageResourcesAdapter.loadImage with url, placeHolder,
 * error and the four corner values. setIdCard and setName only store their values, and nothing
 * here draws them.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAddImageBindImpl extends ItemAddImageBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id here. mapBindings, called with a slot count of 2, puts the root
        // layout in slot 0 and the image in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddImageBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddImageBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[1] goes to the base class; slot 0 is kept below as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the views are assigned, so the first pass has an image to load into. It
        // overwrites the all-ones start flags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 falls inside the 0x3bb mask, so a full invalidation always reaches
                // loadImage.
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
        // The ids are the ones the setters pass to notifyPropertyChanged, and an unmatched id
        // returns false. Casting a null to int throws NullPointerException.
        boolean variableSet = true;
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (12 == variableId) {
            setPlaceHolder((int) variable);
        }
        else if (10 == variableId) {
            setIdCard((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFilletRightTop((int) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((int) variable);
        }
        else if (11 == variableId) {
            setName((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIdCard(java.lang.String IdCard) {
        // Stores the value only; no bit is set, so changing it does not schedule a pass.
        this.mIdCard = IdCard;
    }

    @Override
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        // Unlike the idCard and name setters, this one sets bit 0x8, because url is the address
        // handed to loadImage.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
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
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
    }

    @Override
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during the load
        // marks a new pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so loadImage gets a single snapshot.
        int filletLeftTop = mFilletLeftTop;
        int placeHolder = mPlaceHolder;
        java.lang.String url = mUrl;
        int filletRightTop = mFilletRightTop;
        int filletLeftBottom = mFilletLeftBottom;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // 0x3bb is bits 0, 1, 3, 4, 5, 7, 8 and 9, which is every bit except idCard and name. For
        // example, setError leaves 0x100, and 0x100 & 0x3bb = 0x100, so the image reloads with the
        // new error value.
        if ((dirtyFlags & 0x3bbL) != 0) {
        // The corner arguments go left-top, right-top, right-bottom, left-bottom.
        com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom
        );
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
