/*
 * Builds the concrete binding for dialog_one_key_like, whose root is a RelativeLayout. A static
 * table maps each view id to a slot. The two-argument constructor lets mapBindings fill a
 * seven-slot array from the view tree, with slot 0 for the root, and the views then reach the
 * parent constructor by index. Without variables or observed fields, rebinding consists only of
 * setting and clearing mDirtyFlags while holding the object's lock.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltaria.mi.R;

public class DialogOneKeyLikeBindingImpl extends DialogOneKeyLikeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rrl_title takes slot 1 but is the third argument to the parent constructor, and iv_close
        // in slot 2 is passed first. These slots and the indexes below must change together.
        sViewsWithIds.put(R.id.rrl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.tv_next_page, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rtv_like, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogOneKeyLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the six listed ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogOneKeyLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 and slot 1 are both cast to RelativeLayout, so mixing them up would fail silently
        // rather than with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
        // be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by 1 here, and a rebind is requested,
        // so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and both arguments go unread.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so this only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
