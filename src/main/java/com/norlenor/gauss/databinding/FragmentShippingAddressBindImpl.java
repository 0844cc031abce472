/*
 * Concrete binding for fragment_shipping_address. The public constructor has mapBindings walk the
 * root view and fill a three-slot array: slot 0 holds the root ConstraintLayout and slots 1 and 2
 * hold the views listed in sViewsWithIds. The private constructor casts those slots and hands them
 * to the superclass. A long dirty-flag word records pending work: invalidateAll marks it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. The telephone and service provider setters only store their values.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class FragmentShippingAddressBindImpl extends FragmentShippingAddressBind {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array; for example, R.id.refresh goes to slot 1,
   * which the private constructor casts to View for the refresh field.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.textAddSite, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentShippingAddressBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size, which must cover slot 0 for the root and the highest slot in
    // sViewsWithIds, here 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentShippingAddressBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are passed, in line with onFieldChange, which never reports a
    // change.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Construction ends with bindings pending: the flags become 0x4, so hasPendingBindings returns
    // true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the single bit rather than OR-ing it in, so the initial all-ones value and any
        // other bits are replaced.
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
    // Dispatches on the numeric variable id: 16 goes to setServiceProvider and 18 to setTelephone.
    // Any other id returns false. A value that is not a String throws ClassCastException at the
    // cast.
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
      // Resetting every flag to 0 is what makes hasPendingBindings return false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
