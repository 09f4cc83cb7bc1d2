/*
 * Binds a layout whose root LinearLayout holds an included toolbar and five views found by id, and
 * keeps the toolbar's binding in step with this one. The static tables tell mapBindings which
 * array slot each view lands in. The three-argument constructor then casts those slots into the
 * parent's fields. mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll
 * sets it, onToolbarChanged adds to it and executeBindings clears it. Pending state in the toolbar
 * binding also counts as pending here.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentServiceWechatBindingImpl extends FragmentServiceWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views put in
        // sViewsWithIds; this count must equal the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.include_toolbar});
        // Each id gets one slot number that the constructor reads back. Adding a view needs a new
        // entry here, a larger slot count and a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wx, 2);
        sViewsWithIds.put(R.id.tv_wx_code, 3);
        sViewsWithIds.put(R.id.bt_copy_code, 4);
        sViewsWithIds.put(R.id.bt_save_image, 5);
        sViewsWithIds.put(R.id.bt_refresh, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public FragmentServiceWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentServiceWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the toolbar is local id 0 in
        // onFieldChange. Each cast must fit the slot its id was given above: bt_copy_code is slot
        // 4 and becomes a TextView, bt_refresh is slot 6 and becomes a DrawableVerticalButton.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[6]
                , (android.widget.Button) bindings[5]
                , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Registers the toolbar binding so that its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.includeToolbar);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced and only bit
                // 0x2 stays set after construction.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are zero here, so the answer depends only on whether the toolbar still has
        // work queued.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
        // field id 0 means the whole included binding changed
        case 0: {
                synchronized(this) {
                        // Example: right after invalidateAll the flags are 0x2; a toolbar change
                        // makes them 0x2 | 0x1 = 0x3, and executeBindings later sets them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is rebound, so a toolbar change reported during
            // that step sets 0x1 again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag: 0x1 toolbar changed, 0x2 full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
