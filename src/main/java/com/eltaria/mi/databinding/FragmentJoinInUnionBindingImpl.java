/*
 * Concrete binding for fragment_join_in_union: the root LinearLayout holds an included toolbar
 * layout plus a text field and a button found by id. The constructor fills the parent's fields
 * from the slots mapBindings returns and makes the toolbar a contained binding. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the toolbar. Since the
 * layout has no expressions, executeBindings only clears flags and runs the toolbar.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltaria.mi.R;

public class FragmentJoinInUnionBindingImpl extends FragmentJoinInUnionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include belongs to the root view at slot 0 and its binding lands in slot
        // 1 with layout include_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The text field takes slot 2 and the button slot 3.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.btn_commit, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentJoinInUnionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentJoinInUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar; slot 3 is cast to the button and slot 2 to the
        // text field.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (IncludeToolbarBinding) bindings[1]
            );
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed through it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can then tie this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding itself dirty; the toolbar is invalidated on its own so
                // its bindings rerun too.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since it only runs from this binding's
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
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
        // The owner is handed to the toolbar too, so both bindings observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the toolbar flag 0x1 and returns true; other field ids return false.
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
            // After clearing the flags, the only remaining work is running the toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
