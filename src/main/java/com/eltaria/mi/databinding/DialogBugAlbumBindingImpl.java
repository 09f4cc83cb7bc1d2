/*
 * Concrete binding for dialog_bug_album. It maps the tree into a slot array, casts the slots into
 * the parent's fields, keeps the root ConstraintLayout separately, and tracks one dirty flag. With
 * no variables or observed fields, executing bindings only clears the flag.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class DialogBugAlbumBindingImpl extends DialogBugAlbumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id a slot from 1 to 4. The root fills slot 0, so mapBindings is asked for 5
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_social_type, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the flag to 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogBugAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 5-element slot array from the tree under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogBugAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order: tv_account is slot 2, tv_left slot 3,
        // tv_right slot 4 and tv_social_type slot 1.
        super(bindingComponent, root, 0, (com.eltaria.mi.widget.DrawableVerticalButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag and records this binding on the root through setRootTag, so
        // rebinding the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is always written and read under the instance lock.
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
        // Accepts any variable id and stores nothing, since the layout has none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the entire rebind, because nothing is bound to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
