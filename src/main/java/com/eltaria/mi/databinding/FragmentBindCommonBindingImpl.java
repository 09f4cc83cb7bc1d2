/*
 * Concrete binding for fragment_bind_common. It maps the inflated tree into six slots, passes five
 * of them to the base constructor and keeps the root ConstraintLayout. It forwards invalidation,
 * the lifecycle owner and execution to the included toolbar binding. It has no expressions of its
 * own. Its state is a dirty mask, guarded by a lock on this object, which invalidateAll and
 * toolbar field changes set and executeBindings clears.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindCommonBindingImpl extends FragmentBindCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the toolbar binding included directly in the root, and 2
        // to 5 are the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // R.id.view takes slot 2 and btn_commit takes slot 5; the constructor reads these exact
        // indexes.
        sViewsWithIds.put(com.eltaria.mi.R.id.view, 2);
        sViewsWithIds.put(com.eltaria.mi.R.id.et_content, 3);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_input_length, 4);
        sViewsWithIds.put(com.eltaria.mi.R.id.btn_commit, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBindCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBindCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots: btnCommit from 5, etContent 3,
        // includeToolbar 1, tvInputLength 4 and view 2. A local field count of 1 reserves field 0
        // for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Makes this the toolbar binding's container, so its rebind requests go through here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last; it narrows the all-ones mask from the field initializer to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a set bit 0 is dropped, yet 0x2 still counts as pending.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this mask is nonzero; otherwise the toolbar's own pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled; any other id returns false and
                // requests no rebind.
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Field id 0 sets bit 0, so 0x0 becomes 0x1; other field ids are ignored and return false.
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
            // Cleared before the toolbar runs, so a change reported during that run marks the mask
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag: bit 0 marks the included toolbar layout as changed, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
