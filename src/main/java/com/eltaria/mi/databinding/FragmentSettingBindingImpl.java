/*
 * Binds the settings layout: a root LinearLayout, an included toolbar and eighteen views found by
 * id. The static tables give mapBindings a slot for each view, and the three-argument constructor
 * casts those slots into the fields declared by FragmentSettingBinding. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work: invalidateAll sets it, onToolbarChanged adds to it and
 * executeBindings clears it. hasPendingBindings and setLifecycleOwner also consult or pass on to
 * the toolbar binding, so that binding follows this one.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: 0 is the root, 1 the toolbar, and 2 to 19 the ids put in sViewsWithIds;
        // this count must equal the 20 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.include_toolbar});
        // Each id gets one slot, and the constructor reads the slots back by these numbers; for
        // example, tv_exit_account at 19 becomes the TextView tvExitAccount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate_setting, 2);
        sViewsWithIds.put(R.id.rl_enableassistant, 3);
        sViewsWithIds.put(R.id.tv_enableassistant, 4);
        sViewsWithIds.put(R.id.enableassistant_voice, 5);
        sViewsWithIds.put(R.id.rl_friend_online_group, 6);
        sViewsWithIds.put(R.id.tv_friend_online, 7);
        sViewsWithIds.put(R.id.change_friend_online, 8);
        sViewsWithIds.put(R.id.tv_private_chat, 9);
        sViewsWithIds.put(R.id.charge_voice, 10);
        sViewsWithIds.put(R.id.tv_apply_anchor, 11);
        sViewsWithIds.put(R.id.tv_join_union, 12);
        sViewsWithIds.put(R.id.tv_clear, 13);
        sViewsWithIds.put(R.id.tv_clear_message, 14);
        sViewsWithIds.put(R.id.tv_blacklist, 15);
        sViewsWithIds.put(R.id.tv_strategy_number, 16);
        sViewsWithIds.put(R.id.tv_about_chat, 17);
        sViewsWithIds.put(R.id.tv_log_off, 18);
        sViewsWithIds.put(R.id.tv_exit_account, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: changeFriendOnline comes
        // first from slot 8 and tvStrategyNumber last from slot 16. A slot read as the wrong
        // widget type throws ClassCastException here, at construction.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[5]
                , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[17]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[11]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[15]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[13]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[14]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[7]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[12]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[18]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[9]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[2]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[16]
                );
        // Registers the toolbar so that its changes arrive in onFieldChange as local field 0, the
        // single field counted in the super call.
        setContainedBinding(this.includeToolbar);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the start value of all ones is replaced by 0x2 and
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so both bindings are refreshed on the next pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero; outstanding toolbar work still
        // counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar binding observes the same lifecycle as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized (this) {
                    // Sets the 0x1 bit without touching 0x2; after invalidateAll the flags go from
                    // 0x2 to 0x3, and they return to 0 once executeBindings runs.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the toolbar is rebound means a toolbar change reported during that
            // step sets 0x1 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag: 0x1 toolbar changed, 0x2 full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
