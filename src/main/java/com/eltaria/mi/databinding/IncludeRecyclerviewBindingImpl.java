/*
 * Supplies the concrete binding for include_recyclerview, which has no variables or expressions to
 * bind. The constructor maps the view tree into a two-slot array: slot 0 is the SmartRefreshLayout
 * root and slot 1 is the RecyclerView found through sViewsWithIds. It passes both slots to the
 * parent fields, tags the root and marks the binding dirty. Later rebinds only clear that dirty
 * flag.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class IncludeRecyclerviewBindingImpl extends IncludeRecyclerviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.recyclerView to slot 1 of the bindings array; slot 0 is taken by the root,
        // which is why mapBindings is given a size of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * One bit of dirty state: invalidateAll sets it to 1, executeBindings resets it to 0, and
     * hasPendingBindings reports whether it is non-zero.
     */
    public long mDirtyFlags = -1L;

    public IncludeRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings read from the root, and setRootTag then stores this
        // binding on the root so later binds can find it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so running the bindings consists only of clearing the
        // dirty flag under the same lock used by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
