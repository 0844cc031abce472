/*
 * Implements the merchandise binding. Each setter except setCount stores its value, ORs in its own
 * dirty bit, announces the property id and requests a rebind. executeBindings takes and clears the
 * bits under the lock, copies every field into locals, and calls ImageResourcesAdapter.loadImage
 * on the image view when any bit other than the count bit is set. The four text views are mapped
 * here but not written, and the count value reaches no view.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class ItemMerchandiseBindImpl extends ItemMerchandiseBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Text views take slots 2 to 5. The image view has no entry here; it gets slot 1 through
        // its layout binding tag, which is why the constructor clears its tag.
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textStatus, 3);
        sViewsWithIds.put(R.id.textQuantity, 4);
        sViewsWithIds.put(R.id.textPrice, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchandiseBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the image at 1, and the four text views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMerchandiseBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; for example,
        // textPrice is slot 5 but the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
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
                // 0x200 sits above the nine per-variable bits (0x1 through 0x100) and means a full
                // rebind. It lies inside the 0x3fb mask tested in executeBindings.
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
        // Ids map as follows: 6 is filletLeftTop, 17 skipMemorycache, 2 count, 19 url, 5
        // filletLeftBottom, 12 placeHolder, 8 filletRightTop, 7 filletRightBottom, 3 error.
        // Unboxing a null for an int or boolean variable throws NullPointerException.
        if (6 == variableId) {
            setFilletLeftTop((int) variable);
        }
        else if (17 == variableId) {
            setSkipMemorycache((boolean) variable);
        }
        else if (2 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setUrl((java.lang.String) variable);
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
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing with executeBindings, which
            // reads and zeroes the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this property, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(6);
        // Bits accumulate until the next pass, so one executeBindings call sees every change made
        // since the last one.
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
    public void setCount(@Nullable java.lang.String Count) {
        // Stores the value only. It sets no bit (0x4 stays unused), sends no notification and
        // requests no rebind.
        this.mCount = Count;
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs afterwards ORs its
            // bit into the fresh zero and requests another rebind, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. A value may therefore be newer than the
        // snapshot, and its own bit triggers a later pass.
        int filletLeftTop = mFilletLeftTop;
        boolean skipMemorycache = mSkipMemorycache;
        java.lang.String url = mUrl;
        int filletLeftBottom = mFilletLeftBottom;
        int placeHolder = mPlaceHolder;
        int filletRightTop = mFilletRightTop;
        int filletRightBottom = mFilletRightBottom;
        int error = mError;

        // reload the image when any variable except count (0x4) or a full rebind is pending
        if ((dirtyFlags & 0x3fbL) != 0) {
            // Example: after setUrl alone, dirtyFlags is 0x8, and 0x8 & 0x3fb is nonzero, so the
            // image reloads with all nine current values, not just the URL. A pass with dirtyFlags
            // 0 makes no call.
            com.dornero.framework.util.ImageResourcesAdapter.loadImage(this.image, url, placeHolder, error, filletLeftTop, filletRightTop, filletRightBottom, filletLeftBottom, skipMemorycache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
