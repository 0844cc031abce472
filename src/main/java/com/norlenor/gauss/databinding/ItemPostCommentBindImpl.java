/*
 * Loads the image view of the item_post_comment layout from the bindable values, using a bit mask
 * to track which values changed. Each setter writes its field, ORs in its own bit under the object
 * lock, notifies listeners with the same id that setVariable maps to it, and requests a rebind.
 * executeBindings later snapshots and clears the mask, copies every field to a local, and makes a
 * single loadImage call with all of them. The text, edit and list views are only mapped into the
 * base class.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.gauss.R;
import com.dornero.framework.util.ImageResourcesAdapter;

public class ItemPostCommentBindImpl extends ItemPostCommentBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no entry here yet still lands in slot 1, and the root fills slot 0,
        // giving the seven slots requested below.
        sViewsWithIds.put(R.id.textPraise, 2);
        sViewsWithIds.put(R.id.textAverage, 3);
        sViewsWithIds.put(R.id.textBadReview, 4);
        sViewsWithIds.put(R.id.editComment, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPostCommentBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the image view's tag after mapping, the same way the root's tag is cleared.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is set only here and lies inside the 0x3fb mask, so a full
                // invalidation forces one loadImage call even if no setter has run.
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. The casts unbox, so passing null for an int or boolean id throws a
        // NullPointerException.
        boolean variableSet = true;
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

    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        // The lock guards only the mask. Because executeBindings reads every field rather than
        // just the dirty one, a single pass after several setters applies all of them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSkipMemorycache(boolean SkipMemorycache) {
        this.mSkipMemorycache = SkipMemorycache;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setCount(String Count) {
        // Sets no dirty bit, sends no notification and requests no rebind.
        this.mCount = Count;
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
        // Copying and zeroing the mask under the lock means that a setter running during the load
        // sets a fresh bit, which the next pass handles instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value may be newer than the
        // captured mask; it is then applied now and again on the next pass.
        int FilletLeftTop = mFilletLeftTop;
        boolean SkipMemorycache = mSkipMemorycache;
        String Url = mUrl;
        int FilletLeftBottom = mFilletLeftBottom;
        int PlaceHolder = mPlaceHolder;
        int FilletRightTop = mFilletRightTop;
        int FilletRightBottom = mFilletRightBottom;
        int Error = mError;

        // every image-related flag, i.e. all except the count flag
        if ((dirtyFlags & 0x3fbL) != 0) {
            // Example: after setUrl alone the mask is 0x8, and 0x8 & 0x3fb is 0x8, so the image
            // reloads with the current values of all nine arguments; a mask of only 0x4 gives 0,
            // and the call is skipped.
            ImageResourcesAdapter.loadImage(this.image, Url, PlaceHolder, Error, FilletLeftTop, FilletRightTop, FilletRightBottom, FilletLeftBottom, SkipMemorycache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
