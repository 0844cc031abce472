/*
 * Implements the classification item binding with a dirty bit mask. Each setter stores its value,
 * ORs its own bit into mDirtyFlags under the object lock, notifies listeners with the BR ID and
 * requests a rebind. executeBindings takes and clears the mask and, when any bit is set, reloads
 * the image with all seven values through ImageResourcesAdapter.loadImage. textName is located by
 * id and receives no bound value. The constructor ends with invalidateAll, so the first pass loads
 * the image before any setter is called.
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

public class ClassificationItemBindImpl extends ClassificationItemBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // textName is found by its id and placed in slot 2, while the root and the image are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 2);
    }

    /**
     * The bits are 0x1 filletLeftTop, 0x2 placeHolder, 0x4 url, 0x8 filletRightTop, 0x10
     * filletLeftBottom, 0x20 filletRightBottom, 0x40 error and 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClassificationItemBindImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the ConstraintLayout root, 1 the ImageView and 2 textName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClassificationItemBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[2]);
        // Clears tags only on the tag-located views. textName was found by id and keeps its own
        // tag.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x80, a bit that no setter uses but that the 0xff test in
            // executeBindings still catches, which forces a full reload.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, including one set only by invalidateAll, means a rebind is still
            // owed.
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
            // The Integer casts unbox, so null for an int variable throws NullPointerException and
            // a wrong type throws ClassCastException. IDs not bound here, such as BR.name, make
            // the method return false.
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
            // Only the mask update is locked. The field assignment above it is not.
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
        // Always returns false, because the binding registers no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setter running during
            // loadImage leaves its bit for the next pass.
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

        // For example, setPlaceHolder followed by setFilletLeftTop gives 0x2|0x1 = 0x3. Since 0x3
        // & 0xff is nonzero, loadImage runs once with every current value.
        if ((dirtyFlags & 0xffL) != 0) {
            // The fillet arguments go clockwise from the top left (left top, right top, right
            // bottom, left bottom).
            ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }
}
