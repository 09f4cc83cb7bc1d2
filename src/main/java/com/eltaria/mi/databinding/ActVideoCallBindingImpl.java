/*
 * Concrete binding for act_video_call. A static table maps each view id to a slot in a 43-entry
 * array, and mapBindings fills that array from the inflated tree, with slot 0 kept for the
 * ConstraintLayout root. The second constructor then casts each slot into the superclass
 * constructor. The layout has no variables or expressions, so the binding lifecycle is only
 * dirty-flag bookkeeping: invalidateAll sets a bit and asks for a rebind, and executeBindings
 * clears it.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class ActVideoCallBindingImpl extends ActVideoCallBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot index, 1 through 42. Adding a view means giving it a new
        // index here, raising the 43 passed to mapBindings, and adding the matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.album_banner, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.large_size_preview, 3);
        sViewsWithIds.put(R.id.small_size_preview_layout, 4);
        sViewsWithIds.put(R.id.small_size_preview, 5);
        sViewsWithIds.put(R.id.smallSizePreviewCoverImg, 6);
        sViewsWithIds.put(R.id.cameraPreviewView, 7);
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.iv_small, 9);
        sViewsWithIds.put(R.id.iv_circle_head, 10);
        sViewsWithIds.put(R.id.tv_call_nickname, 11);
        sViewsWithIds.put(R.id.tv_call_price, 12);
        sViewsWithIds.put(R.id.ll_center, 13);
        sViewsWithIds.put(R.id.tv_hint_card, 14);
        sViewsWithIds.put(R.id.rl_experience_group, 15);
        sViewsWithIds.put(R.id.tv_experience_top, 16);
        sViewsWithIds.put(R.id.tv_experience_buttom, 17);
        sViewsWithIds.put(R.id.tv_free_member, 18);
        sViewsWithIds.put(R.id.rl_free_member_group, 19);
        sViewsWithIds.put(R.id.tv_free_member_experience_top, 20);
        sViewsWithIds.put(R.id.tv_free_member_experience_bottom, 21);
        sViewsWithIds.put(R.id.receive_tips, 22);
        sViewsWithIds.put(R.id.rl_hint_vip, 23);
        sViewsWithIds.put(R.id.tv_content, 24);
        sViewsWithIds.put(R.id.tv_to_vip, 25);
        sViewsWithIds.put(R.id.tv_point_rate, 26);
        sViewsWithIds.put(R.id.cr_call_time, 27);
        sViewsWithIds.put(R.id.ll_speaker, 28);
        sViewsWithIds.put(R.id.iv_speaker, 29);
        sViewsWithIds.put(R.id.tv_speaker, 30);
        sViewsWithIds.put(R.id.ll_call_close, 31);
        sViewsWithIds.put(R.id.iv_call_close, 32);
        sViewsWithIds.put(R.id.tv_call_close, 33);
        sViewsWithIds.put(R.id.ll_hands_free, 34);
        sViewsWithIds.put(R.id.iv_hands_free, 35);
        sViewsWithIds.put(R.id.tv_hands_free, 36);
        sViewsWithIds.put(R.id.ll_call_answer, 37);
        sViewsWithIds.put(R.id.iv_call_answer, 38);
        sViewsWithIds.put(R.id.tv_call_answer, 39);
        sViewsWithIds.put(R.id.rl_game, 40);
        sViewsWithIds.put(R.id.banner_game, 41);
        sViewsWithIds.put(R.id.gift_view, 42);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is 42 id slots plus slot 0 for the root. For example, R.id.gift_view is mapped to 42,
        // so mapBindings places that view in bindings[42], which becomes giftView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is tracked; this matches onFieldChange
        // always returning false. Each cast throws ClassCastException if the view at that slot has
        // a different class in the layout.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.Banner) bindings[41]
            , (com.eltaria.mi.widget.CommonCameraView) bindings[7]
            , (android.widget.Chronometer) bindings[27]
            , (com.eltaria.mi.module.message.call.DemandGiftView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (com.eltaria.mi.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (com.eltaria.mi.module.find.view.listvideo.ListExoVideoView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // The root is kept here because the abstract class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then attaches this binding to the root, so later
        // lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, because the layout declares no variables that
                // would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so the result is true from construction until
            // executeBindings runs.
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
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // as clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body. The all-ones value is therefore replaced
     * by 0x1L as soon as the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
