/*
 * Concrete binding for dialog_common_bottom. It fills a slot array from the view tree, casts the
 * slots into the parent's seven fields, keeps the root LinearLayout, and tracks rebinds with one
 * dirty flag. The layout has no variables or observed fields, so executing bindings only clears
 * the flag.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class DialogCommonBottomBindingImpl extends DialogCommonBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 follow the layout ids from tv_top to tv_cecal. The root takes slot 0, so 8
        // slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_center, 3);
        sViewsWithIds.put(R.id.view_line_two, 4);
        sViewsWithIds.put(R.id.tv_bottom, 5);
        sViewsWithIds.put(R.id.view_line_three, 6);
        sViewsWithIds.put(R.id.tv_cecal, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * -1 sets every bit, so bindings count as pending until invalidateAll sets the flag to 0x1.
     */
    public long dirtyFlags = -1L;
    public DialogCommonBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-element array from the tree under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogCommonBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, bottomText is tv_bottom in slot 5,
        // cecalText is tv_cecal in slot 7, and lineThreeView is view_line_three in slot 6.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so a later bind
        // of the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings use.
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag completes the rebind, because there is nothing to push into the
        // views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
