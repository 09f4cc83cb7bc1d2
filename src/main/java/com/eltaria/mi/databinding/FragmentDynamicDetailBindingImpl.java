/*
 * Maps the fragment_dynamic_detail view tree onto the base class's fields and drives the one
 * nested toolbar binding; the layout has no expressions of its own. The static tables fix where
 * each view lands in a 31-slot array: the root in slot 0, the include_toolbar binding in slot 1,
 * and the id-only views in slots 2 to 30. Invalidation, pending-work checks, the lifecycle owner
 * and execution are all forwarded to includeToolbar, so refreshing this binding also refreshes the
 * toolbar.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count. setIncludes(0, …) records that the root in slot 0 contains
        // one include named include_toolbar, whose binding goes to slot 1 and whose layout is
        // R.layout.include_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        // Each id's slot must match the index read in the constructor; for example,
        // R.id.input_text maps to 27, which becomes inputText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.conlayout, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.tv_online, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.attention, 10);
        sViewsWithIds.put(R.id.video, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.layout_nine_grid, 13);
        sViewsWithIds.put(R.id.rl_video, 14);
        sViewsWithIds.put(R.id.cover, 15);
        sViewsWithIds.put(R.id.tv_auditstatus, 16);
        sViewsWithIds.put(R.id.play, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.iv_delect, 22);
        sViewsWithIds.put(R.id.tv_comment, 23);
        sViewsWithIds.put(R.id.iv_ad, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.input_container, 26);
        sViewsWithIds.put(R.id.input_text, 27);
        sViewsWithIds.put(R.id.emotion_button, 28);
        sViewsWithIds.put(R.id.sendLayout, 29);
        sViewsWithIds.put(R.id.send_message, 30);
    }
    // dirty flags: 0x1 includeToolbar, 0x2 rebind all
    public long mDirtyFlags = -1L;

    public FragmentDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 31-slot array from the root's tree using both tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means the only observed local field is the toolbar binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (com.eltaria.mi.widget.NoPastedEditText) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.eltaria.mi.module.find.view.NineGridImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.eltaria.mi.widget.ScrollRecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            );
        // Makes the toolbar a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The toolbar is invalidated too, so its views refresh on
                // the same pass.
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
        // Pending work in the toolbar counts as pending here, so waiting on this binding also
        // waits for the toolbar.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the toolbar's bindings the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1. executeBindings tests no bits, so any pass simply runs the toolbar's
     * pending work.
     */
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because the only work is the toolbar's.
        // executeBindingsOn runs that binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
