/*
 * Fills FragmentTitleListBinding from a layout with no includes and no binding expressions. The
 * two-argument constructor lets mapBindings walk the view tree into a 30-slot array, and the other
 * constructor casts each slot to its field. With no variables and no observed fields,
 * invalidateAll only sets a flag and asks for a rebind, and executeBindings just clears that flag,
 * so the dirty-flag cycle exists but no view changes.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class FragmentTitleListBindingImpl extends FragmentTitleListBinding {

    /**
     * Null because this layout holds no include tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 29 in layout order; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_online, 4);
        sViewsWithIds.put(R.id.tv_language, 5);
        sViewsWithIds.put(R.id.iv_center, 6);
        sViewsWithIds.put(R.id.tv_charm_count, 7);
        sViewsWithIds.put(R.id.iv_head_left, 8);
        sViewsWithIds.put(R.id.iv_head_right, 9);
        sViewsWithIds.put(R.id.tv_open_translate, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.topCountView, 13);
        sViewsWithIds.put(R.id.swipeRefresh, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ll_social, 16);
        sViewsWithIds.put(R.id.tv_whatsapp, 17);
        sViewsWithIds.put(R.id.tv_line, 18);
        sViewsWithIds.put(R.id.tv_instagram, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.inputLayout, 21);
        sViewsWithIds.put(R.id.layoutPlayAudio, 22);
        sViewsWithIds.put(R.id.timer, 23);
        sViewsWithIds.put(R.id.timer_tip_container, 24);
        sViewsWithIds.put(R.id.timer_tip, 25);
        sViewsWithIds.put(R.id.ll_video, 26);
        sViewsWithIds.put(R.id.tv_video, 27);
        sViewsWithIds.put(R.id.tv_heartbeat, 28);
        sViewsWithIds.put(R.id.iv_send_gift, 29);
    }

    public FragmentTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots are the root plus the 29 ids mapped above; a smaller count would not fit the
        // highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from the map above, e.g. R.id.inputLayout was put at 21, so
        // bindings[21] becomes inputLayout; the arguments follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.eltaria.mi.module.message.input.InputLayoutUI) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.Chronometer) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.eltaria.mi.widget.TopCountView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[28]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[27]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[17]
            , (android.view.View) bindings[20]
            );
        // The root in slot 0 is also the clRoot field, so its tag is cleared through that field
        // instead of a separate root field.
        this.clRoot.setTag(null);
        // Storing this binding on the root lets a later lookup of the root view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // This queues a pass that ends in executeBindings.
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
        // Local field count is 0, so no tracked field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so clearing them is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
