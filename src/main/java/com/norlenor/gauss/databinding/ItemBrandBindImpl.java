/*
 * Implements the item_brand binding: it collects the root ConstraintLayout and the image view, and
 * routes generic variable ids to the typed setters. The setters here only store the value in the
 * inherited field, and executeBindings only clears mDirtyFlags. Stored values are therefore read
 * back through the getters, and this class changes no view during a pass.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemBrandBindImpl extends ItemBrandBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the image view id to slot 1 of the bindings array; slot 0 is the root, so
        // mapBindings is called with a count of 2.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrandBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the view found under R.id.image and becomes the public image field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones initial value and the zero written by executeBindings,
                // 0x80 is the only value assigned to mDirtyFlags in this class.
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
        // Each recognized id unboxes or casts the value and calls the matching setter; for
        // example, id 19 casts to String and calls setUrl. An unknown id sets nothing and returns
        // false. Passing null for an int id fails on unboxing.
        boolean variableSet = true;
            if (6 == variableId) {
                setFilletLeftTop((int) variable);
            }
            else if (12 == variableId) {
                setPlaceHolder((int) variable);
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
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mFilletLeftTop = FilletLeftTop;
    }
    @Override
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }
    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
    }
    @Override
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
    }
    @Override
    public void setFilletLeftBottom(int FilletLeftBottom) {
        this.mFilletLeftBottom = FilletLeftBottom;
    }
    @Override
    public void setFilletRightBottom(int FilletRightBottom) {
        this.mFilletRightBottom = FilletRightBottom;
    }
    @Override
    public void setError(int Error) {
        this.mError = Error;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
