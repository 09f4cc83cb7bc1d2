/*
 * Concrete binding for dialog_change_gold_beans. It turns the view tree into a slot array, casts
 * slots to the parent's typed fields, holds the root RelativeLayout, and tracks rebinds with one
 * dirty flag. No variables or observed fields exist, so executeBindings only clears that flag.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class DialogChangeGoldBeansBindingImpl extends DialogChangeGoldBeansBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots 1 to 4 to the four ids, and slot 0 belongs to the root, so mapBindings
        // needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Begins at -1, all bits set, until invalidateAll in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogChangeGoldBeansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a 5-element array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogChangeGoldBeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order: bt_submit [4], iv_dismiss [1], tv_content [3],
        // tv_title [2].
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and stores this binding on root through setRootTag, so a later
        // bind of the same view can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the instance lock keeps this write ordered with the reads in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, because no values flow into the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
