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

/**
 * Loads image from url and imageRight from icon, each with its own placeholder and error
 * drawable and the shared corner radii; an image reloads only when one of its inputs changed.
 */
public class ItemShareToBindImpl extends ItemShareToBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemShareToBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareToBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.imageRight.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        if (12 == variableId) {
            setPlaceHolder((int) variable);
        }
        else if (3 == variableId) {
            setError((int) variable);
        }
        else if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (8 == variableId) {
            setFilletRightTop((int) variable);
        }
        else if (7 == variableId) {
            setFilletRightBottom((int) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((int) variable);
        }
        else if (19 == variableId) {
            setUrl((String) variable);
        }
        else if (9 == variableId) {
            setIcon((String) variable);
        }
        else if (13 == variableId) {
            setPlaceHolderIcon((int) variable);
        }
        else if (4 == variableId) {
            setErrorIcon((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlaceHolder(int placeHolder) {
        this.mPlaceHolder = placeHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setError(int error) {
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setFilletLeftTop(int filletLeftTop) {
        this.mFilletLeftTop = filletLeftTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setFilletRightTop(int filletRightTop) {
        this.mFilletRightTop = filletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setFilletRightBottom(int filletRightBottom) {
        this.mFilletRightBottom = filletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setFilletLeftBottom(int filletLeftBottom) {
        this.mFilletLeftBottom = filletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setIcon(@Nullable String icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setPlaceHolderIcon(int placeHolderIcon) {
        this.mPlaceHolderIcon = placeHolderIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setErrorIcon(int errorIcon) {
        this.mErrorIcon = errorIcon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int placeHolder = mPlaceHolder;
        int error = mError;
        int filletLeftTop = mFilletLeftTop;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int filletLeftBottom = mFilletLeftBottom;
        String url = mUrl;
        String icon = mIcon;
        int placeHolderIcon = mPlaceHolderIcon;
        int errorIcon = mErrorIcon;

        if ((dirtyFlags & 0x47fL) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
        if ((dirtyFlags & 0x7bcL) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.imageRight, icon, placeHolderIcon, errorIcon, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeHolder
        flag 1 (0x2L): error
        flag 2 (0x4L): filletLeftTop
        flag 3 (0x8L): filletRightTop
        flag 4 (0x10L): filletRightBottom
        flag 5 (0x20L): filletLeftBottom
        flag 6 (0x40L): url
        flag 7 (0x80L): icon
        flag 8 (0x100L): placeHolderIcon
        flag 9 (0x200L): errorIcon
        flag 10 (0x400L): null
    flag mapping end*/
}
