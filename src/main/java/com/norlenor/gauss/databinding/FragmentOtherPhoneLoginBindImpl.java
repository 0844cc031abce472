/*
 * Keeps two edit fields and two string variables, telephone and code, in step in both directions.
 * A setter stores its value, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings then copies only the flagged values into the fields. On the first pass it also
 * attaches text watchers whose listeners call the setters with the typed text, so user edits flow
 * back into the variables.
 */
package com.norlenor.gauss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlenor.gauss.R;

public class FragmentOtherPhoneLoginBindImpl extends FragmentOtherPhoneLoginBind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed; the two edit fields, in slots 1 and 2, are
        // located by mapBindings through the tags the layout gives views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.textOtherMobilePhoneNumberLogin, 3);
        sViewsWithIds.put(R.id.textCancel, 4);
        sViewsWithIds.put(R.id.textGetCode, 5);
        sViewsWithIds.put(R.id.textImmediatelyLogin, 6);
        sViewsWithIds.put(R.id.viewSelect, 7);
        sViewsWithIds.put(R.id.textProtocol, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherPhoneLoginBindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two edit fields at 1 and 2, and the six listed ids at 3
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOtherPhoneLoginBindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's parameter order; for example editCode comes from
        // slot 2 and editTelephone from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // The binding tags on the edit fields and root were only needed to find the views, so they
        // are cleared here.
        this.editCode.setTag(null);
        this.editTelephone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so both listeners exist before the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set, yet it dirties both fields: 0x4 matches both the
                // 0x6 and 0x5 masks in executeBindings.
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
        // 18 and 1 are the same ids the setters pass to notifyPropertyChanged, so setting by id
        // and by setter behave alike.
        if (18 == variableId) {
            setTelephone((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTelephone(@Nullable java.lang.String Telephone) {
        this.mTelephone = Telephone;
        synchronized(this) {
            // OR-ing keeps bits already pending, so a code change made before the next pass is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are told before the rebind request, and are told even when the
        // value is unchanged.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter racing with this pass
            // either lands in this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String telephone = mTelephone;
        java.lang.String code = mCode;
        // Example: after setCode alone the snapshot is 0x2; 0x2 & 0x6 is nonzero so editCode is
        // set, while 0x2 & 0x4 and 0x2 & 0x5 are zero, so no watchers are added and editTelephone
        // is untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, code);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are set only on a full bind; the null before and on-change callbacks leave
            // only the inverse listener to run when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTelephoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTelephone, telephone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every update reaches this binding through the
        // setters.
        return false;
    }

    // Two-way binding: copies the edited text back into code
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and hands it to setCode, which marks 0x2 and rebinds;
            // the adapter's setText skips a field whose text already matches, which keeps typing
            // from looping back into the field.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editCode);
            java.lang.String code = FragmentOtherPhoneLoginBindImpl.this.mCode;
            FragmentOtherPhoneLoginBindImpl binding = FragmentOtherPhoneLoginBindImpl.this;
            if (binding != null) {
                binding.setCode(callbackArg_0);
            }
        }
    };
    // Two-way binding: copies the edited text back into telephone
    private InverseBindingListener editTelephoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the code listener, marking bit 0x1 through setTelephone.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTelephone);
            java.lang.String telephone = FragmentOtherPhoneLoginBindImpl.this.mTelephone;
            FragmentOtherPhoneLoginBindImpl binding = FragmentOtherPhoneLoginBindImpl.this;
            if (binding != null) {
                binding.setTelephone(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): telephone
        flag 1 (0x2L): code
        flag 2 (0x4L): null
    flag mapping end*/
}
