/*
 * Binds a list item whose image is loaded from a URL, using placeholder, error and per-corner
 * rounding values, while its two text views have no expressions. Each setter stores its value,
 * sets its own bit in a dirty mask, notifies listeners and asks for a rebind. executeBindings
 * later takes and clears the mask under the instance lock and, if any of the low eight bits are
 * set, passes all seven current values to ImageResourcesAdapter.loadImage in one call. The
 * constructor ends with invalidateAll, so the first pass loads the image even if no setter has
 * run.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ClassifyItemBindImpl extends ClassifyItemBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two text views are looked up by id. The constructor reads slot 0 (the root) and
        // slot 1 (the image) from the same array and clears those views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textBrand, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassifyItemBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassifyItemBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle. The
        // superclass expects image, textBrand, textName, so slot 3 comes before slot 2 here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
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
            // 0x80 is bit 7, which no setter uses. It falls inside the 0xff test in
            // executeBindings, so it forces a full rebind. It also replaces the all-ones starting
            // value of the field.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Integer ids 6, 12, 8, 5, 7 and 3 are unboxed into int setters, so their values must
        // be non-null. Id 19 is the URL string. Any other id returns false.
        if (6 == variableId) {
            setFilletLeftTop((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setPlaceHolder((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFilletRightTop((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setFilletRightBottom((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setError((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        // Calling a setter twice before a pass only ORs the same bit in again, so one loadImage
        // call still covers both changes.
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
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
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
        // Reading and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int FilletLeftTop = mFilletLeftTop;
        int PlaceHolder = mPlaceHolder;
        java.lang.String url = mUrl;
        int FilletRightTop = mFilletRightTop;
        int FilletLeftBottom = mFilletLeftBottom;
        int FilletRightBottom = mFilletRightBottom;
        int Error = mError;

        // For example, setUrl alone leaves 0x4, and 0x4 & 0xff is nonzero. Every value is passed,
        // so unchanged ones are reapplied too.
        if ((dirtyFlags & 0xffL) != 0) {
            // Corner values go clockwise from left-top: left-top, right-top, right-bottom,
            // left-bottom. This differs from the order of the dirty bits.
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, PlaceHolder, Error, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FilletLeftTop
        flag 1 (0x2L): PlaceHolder
        flag 2 (0x4L): url
        flag 3 (0x8L): FilletRightTop
        flag 4 (0x10L): FilletLeftBottom
        flag 5 (0x20L): FilletRightBottom
        flag 6 (0x40L): Error
        flag 7 (0x80L): null
    flag mapping end*/
}
