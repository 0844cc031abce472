/*
 * Concrete binding for fragment_shop_bag. mapBindings walks the root and fills a nine-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 8 are the views in sViewsWithIds. The private
 * constructor casts each slot to its view type and passes the views to the superclass in that
 * class's parameter order. A dirty-flag word is marked by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings. setVariable routes two numeric ids to the
 * string setters, which only store their values.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class FragmentShopBagBindImpl extends FragmentShopBagBind {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 8 by view id; the constructor's casts must use these same numbers, or a
   * view lands in the wrong field or fails its cast.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.imageBack, 2);
    sViewsWithIds.put(R.id.textTitle, 3);
    sViewsWithIds.put(R.id.textEdit, 4);
    sViewsWithIds.put(R.id.imageAllSelect, 5);
    sViewsWithIds.put(R.id.textAllSelect, 6);
    sViewsWithIds.put(R.id.textTotal, 7);
    sViewsWithIds.put(R.id.textSettlement, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentShopBagBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots cover the root at 0 plus the eight mapped views at 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentShopBagBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, imageAllSelect
    // comes first but is read from slot 5, and refresh is third but comes from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to exactly 0x4, so hasPendingBindings is true until the next
        // executeBindings clears them.
        mDirtyFlags = 0x4L;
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
    // Id 16 maps to setServiceProvider and id 18 to setTelephone. Other ids return false. A
    // non-String value fails the cast with ClassCastException.
    if (16 == variableId) {
      setServiceProvider((java.lang.String) variable);
    }
    else if (18 == variableId) {
      setTelephone((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceProvider(@Nullable java.lang.String ServiceProvider) {
    this.mServiceProvider = ServiceProvider;
  }
  @Override
  public void setTelephone(@Nullable java.lang.String Telephone) {
    this.mTelephone = Telephone;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared; none of the eight views is written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
