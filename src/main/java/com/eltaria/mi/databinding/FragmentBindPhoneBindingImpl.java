/*
 * Binds the views of a fragment layout to typed fields and keeps the included toolbar binding in
 * step with this one. A static table gives each view with an id a slot in the bindings array, and
 * mapBindings fills that array from the inflated tree. The constructor passes those slots to the
 * parent class, registers the toolbar as a contained binding and marks everything dirty. When the
 * toolbar reports a change, a dirty bit is set and a rebind is scheduled. executeBindings then
 * clears the bits and only forwards the pass to the toolbar, because this layout binds no values
 * of its own.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: slot 0 is the root, slot 1 is the included toolbar and slots 2
        // to 10 are the nine views with ids below (1 + 1 + 9 = 11). setIncludes says the view in
        // slot 0 holds one include tagged include_toolbar, whose binding goes in slot 1 and is
        // built from the include_toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        // Maps each view id to its slot. The constructor below reads the array at these same
        // indices, so the two must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltaria.mi.R.id.view, 2);
        sViewsWithIds.put(com.eltaria.mi.R.id.rl_phone, 3);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_number, 4);
        sViewsWithIds.put(com.eltaria.mi.R.id.et_number, 5);
        sViewsWithIds.put(com.eltaria.mi.R.id.rl_pass, 6);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_password, 7);
        sViewsWithIds.put(com.eltaria.mi.R.id.et_verification_code, 8);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_verification_code, 9);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_bind, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[11] filled from the inflated tree, which the
        // three-argument constructor then reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the toolbar binding, as
        // field 0. Each cast pairs a slot with the parent's parameter order, e.g. slot 5
        // (et_number) goes first and slot 2 (view) goes last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.eltaria.mi.widget.CustomTimeDeadTextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar so that its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the inflater left on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only forces a full pass. Bit 0x1 is left
                // for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, since executeBindings here only forwards to it.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's bits or in the toolbar's own, so both are
            // checked.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor. Any other id returns
                // false, meaning no rebind.
                return onToolbarFieldChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChanged(com.eltaria.mi.databinding.IncludeToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets the toolbar bit and returns true, which asks for a
                        // rebind. Other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the work starts, so a change arriving
            // during the pass sets them again.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a value, so the pass only runs the toolbar's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
