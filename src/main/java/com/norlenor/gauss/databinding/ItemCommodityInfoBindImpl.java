/*
 * Binds a product item whose image is reloaded whenever any of its image settings change. Each
 * setter stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes a snapshot of the bits and fields and, if any image-related bit was
 * set, passes url, placeholder, error image, the four corner values and the cache switch to
 * loadImage in one call. The count value is stored and read back but never reaches a view. Text
 * views are only looked up, never written here.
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

public class ItemCommodityInfoBindImpl extends ItemCommodityInfoBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no entry in this table, yet it still fills slot 1 of the five slots, found
        // through the binding tag the library puts on views that carry expressions.
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textQuantity, 3);
        sViewsWithIds.put(R.id.textPrice, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommodityInfoBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommodityInfoBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is image, textName, textPrice, textQuantity, so slots 4 and 3 are passed
        // in swapped order to match.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The image's binding tag is no longer needed once it has been mapped, so it is cleared.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 lies inside the 0x3fb mask, so the first bind, and any full
                // invalidation, reloads the image even if no setter has run.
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
        // The ids are variable constants from the binding's id table. An unknown id returns false.
        // A null for an int or boolean id fails on unboxing, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (17 == variableId) {
            setSkipMemorycache((boolean) variable);
        }
        else if (2 == variableId) {
            setCount((String) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        synchronized(this) {
            // Bits are OR-ed together, so several setters called before the next frame combine
            // into one pass. For example, setUrl then setError leave 0x108, which triggers a
            // single loadImage call.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told first, and the rebind is queued after.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSkipMemorycache(boolean SkipMemorycache) {
        this.mSkipMemorycache = SkipMemorycache;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        // Only the field changes here, with no dirty bit, notification or rebind. A new count
        // shows up in getCount but not on screen.
        this.mCount = Count;
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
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
    public void setPlaceHolder(int PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFilletRightTop(int FilletRightTop) {
        this.mFilletRightTop = FilletRightTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during the
            // rest of the pass sets a fresh bit, so its change is picked up by the next pass
            // rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives loadImage one consistent set of values, even if a
        // setter changes a field during the call.
        int filletLeftTop = mFilletLeftTop;
        boolean skipMemorycache = mSkipMemorycache;
        java.lang.String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;
        // every flag except count triggers an image reload
        if ((dirtyFlags & 0x3fbL) != 0) {
            ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom, skipMemorycache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filletLeftTop
        flag 1 (0x2L): skipMemorycache
        flag 2 (0x4L): count
        flag 3 (0x8L): url
        flag 4 (0x10L): filletLeftBottom
        flag 5 (0x20L): placeHolder
        flag 6 (0x40L): filletRightTop
        flag 7 (0x80L): filletRightBottom
        flag 8 (0x100L): error
        flag 9 (0x200L): null
    flag mapping end*/
}
