/*
 * Concrete binding for fragment_login that shows two strings. The service provider text is set as
 * is, while the telephone text first passes through RegularUtils.hidePhone. Setters store the
 * value, OR a bit into mDirtyFlags (0x1 for telephone, 0x2 for serviceProvider), notify and
 * request a rebind. executeBindings takes and clears the flags under the lock and updates only the
 * text views whose bit, or the invalidate bit 0x4, is set. Eleven views are found by id, while the
 * root and the two bound text views fill slots 0 to 2.
 */
package com.norlenor.gauss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.gauss.R;

public class FragmentLoginBindImpl extends FragmentLoginBind {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3. Slots 1 and 2 hold textTelephone and textServiceProvider, which
        // have no id entry here.
        sViewsWithIds.put(R.id.textWelcome, 3);
        sViewsWithIds.put(R.id.textLocalNumberLogin, 4);
        sViewsWithIds.put(R.id.textLocalOneKeyLogin, 5);
        sViewsWithIds.put(R.id.viewWechatLogin, 6);
        sViewsWithIds.put(R.id.textWechatLogin, 7);
        sViewsWithIds.put(R.id.textOtherMobilePhoneNumberLogin, 8);
        sViewsWithIds.put(R.id.textOtherLogin, 9);
        sViewsWithIds.put(R.id.textWechat, 10);
        sViewsWithIds.put(R.id.viewProtocolBg, 11);
        sViewsWithIds.put(R.id.viewSelect, 12);
        sViewsWithIds.put(R.id.textProtocol, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the two bound text views and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two bound text views after mapping, as is done for the root.
        this.textServiceProvider.setTag(null);
        this.textTelephone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and both masks in executeBindings include it.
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
        // 18 and 16 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and stores nothing. The casts accept null but throw ClassCastException for a
        // non-String.
        if (18 == variableId) {
            setTelephone((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setServiceProvider((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTelephone(@Nullable java.lang.String telephone) {
        this.mTelephone = telephone;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setServiceProvider(@Nullable java.lang.String serviceProvider) {
        this.mServiceProvider = serviceProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Reading and clearing in one locked step means a later setter call starts a fresh set
            // of bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless the telephone bit or the invalidate bit is set, and it is used only in
        // that same case.
        java.lang.String telephoneRegularUtilsHidePhoneTelephone = null;
        java.lang.String telephone = mTelephone;
        java.lang.String serviceProvider = mServiceProvider;

        // 0x5 is telephone (0x1) or invalidate (0x4). For example, after setServiceProvider alone
        // the flags are 0x2: 0x2 & 0x5 is 0, so hidePhone is skipped, while 0x2 & 0x6 is 2, so
        // only textServiceProvider is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                    telephoneRegularUtilsHidePhoneTelephone = com.dornero.framework.util.RegularUtils.hidePhone(telephone);
        }
        // 0x6 is serviceProvider (0x2) or invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceProvider, serviceProvider);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Repeats the 0x5 test, so the text is written only when the masked value was computed
            // just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTelephone, telephoneRegularUtilsHidePhoneTelephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
