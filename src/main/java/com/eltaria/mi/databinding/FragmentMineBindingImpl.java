/*
 * Connects the fragment_mine views to FragmentMineBinding's fields and tracks whether a rebind is
 * pending; executeBindings does nothing but clear the flag. A static table maps each tagged view
 * id to a slot from 1 to 46, and mapBindings fills an array of 47 views from it. The array
 * constructor then passes each slot by position into the superclass constructor, and slot 0, the
 * root, becomes mainRv. One long of dirty bits, guarded by synchronizing on this instance, is
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the mapped array. Slot 0 is left out because it holds the root,
        // so the highest slot, 46, needs an array of 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.iv_mine_bg, 3);
        sViewsWithIds.put(R.id.rl_mine_title, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_head_img, 6);
        sViewsWithIds.put(R.id.tv_mine_username, 7);
        sViewsWithIds.put(R.id.ll_grade_bg, 8);
        sViewsWithIds.put(R.id.tv_grade_str, 9);
        sViewsWithIds.put(R.id.tv_id, 10);
        sViewsWithIds.put(R.id.mine_address_tv, 11);
        sViewsWithIds.put(R.id.modify_data, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.ll_attention, 14);
        sViewsWithIds.put(R.id.tv_attention_count, 15);
        sViewsWithIds.put(R.id.ll_friend, 16);
        sViewsWithIds.put(R.id.tv_friend_count, 17);
        sViewsWithIds.put(R.id.ll_system_information, 18);
        sViewsWithIds.put(R.id.tv_system_count, 19);
        sViewsWithIds.put(R.id.rl_vip_pay, 20);
        sViewsWithIds.put(R.id.ll_anchor_balance_group, 21);
        sViewsWithIds.put(R.id.rl_user_balance_group, 22);
        sViewsWithIds.put(R.id.image_coin, 23);
        sViewsWithIds.put(R.id.tv_user_balance, 24);
        sViewsWithIds.put(R.id.tv_balance, 25);
        sViewsWithIds.put(R.id.rl_gold_beans_group, 26);
        sViewsWithIds.put(R.id.image_gold_beans, 27);
        sViewsWithIds.put(R.id.tv_gold_beans, 28);
        sViewsWithIds.put(R.id.tv_gold_beans_name, 29);
        sViewsWithIds.put(R.id.ll_call_user, 30);
        sViewsWithIds.put(R.id.ll_gold, 31);
        sViewsWithIds.put(R.id.tv_gold, 32);
        sViewsWithIds.put(R.id.ll_call_vip, 33);
        sViewsWithIds.put(R.id.tv_call_vip, 34);
        sViewsWithIds.put(R.id.ll_for_btn, 35);
        sViewsWithIds.put(R.id.ll_recharge, 36);
        sViewsWithIds.put(R.id.ll_mine_wallet, 37);
        sViewsWithIds.put(R.id.ll_mine_task, 38);
        sViewsWithIds.put(R.id.ll_mine_member, 39);
        sViewsWithIds.put(R.id.ll_mine_authentication, 40);
        sViewsWithIds.put(R.id.rl_ad_group, 41);
        sViewsWithIds.put(R.id.iv_ad_stab, 42);
        sViewsWithIds.put(R.id.rv_mine_fun, 43);
        sViewsWithIds.put(R.id.tv_coin_history, 44);
        sViewsWithIds.put(R.id.tv_online_service, 45);
        sViewsWithIds.put(R.id.tv_setting, 46);
    }

    /**
     * -1 sets all 64 bits; the constructor's invalidateAll then narrows it to 1, and
     * executeBindings narrows it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 must exceed every slot in sViewsWithIds, so a new tagged view needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit under the same lock that invalidateAll uses. Nothing else is
        // rebound, so hasPendingBindings reports false afterwards until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules a later executeBindings rather than
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still due; for example, the value is 1 right after
            // construction and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Argument order must match FragmentMineBinding's constructor. For example, slot 23
     * (R.id.image_coin) becomes imageCoin and slot 1 (R.id.view) becomes view. A wrong index with
     * a matching type would compile and bind the wrong view, while a wrong type fails with
     * ClassCastException.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[34]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[44]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[45]
                , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[46]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[1]
        );
        // Clears the root's tag now that mainRv holds the root; setRootTag then stores this
        // binding on the root so later lookups of that view find it.
        this.mainRv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; the result is true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the super call passes 0, so there is nothing to
        // handle and any change is ignored.
        switch (localFieldId) {
        }
        return false;
    }
}
