/*
 * Concrete binding for the item_vote row. The constructor maps the inflated tree into a seven-slot
 * array, with slot 0 holding the root ConstraintLayout and slots 1 to 6 holding the views listed
 * in sViewsWithIds, then passes those views up to the parent class. A single dirty-flag word,
 * shared by invalidateAll, hasPendingBindings and executeBindings, records whether a pass is
 * pending, and each access to it holds the instance lock. The setters and setVariable only store
 * values, and executeBindings writes nothing to the views, so a binding pass just clears the
 * flags.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norlenor.gauss.R;

public class ItemVoteBindImpl extends ItemVoteBind {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to a slot in the bindings array, and these slots must match the indexes
    // cast in the private constructor; for example, R.id.image goes to slot 2, which becomes the
    // image field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textRank, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.textWorks, 3);
    sViewsWithIds.put(R.id.textCampus, 4);
    sViewsWithIds.put(R.id.textAuthor, 5);
    sViewsWithIds.put(R.id.textVotes, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVoteBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root at slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemVoteBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding there, which lets the
    // binding be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
      // word to 0; the lock keeps the 64-bit write consistent across threads.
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

  // variable ids from the generated BR class
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // A matching id stores the value and returns true, and an unknown id returns false. The int
      // setters unbox the cast Integer, so null throws NullPointerException and a non-Integer
      // throws ClassCastException; url accepts null.
      if (6 == variableId) {
        setFilletLeftTop((Integer) variable);
      } else if (19 == variableId) {
        setUrl((String) variable);
      } else if (5 == variableId) {
        setFilletLeftBottom((Integer) variable);
      } else if (12 == variableId) {
        setPlaceHolder((Integer) variable);
      } else if (8 == variableId) {
        setFilletRightTop((Integer) variable);
      } else if (7 == variableId) {
        setFilletRightBottom((Integer) variable);
      } else if (3 == variableId) {
        setError((Integer) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setFilletLeftTop(int FilletLeftTop) {
    this.mFilletLeftTop = FilletLeftTop;
  }
  public void setUrl(String Url) {
    this.mUrl = Url;
  }
  public void setFilletLeftBottom(int FilletLeftBottom) {
    this.mFilletLeftBottom = FilletLeftBottom;
  }
  public void setPlaceHolder(int PlaceHolder) {
    this.mPlaceHolder = PlaceHolder;
  }
  public void setFilletRightTop(int FilletRightTop) {
    this.mFilletRightTop = FilletRightTop;
  }
  public void setFilletRightBottom(int FilletRightBottom) {
    this.mFilletRightBottom = FilletRightBottom;
  }
  public void setError(int Error) {
    this.mError = Error;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
