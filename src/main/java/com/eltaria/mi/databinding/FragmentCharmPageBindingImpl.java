/*
 * Wires the charm-page layout's views into the fields of its abstract parent and relays rebinds to
 * the included toolbar. A static pair of tables tells mapBindings which slot each view lands in.
 * The constructor casts those slots into the parent's parameter order, registers the toolbar as a
 * contained binding and starts a first pass. Toolbar change events set a dirty bit and request a
 * rebind. executeBindings clears the bits and runs the toolbar's pending work, since the layout
 * itself binds no values.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCharmPageBindingImpl extends FragmentCharmPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the root in 0, the toolbar in 1 and ten views with ids in 2 to
        // 11 (1 + 1 + 10 = 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Only the view in slot 0 holds an include; its binding lands in slot 1 and is inflated
        // from include_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the constructor casts, e.g. iv_left_header in slot 2
        // becomes leftHeader.
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_left_header, 2);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_left_name, 3);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_right_header, 4);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_right_name, 5);
        sViewsWithIds.put(com.eltaria.mi.R.id.view_bg, 6);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_top_content, 7);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_bottom_content, 8);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_grade, 9);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_bottom_left_head, 10);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_bottom_right_head, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCharmPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the Object[12] from the inflated tree and hands it to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCharmPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. Slots 10 and 11 (the bottom heads)
        // come right after the toolbar, and view_bg from slot 6 comes last. The count of 1 means
        // one observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Without this call, toolbar changes would not reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flags start with all bits set from their initializer. This call resets them to
        // 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the queued pass redo the toolbar, the only part that
        // binds anything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards writes to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as well, because executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the toolbar. Unknown ids need no rebind.
                return onToolbarFieldChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChanged(com.eltaria.mi.databinding.IncludeToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the toolbar sets bit 0x1, and returning true asks for a
                        // rebind.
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
            // Clearing first means a change during the pass marks the flags again for the next
            // one.
            mDirtyFlags = 0;
        }
        // The only work is the toolbar's own pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
