/*
 * Locates the fragment_match views by id and hands them to FragmentMatchBinding; nothing in the
 * layout is bound to data. A static table gives each view id a fixed slot in the bindings array,
 * and the constructor fills the parent's fields from those slots. The dirty-flag methods keep the
 * standard rebind cycle running with a single flag, which executeBindings clears without touching
 * any view.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchBindingImpl extends FragmentMatchBinding  {

    /**
     * Set to null because the layout declares no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id gets a fixed slot from 1 to 26, and slot 0 is kept for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltaria.mi.R.id.cl_matching, 1);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_title, 2);
        sViewsWithIds.put(com.eltaria.mi.R.id.fl_group, 3);
        sViewsWithIds.put(com.eltaria.mi.R.id.wave_view, 4);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_main_header, 5);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_match, 6);
        sViewsWithIds.put(com.eltaria.mi.R.id.cl_match_succeed_parent, 7);
        sViewsWithIds.put(com.eltaria.mi.R.id.cl_match_succeed, 8);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_lingdang, 9);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_left_header, 10);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_left_name, 11);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_right_header, 12);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_right_name, 13);
        sViewsWithIds.put(com.eltaria.mi.R.id.ctv_match_count, 14);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_call_audio, 15);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_call_video, 16);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_call_text, 17);
        sViewsWithIds.put(com.eltaria.mi.R.id.cl_match_fail_parent, 18);
        sViewsWithIds.put(com.eltaria.mi.R.id.cl_match_fail, 19);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_ling_fail, 20);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_fail_left_header, 21);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_fail_left_name, 22);
        sViewsWithIds.put(com.eltaria.mi.R.id.iv_fail_right_header, 23);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_fail_right_name, 24);
        sViewsWithIds.put(com.eltaria.mi.R.id.ctv_match_fail, 25);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_retry, 26);
    }

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 id slots filled in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no object is watched. Each cast takes the slot set in the
        // static block; for example, bindings[19] holds cl_match_fail and becomes clMatchFail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.eltaria.mi.widget.WaveView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared first, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Nothing else sets a bit, so this is true only between invalidateAll and the next
            // executeBindings.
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
        // No observable slots were registered, so no change ever arrives here to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views need updating; clearing the flag under the lock only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
