/*
 * Concrete binding for fragment_list_common whose only content besides the root is an included
 * include_recyclerview layout. mapBindings returns two slots: the root, which becomes rootLayout,
 * and the nested binding, which becomes recyclerInclude and is registered as a contained binding.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to the nested
 * binding. A change in the nested binding, watched as local field 0, sets flag 0x1.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltaria.mi.R;

public class FragmentListCommonBindingImpl extends FragmentListCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include belongs to the root at slot 0, and its binding goes in slot 1
        // with layout include_recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview});
        // No views are looked up by id, so the table is null.
        sViewsWithIds = null;
    }

    public FragmentListCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentListCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding; the root in slot 0 is itself exposed as
        // rootLayout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (IncludeRecyclerviewBinding) bindings[1]
            );
        // Clears the root's own tag before setRootTag records this binding on the same view.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so rebinds it requests go through
        // this binding.
        setContainedBinding(this.recyclerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag; the included binding is invalidated separately
                // so its bindings rerun.
                mDirtyFlags = 0x2L;
        }
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since it is only run from here.
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe one lifecycle.
        recyclerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerInclude((IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecyclerInclude(IncludeRecyclerviewBinding RecyclerInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true; any other field id returns false.
            case 0: {
                synchronized(this) {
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
            // This layout has no expressions of its own, so after the flags are cleared only the
            // included binding's pending work runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
