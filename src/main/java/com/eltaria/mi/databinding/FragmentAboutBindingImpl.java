/*
 * Binds the about screen's layout, which has no data variables. The static block assigns a slot to
 * each view and to the included toolbar. The constructor maps the inflated views into those slots
 * and passes them to the superclass. The other overrides keep one long of dirty bits and pass
 * invalidation, pending checks, the lifecycle owner and rebinding on to the included toolbar
 * binding.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root, 1 is the toolbar included on that root, and 2 to 5 are
        // the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] { com.eltaria.mi.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_number, 2);
        sViewsWithIds.put(R.id.tv_user_agreement, 3);
        sViewsWithIds.put(R.id.tv_privacy_protocol, 4);
        sViewsWithIds.put(R.id.tv_behavior_ruler, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array by these slot numbers. The
        // three-argument constructor then casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single local id 0 that
        // onFieldChange handles for the toolbar.
        super(bindingComponent, root, 1
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[5]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[4]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[3]
            , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a binding contained in this one, so this binding can drive its
        // rebinding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so only the full-refresh bit 0x2 is left set and any
                // earlier toolbar bit is dropped.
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
        // Pending work in the toolbar counts as pending here too, because executeBindings forwards
        // to it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist for this layout, so every id is accepted and ignored and the result
        // is always true.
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
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding includeToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Only records the toolbar bit. executeBindings tests no bits and binds
                        // the toolbar on every pass.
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
            // Clearing before the toolbar pass means a change signalled while the toolbar binds
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
