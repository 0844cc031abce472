/*
 * Implements the banner binding by recording which bindable values changed in a bit mask and
 * reloading the image when a rebind runs. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners with the matching BR ID and requests a
 * rebind. executeBindings then snapshots and clears the mask and, if any bit is set, passes all
 * seven values to ImageResourcesAdapter.loadImage. The constructor ends with invalidateAll, so the
 * first rebind loads the image even before any setter runs.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornero.framework.util.ImageResourcesAdapter;

public class BannerItemBindingImpl extends BannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views mapped by id, so mapBindings finds both views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The bits are 0x1 filletLeftTop, 0x2 placeHolder, 0x4 url, 0x8 filletRightTop, 0x10
     * filletLeftBottom, 0x20 filletRightBottom, 0x40 error and 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public BannerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the ConstraintLayout root and slot 1
        // holds the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // Clears the binding tags once the views have been captured in fields.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the mask. 0x80 is a bit no setter uses, yet it falls inside
            // the 0xff test in executeBindings, so a full reload follows.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.norlenor.gauss.BR.filletLeftTop == variableId) {
            // The Integer casts unbox, so null for an int variable throws NullPointerException,
            // and a wrong type throws ClassCastException. An ID this layout does not bind, such as
            // BR.name, returns false instead.
            setFilletLeftTop((java.lang.Integer) variable);
        } else if (com.norlenor.gauss.BR.placeHolder == variableId) {
            setPlaceHolder((java.lang.Integer) variable);
        } else if (com.norlenor.gauss.BR.url == variableId) {
            setUrl((java.lang.String) variable);
        } else if (com.norlenor.gauss.BR.filletRightTop == variableId) {
            setFilletRightTop((java.lang.Integer) variable);
        } else if (com.norlenor.gauss.BR.filletLeftBottom == variableId) {
            setFilletLeftBottom((java.lang.Integer) variable);
        } else if (com.norlenor.gauss.BR.filletRightBottom == variableId) {
            setFilletRightBottom((java.lang.Integer) variable);
        } else if (com.norlenor.gauss.BR.error == variableId) {
            setError((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            // The lock guards only the mask. The field write above happens outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.filletLeftTop);
        super.requestRebind();
    }

    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.placeHolder);
        super.requestRebind();
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.url);
        super.requestRebind();
    }

    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.filletRightTop);
        super.requestRebind();
    }

    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.filletLeftBottom);
        super.requestRebind();
    }

    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.filletRightBottom);
        super.requestRebind();
    }

    public void setError(int Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.norlenor.gauss.BR.error);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable local fields were registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the mask under the lock, so bits set by a setter during the load
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filletLeftTop = mFilletLeftTop;
        int placeHolder = mPlaceHolder;
        java.lang.String url = mUrl;
        int filletRightTop = mFilletRightTop;
        int filletLeftBottom = mFilletLeftBottom;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // For example, calling setUrl and then setError before a rebind leaves 0x4|0x40 = 0x44.
        // Masked with 0xff this is nonzero, so loadImage runs once with all current values rather
        // than once per change.
        if ((dirtyFlags & 0xffL) != 0) {
            // The fillets are passed in clockwise order starting at the top left (left top, right
            // top, right bottom, left bottom), not in field order.
            ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }
}
