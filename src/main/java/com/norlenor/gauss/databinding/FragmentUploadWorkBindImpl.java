/*
 * Connects the upload-work layout's views to the binding and redraws its single image from seven
 * bindable values: a URL, a placeholder, an error value and four corner values. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and, if any is set, hands all seven values to
 * ImageResourcesAdapter.loadImage for the image view. The dirty flags are the only state that the
 * setters and executeBindings share.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class FragmentUploadWorkBindImpl extends FragmentUploadWorkBind {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 2 to 16. Slot 0 (the root) and
     * slot 1 (the image) have no entry here, so mapBindings finds them by their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textUpload, 2);
        sViewsWithIds.put(R.id.textHintSize, 3);
        sViewsWithIds.put(R.id.textChange, 4);
        sViewsWithIds.put(R.id.textName, 5);
        sViewsWithIds.put(R.id.editName, 6);
        sViewsWithIds.put(R.id.textAge, 7);
        sViewsWithIds.put(R.id.editAge, 8);
        sViewsWithIds.put(R.id.textSchool, 9);
        sViewsWithIds.put(R.id.editSchool, 10);
        sViewsWithIds.put(R.id.textContactDetails, 11);
        sViewsWithIds.put(R.id.editContactDetails, 12);
        sViewsWithIds.put(R.id.textIntroduction, 13);
        sViewsWithIds.put(R.id.editPresentation, 14);
        sViewsWithIds.put(R.id.textSaveAsDraft, 15);
        sViewsWithIds.put(R.id.textUploadWork, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUploadWorkBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 0 to 16, one more than the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUploadWorkBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order; for
        // example editAge is slot 8 but comes first. A wrong index would give a field the wrong
        // view, or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // The layout tags are only needed while mapBindings finds views, so they are cleared once
        // the views are assigned.
        this.image.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind only happens after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which no setter sets. It only makes sure the first bind passes
                // executeBindings' test (0x80 & 0xff = 0x80), so the image loads even if no
                // variable was ever set.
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
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (12 == variableId) {
            setPlaceHolder((int) variable);
        }
        else if (8 == variableId) {
            setFilletRightTop((int) variable);
        }
        else if (19 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFilletLeftBottom((int) variable);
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
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers of its variable id, then request a rebind. The bit only records that
     * something changed, because executeBindings always passes all seven current values.
     */
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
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
        // No observable fields are tracked (the local field count is 0), so a field change never
        // causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // after this block sets a new bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filletLeftTop = mFilletLeftTop;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        java.lang.String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;
        // 0xff covers all eight flags, so any single change reloads the image with every value.
        // The corners are passed as left-top, right-top, right-bottom, left-bottom, an order that
        // differs from the flag order. For example, setFilletRightBottom(8) sets 0x20, 0x20 & 0xff
        // is nonzero, and loadImage receives 8 as its seventh argument.
        if ((dirtyFlags & 0xffL) != 0) {
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): filletRightTop
        flag 3 (0x8L): url
        flag 4 (0x10L): filletLeftBottom
        flag 5 (0x20L): filletRightBottom
        flag 6 (0x40L): error
        flag 7 (0x80L): null
    flag mapping end*/
}
