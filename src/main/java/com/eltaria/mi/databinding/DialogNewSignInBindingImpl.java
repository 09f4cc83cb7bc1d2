/*
 * Builds the concrete binding for dialog_new_sign_in, whose root is a RelativeLayout. A static
 * table assigns each view id a slot. The two-argument constructor has mapBindings fill a
 * seven-slot array from the view tree, with slot 0 for the root and 1 to 6 for the ids, and then
 * passes those views to the parent constructor by index. There are no variables, so binding state
 * is only mDirtyFlags, read and written under the object's lock.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltaria.mi.R;

public class DialogNewSignInBindingImpl extends DialogNewSignInBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text1, 1);
        sViewsWithIds.put(R.id.tv_text2, 2);
        // Slots are not in field order. iv_image sits in slot 3 but is the first argument to the
        // parent constructor, and tv_text1 in slot 1 is the third argument. Changing a slot here
        // means changing the matching index below.
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_text3, 5);
        sViewsWithIds.put(R.id.tv_text4, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogNewSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the six table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogNewSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so the
        // binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones. This call lowers it to 1 and
        // requests a rebind, so a pending binding is reported until executeBindings clears it.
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
        // Nothing is stored, and neither argument is read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so executing only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
