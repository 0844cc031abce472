/*
 * Concrete binding for the information-details layout. Each of the seven property setters stores
 * its value, sets its own dirty bit under the object lock, announces the change with the property
 * id that setVariable dispatches on, and requests a rebind. executeBindings then copies and clears
 * the flags under the same lock and snapshots all seven fields. If any bit is set, it passes every
 * one of them to ImageResourcesAdapter.loadImage for the image view; the other views are only held
 * as references.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentInformationDetailsBindImpl extends FragmentInformationDetailsBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80, the one
     * bit no setter uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view takes slot 1 without an id entry here; mapBindings still fills that slot,
        // and the constructor clears the view's tag afterwards.
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textFrom, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text0, 5);
        sViewsWithIds.put(R.id.viewTriangle, 6);
        sViewsWithIds.put(R.id.textSource, 7);
    }
	
    public FragmentInformationDetailsBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root at 0, the image at 1 and the six id'd views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInformationDetailsBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The int-typed cases unbox the Object, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException. For example, setVariable(19, "u") calls setUrl
        // and returns true, and an unknown id returns false.
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (19 == variableId) {
            setUrl((String) variable);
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

    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            // Each setter owns one bit: leftTop 0x1, url 0x2, leftBottom 0x4, placeHolder 0x8,
            // rightTop 0x10, rightBottom 0x20 and error 0x40.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable uses for this property, so change listeners and
        // setVariable use the same numbering.
        notifyPropertyChanged(6);
        // The bit is set before the rebind request so that the scheduled pass sees this change.
        super.requestRebind();
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setError(int Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
            // Copying and clearing under one lock means a setter that runs afterwards sets a fresh
            // bit and schedules another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int filletLeftTop = mFilletLeftTop;
        java.lang.String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // The mask 0xff covers the seven setter bits and the 0x80 invalidate bit. For example,
        // setUrl alone leaves 0x2, 0x2 & 0xff is nonzero, and loadImage runs with all seven
        // current values, not only the URL.
        if ((dirtyFlags & 0xffL) != 0) {
            // After url, placeHolder and error, the corner values are passed clockwise from the
            // top left: leftTop, rightTop, rightBottom, leftBottom.
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }
}
