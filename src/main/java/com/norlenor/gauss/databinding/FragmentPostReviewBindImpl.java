/*
 * Binds the post-review layout and loads its image. Each setter except setCount stores its value,
 * ORs a distinct bit into mDirtyFlags, notifies the matching property id and requests a rebind.
 * executeBindings later takes a snapshot of the flags under the lock and clears them, reads every
 * field, and calls ImageResourcesAdapter.loadImage on the image view when any tracked bit is set.
 * setVariable maps numeric variable ids onto the same setters. invalidateAll uses its own bit,
 * 0x200, so that a full refresh also reaches loadImage.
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

public class FragmentPostReviewBindImpl extends FragmentPostReviewBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed ids fill slots 2 to 7. Slot 0 is the root, and the constructor reads the
        // image from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textPraise, 2);
        sViewsWithIds.put(R.id.textAverage, 3);
        sViewsWithIds.put(R.id.textBadReview, 4);
        sViewsWithIds.put(R.id.editComment, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.textConfirm, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPostReviewBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root, the image and the six views listed with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPostReviewBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // This clears the tags on the image and root views after mapping.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x200 is in the executeBindings mask. The first pass therefore calls loadImage with
        // the initial values: zero ints, a null URL and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged; for example, id
        // 6 goes to setFilletLeftTop, which notifies 6. For int and boolean ids, the cast unboxes
        // the argument, so a null or wrong type throws. Any unlisted id returns false and nothing
        // is stored.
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
    public void setFilletLeftTop(int FilletLeftTop) {
        this.mFilletLeftTop = FilletLeftTop;
        // The lock guards only the flag word. The field itself is written just before, outside the
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // This only stores the value. It sets no bit, sends no notification and requests no
        // rebind, so bit 0x4 is never set by a setter.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit that causes another pass, rather than being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read even when only one bit is set, because loadImage always takes all of
        // them.
        int filletLeftTop = mFilletLeftTop;
        boolean skipMemorycache = mSkipMemorycache;
        String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // 0x3fb covers the bits of the eight image setters and invalidateAll, but not 0x4.
        // Example: after only setUrl the flags are 0x8, 0x8 & 0x3fb = 0x8, so loadImage runs.
        // After only setCount the flags stay 0 and nothing runs.
        if ((dirtyFlags & 0x3fbL) != 0) {
            ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom, skipMemorycache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
