/*
 * Concrete binding for fragment_bar_list. It maps the inflated tree into a two-slot array and
 * keeps the root ConstraintLayout and the included recyclerview binding. It forwards invalidation,
 * the lifecycle owner and execution to that nested binding. executeBindings evaluates no
 * expressions of its own. The state this class keeps is a dirty bit mask, guarded by a lock on
 * this object, which records whether a rebind is owed.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBarListBindingImpl extends FragmentBarListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root view and index 1 receives the included layout's binding;
        // the first argument 0 says the include sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_recyclerview});
        // No views outside the include are looked up by id, so no id-to-slot table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 2-entry array filled according to sIncludes and
        // sViewsWithIds, which the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentBarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
            , (com.eltaria.mi.databinding.IncludeRecyclerviewBinding) bindings[1]
            );
        // Makes this the nested binding's container, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeRecyclerview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only marked the view for mapBindings; it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already set every bit; this narrows the mask to 0x2 and schedules
        // the first rebind of both layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; 0x2 alone still makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can still have work pending after this mask reaches 0, for example
        // after its own invalidateAll.
        if (includeRecyclerview.hasPendingBindings()) {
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
        // Keeps the nested binding on the same lifecycle owner as this one.
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((com.eltaria.mi.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeRecycler(com.eltaria.mi.databinding.IncludeRecyclerviewBinding IncludeRecycler, int fieldId) {
        // Field id 0 sets bit 0, so a mask of 0x2 becomes 0x3; any other field id leaves the mask
        // alone and returns false.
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
            // Cleared before the nested layout runs, so a change reported during that run sets a
            // bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecyclerview);
    }
    // dirty flag: bit 0 marks the included recycler layout as changed, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
