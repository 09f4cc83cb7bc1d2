/*
 * Connects the chat-setting layout's views to the fields of its abstract parent and relays rebinds
 * to the included toolbar. mapBindings fills a fifteen-slot array using the static include and id
 * tables. The constructor casts each slot into the parent's parameter order, registers the toolbar
 * as a contained binding and queues a first pass. Toolbar change events set a dirty bit and
 * request a rebind. executeBindings clears the bits and runs only the toolbar's pending work,
 * since the layout itself binds no values.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: the root LinearLayout in 0, the toolbar in 1 and thirteen views
        // with ids in 2 to 14 (1 + 1 + 13 = 15).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        // Each id maps to the slot the constructor reads, e.g. recyclerView in slot 14 is passed
        // as the parent's recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltaria.mi.R.id.ll_person, 2);
        sViewsWithIds.put(com.eltaria.mi.R.id.rl_right_head, 3);
        sViewsWithIds.put(com.eltaria.mi.R.id.end_head, 4);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_online_status, 5);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_authenticate_self, 6);
        sViewsWithIds.put(com.eltaria.mi.R.id.nick_name, 7);
        sViewsWithIds.put(com.eltaria.mi.R.id.ll_grade_bg, 8);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_grade_str, 9);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_id, 10);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_address, 11);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_real_name, 12);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_authenticate, 13);
        sViewsWithIds.put(com.eltaria.mi.R.id.recyclerView, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads up to bindings[14], so the array built here holds 15 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run alphabetically by id, not by slot: end_head from slot 4 comes first and
        // the toolbar from slot 1 second. The count of 1 is the single observed local field, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Routes toolbar change events to onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflater's layout tag from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable and only marks that a full pass is due.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is reset too, since this binding's pass consists only of the toolbar's pass.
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
        // Also reports true while only the toolbar has work, because executeBindings is what
        // drains it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so the call claims success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id leads to false, meaning nothing needs rebinding.
                return onToolbarFieldChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChanged(com.eltaria.mi.databinding.IncludeToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the toolbar bit 0x1, and the true result tells the
                        // caller to request a rebind.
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
            // Flags go to zero before the work, so changes arriving mid-pass mark them again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; no view of this layout is written.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
