/*
 * Concrete binding for include_toolbar. The static sViewsWithIds table maps the title, right-text
 * and right-image ids to slots 1, 2 and 3 so mapBindings can collect them from the root. Slot 0
 * holds the root Toolbar itself. The layout declares no variables or observed fields, so the
 * dirty-flag cycle only records that a rebind is pending: invalidateAll sets a flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_center_title, 1);
        sViewsWithIds.put(R.id.tv_right_text, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root in slot 0 plus the three id-mapped views. sIncludes is
        // null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the static table: 3 is the image, 0 the toolbar, 1 and 2 the
        // title and right text. The local field count is 0.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (Toolbar) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag on the toolbar, which is the root in slot 0, before setRootTag marks the
        // root with this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single flag bit; with no variables there are no other bits to set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable id and always reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
