/*
 * Implements the points-level binding. A static table maps each view id to a slot in the array
 * that mapBindings fills, and the constructor passes those slots to the parent's fields. The
 * layout has no variables or expressions, so the only binding work comes from the included
 * toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the toolbar binding, and a change reported by the toolbar sets a dirty bit under the
 * binding's lock.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentPointsLevelBindingImpl extends FragmentPointsLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: 0 is the root, 1 is the included toolbar registered by setIncludes,
        // and 2 to 15 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.ll_grade_bg, 5);
        sViewsWithIds.put(R.id.tv_grade_str, 6);
        sViewsWithIds.put(R.id.tv_curr_integral, 7);
        sViewsWithIds.put(R.id.rl_schedule, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.tv_integral, 10);
        sViewsWithIds.put(R.id.tv_short, 11);
        sViewsWithIds.put(R.id.hint_tv, 12);
        sViewsWithIds.put(R.id.title_rl, 13);
        sViewsWithIds.put(R.id.anchor_level_tv, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPointsLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds, from root, the 16-entry array that the other constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentPointsLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (com.eltaria.mi.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.jaygoo.widget.RangeSeekBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared once the view has been captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding ties its rebinding to this one, and
        // invalidateAll then schedules the first pass.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty, and the toolbar binding is invalidated as well
                // so that both rebind together.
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
        // Unexecuted toolbar changes make this binding pending too, even when its own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // This layout has no variables, so every id is reported as accepted.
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
                return onChangeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Field id 0 covers any change in the toolbar binding; bit 0x1 records it, and returning
        // true tells the caller that a rebind is needed.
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
            // No expressions depend on the flags, so they are simply cleared before the toolbar's
            // own bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // bit 0x1: included toolbar changed, bit 0x2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
