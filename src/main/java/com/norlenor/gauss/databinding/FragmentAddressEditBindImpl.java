/*
 * Binds a Receiver model to the address-edit layout in both directions. executeBindings copies the
 * receiver's address, area, name, phone and default flag into the edit fields and the switch.
 * Three inverse listeners write user edits to address, name and phone back into the same receiver.
 * A long of dirty bits, always read and written under synchronized(this), records what needs
 * refreshing: setReceiver and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears them before touching any view. The delete label is shown only for a receiver
 * with a non-empty id, and the caption labels are built from string resources followed by a colon.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public class FragmentAddressEditBindImpl extends FragmentAddressEditBind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds textSave by its id and stores it in bindings[12], which the
        // constructor passes to the parent as its tenth TextView argument.
        sViewsWithIds.put(R.id.textSave, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editAddress text -> receiver.address
            java.lang.String editedAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress);
            com.norlenor.gauss.model.Receiver receiver = mReceiver;
            if (receiver != null) {
                receiver.setAddress(editedAddress);
            }
        }
    };
    /**
     * Same pattern for the name field. editArea gets no such listener, so text typed there is
     * never written back to the receiver.
     */
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editName text -> receiver.name
            java.lang.String editedName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            com.norlenor.gauss.model.Receiver receiver = mReceiver;
            if (receiver != null) {
                receiver.setName(editedName);
            }
        }
    };
    /**
     * Same pattern for the telephone field, writing into the receiver's phone.
     */
    private androidx.databinding.InverseBindingListener editTelephoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editTelephone text -> receiver.phone
            java.lang.String editedPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTelephone);
            com.norlenor.gauss.model.Receiver receiver = mReceiver;
            if (receiver != null) {
                receiver.setPhone(editedPhone);
            }
        }
    };

    public FragmentAddressEditBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-slot array, slots 0 through 12. Slot 0 is
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to its widget type in the order the parent constructor declares its
     * view parameters. If an index is swapped, a view is bound to the wrong field or the cast
     * throws ClassCastException.
     */
    private FragmentAddressEditBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags cleared once they have been located. setRootTag then
        // associates the root with this binding.
        this.editAddress.setTag(null);
        this.editArea.setTag(null);
        this.editName.setTag(null);
        this.editTelephone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        this.textAddress.setTag(null);
        this.textArea.setTag(null);
        this.textDelete.setTag(null);
        this.textName.setTag(null);
        this.textSetDefault.setTag(null);
        this.textTelephone.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills the fields, attaches the watchers and sets
        // the captions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a pass is still owed. The read is under the same lock the writers
        // use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 15 is accepted and routed to setReceiver; every other id returns false. Passing
        // an object that is not a Receiver under id 15 throws ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setReceiver((com.norlenor.gauss.model.Receiver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing in 0x1 keeps a pending invalidateAll bit intact. notifyPropertyChanged(15) tells
     * listeners the variable changed, and requestRebind schedules executeBindings. With only 0x1
     * set, the field values and the delete visibility are refreshed, but the watchers and captions
     * are left as they are.
     */
    public void setReceiver(@Nullable com.norlenor.gauss.model.Receiver Receiver) {
        this.mReceiver = Receiver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, nothing is observed inside Receiver. Values are
        // pushed to the views only on setReceiver or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlenor.gauss.model.Receiver mReceiver = this.mReceiver;

        java.lang.String mReceiverName = null;
        java.lang.String mReceiverAddress = null;
        boolean mReceiverIsDefault = false;
        java.lang.String mReceiverPhone = null;
        java.lang.String mReceiverArea = null;
        java.lang.String mReceiverId = null;
        boolean textDeleteMReceiverIdEmpty = false;
        int textDeleteandroidVisibilityMReceiverIdEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 selects either a new receiver (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null receiver, the strings stay null, isDefault stays false and the id
                // stays null. TextUtils.isEmpty(null) is true, so the delete label ends up GONE.
                if (mReceiver != null) {
                    // read mReceiver.id
                    mReceiverId = mReceiver.getId();
                    // read mReceiver.address
                    mReceiverAddress = mReceiver.getAddress();
                    // read mReceiver.area
                    mReceiverArea = mReceiver.getArea();
                    // read mReceiver.name
                    mReceiverName = mReceiver.getName();
                    // read mReceiver.isDefault
                    mReceiverIsDefault = mReceiver.isDefault();
                    // read mReceiver.phone
                    mReceiverPhone = mReceiver.getPhone();
                }


                // read TextUtils.isEmpty(Receiver.id)
                textDeleteMReceiverIdEmpty = android.text.TextUtils.isEmpty(mReceiverId);
            // Only the local dirtyFlags copy is marked with the branch taken: 0x8 for an empty id,
            // 0x4 otherwise. mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(textDeleteMReceiverIdEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(Receiver.id) ? View.GONE : View.VISIBLE
                textDeleteandroidVisibilityMReceiverIdEmptyViewGONEViewVISIBLE = ((textDeleteMReceiverIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // On the first pass these fields are filled before the watchers below are attached, so the
        // initial fill does not reach the inverse listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, mReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editArea, mReceiverArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, mReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTelephone, mReceiverPhone);
            // The switch's checked state mirrors isDefault. No listener writes the switch back to
            // the receiver.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, mReceiverIsDefault);
            this.textDelete.setVisibility(textDeleteandroidVisibilityMReceiverIdEmptyViewGONEViewVISIBLE);
        }
        // This runs only when invalidateAll set 0x2, which the constructor does once. setReceiver
        // alone never reattaches the watchers or rebuilds the captions.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse-binding listener is installed; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTelephoneandroidTextAttrChanged);
            // Each caption is its resource string with the colon resource appended, read from the
            // label's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, (((this.textAddress.getResources().getString(R.string.detailedAddress)) + (this.textAddress.getResources().getString(R.string.colon)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, (((this.textArea.getResources().getString(R.string.area)) + (this.textArea.getResources().getString(R.string.colon)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, (((this.textName.getResources().getString(R.string.name)) + (this.textName.getResources().getString(R.string.colon)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSetDefault, (((this.textSetDefault.getResources().getString(R.string.setDefaultShippingAddress)) + (this.textSetDefault.getResources().getString(R.string.colon)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTelephone, (((this.textTelephone.getResources().getString(R.string.telephone)) + (this.textTelephone.getResources().getString(R.string.colon)))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): android.text.TextUtils.isEmpty(receiver.id) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(receiver.id) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
