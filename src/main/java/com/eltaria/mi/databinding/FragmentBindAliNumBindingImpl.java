/*
 * Concrete binding for fragment_bind_ali_num. It maps the tree into nine slots, hands slots 1 to 8
 * to the base constructor and keeps the root LinearLayout. It forwards invalidation, the lifecycle
 * owner and execution to the included toolbar binding. No expressions are evaluated here. A 64-bit
 * dirty mask, guarded by a lock on this object, records whether a rebind is owed, and
 * executeBindings clears it before running the toolbar's pending work.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindAliNumBindingImpl extends FragmentBindAliNumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the toolbar binding included directly in the root, and 2
        // to 8 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, R.id.tv_name lands in bindings[2], which the
        // constructor passes as tvName.
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_name, 2);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_account, 3);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_phone_number, 4);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_verify_code, 5);
        sViewsWithIds.put(com.eltaria.mi.R.id.et_verify_code, 6);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_get_verify, 7);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_bind_now, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentBindAliNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-entry array that the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentBindAliNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameter order: etVerifyCode is slot 6,
        // tvAccount 3, tvBindNow 8, tvGetVerify 7, tvName 2, tvPhoneNumber 4 and tvVerifyCode 5.
        // The 1 reserves local field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.eltaria.mi.widget.CustomTimeDeadTextView) bindings[7]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[2]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers this as the toolbar binding's container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, narrowing the all-ones mask from the field initializer to 0x2 and scheduling
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2 whatever bits were set before, then invalidates the
                // toolbar as well so both layouts rebind.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts even when this mask is 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any variable id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id returns false, so no rebind
                // is requested.
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only field id 0 marks a change, so a mask of 0x2 becomes 0x3; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset first, so a toolbar change reported while its bindings run sets bit 0 again
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag: bit 0 marks the included toolbar layout as changed, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
