/*
 * Concrete binding for fragment_shop. mapBindings fills a five-slot array from the root view, with
 * the root ConstraintLayout at slot 0 and the four ids from sViewsWithIds at slots 1 to 4. The
 * private constructor casts them in the superclass's parameter order. A dirty-flag word is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings. There are no
 * variables to store.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class FragmentShopBindImpl extends FragmentShopBind {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indices the private constructor reads; autoTextSearch is slot
   * 2, for example.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.autoTextSearch, 2);
    sViewsWithIds.put(R.id.imageShopBag, 3);
    sViewsWithIds.put(R.id.textCount, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentShopBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root at slot 0 and the four mapped views at slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentShopBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters: autoTextSearch from slot 2, imageShopBag
    // from 3, refresh from 1 and textCount from 4.
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here the mark is 0x1, the only bit this binding uses; any nonzero value keeps
        // hasPendingBindings true.
        mDirtyFlags = 0x1L;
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
    // Returns true for every id and stores nothing, since this binding declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state; no view is changed.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
