/*
 * Concrete binding for dialog_bag. It fills a slot array from the view tree, casts each slot to
 * its field type, and tracks a single dirty flag for rebinds. The layout has no variables or
 * observed fields, so a rebind does nothing but clear the flag.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class DialogBagBindingImpl extends DialogBagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. The five ids take slots 1 to 5, and the root takes
        // slot 0, for 6 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_open_btn, 5);
    }
    /**
     * Initial -1 sets every bit, so pending bindings are reported from the start. The
     * constructor's invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-element array with the views found under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes dialogChargeLayout. Text slots are taken out of order:
        // tv_content is slot 4 and tv_name is slot 3, matching the parameter order contentText,
        // nameText.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // of the same view returns it.
        this.dialogChargeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against the reads in hasPendingBindings and executeBindings.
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
        // The layout declares no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values to push, so a rebind only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
