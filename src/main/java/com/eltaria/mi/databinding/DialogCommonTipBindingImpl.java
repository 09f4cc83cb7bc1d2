/*
 * Fills the fields declared by DialogCommonTipBinding from a dialog_common_tip tree and tracks
 * whether a rebind is pending. The two-argument constructor lets mapBindings walk the root into a
 * four-slot array: slot 0 is the root layout, and slots 1 to 3 are the views listed in
 * sViewsWithIds. The three-argument constructor then casts those slots into the fields. The layout
 * binds no expressions, so a rebind only clears the dirty flag.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class DialogCommonTipBindingImpl extends DialogCommonTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and these numbers must match the indices
        // the constructor reads below.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_dialog_cecal, 2);
        sViewsWithIds.put(R.id.tv_dialog_sure, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogCommonTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCommonTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset before setRootTag(root) records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so mDirtyFlags goes from all ones
        // to 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
