/*
 * Concrete binding for the item_votes row. The constructor maps the tree into four slots, with the
 * root ConstraintLayout at 0 and the three text views at 1 to 3, then hands the text views to the
 * parent class. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word
 * under the instance lock. setVariable routes each id to a setter that only stores the value, and
 * executeBindings only resets the flags, so no value is written into a view.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norlenor.gauss.R;

public class ItemVotesBindImpl extends ItemVotesBind {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must match the indexes cast in the private constructor: textName is 1,
    // textTime is 2 and textVote is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textName, 1);
    sViewsWithIds.put(R.id.textTime, 2);
    sViewsWithIds.put(R.id.textVote, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVotesBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemVotesBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding there for later lookup from
    // the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero word keeps hasPendingBindings true until executeBindings sets it to 0.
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
      // An unknown id returns false. The int setters unbox the cast Integer, so null throws
      // NullPointerException and any other type throws ClassCastException; url accepts null.
      if (6 == variableId) {
        setFilletLeftTop((Integer) variable);
      } else if (12 == variableId) {
        setPlaceHolder((Integer) variable);
      } else if (19 == variableId) {
        setUrl((String) variable);
      } else if (8 == variableId) {
        setFilletRightTop((Integer) variable);
      } else if (5 == variableId) {
        setFilletLeftBottom((Integer) variable);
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
  public void setPlaceHolder(int PlaceHolder) {
    this.mPlaceHolder = PlaceHolder;
  }
  public void setUrl(String Url) {
    this.mUrl = Url;
  }
  public void setFilletRightTop(int FilletRightTop) {
    this.mFilletRightTop = FilletRightTop;
  }
  public void setFilletLeftBottom(int FilletLeftBottom) {
    this.mFilletLeftBottom = FilletLeftBottom;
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
