/*
 * Concrete binding for the my-coin layout: it finds eleven id-tagged views plus the root in an
 * inflated tree and passes them to the superclass constructor, then schedules one binding pass. It
 * binds no variables and observes no fields, so its only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomInfoEditTextView;

public class FragmentMyCoinBindingImpl extends FragmentMyCoinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // slots run 1 to 11 and mapBindings is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_balance_money, 2);
        sViewsWithIds.put(R.id.tv_balance_coin, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_coin_rate, 6);
        sViewsWithIds.put(R.id.tv_member_recharge, 7);
        sViewsWithIds.put(R.id.tv_income_breakdown, 8);
        sViewsWithIds.put(R.id.tv_details_expenditures, 9);
        sViewsWithIds.put(R.id.tv_withdrawal_details, 10);
        sViewsWithIds.put(R.id.tv_recharge_record, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentMyCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array using sViewsWithIds; sIncludes is null
        // because no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMyCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: slot 3
        // (tv_balance_coin) is passed before slot 2 (tv_balance_money), so reordering these casts
        // would put views in the wrong fields; the local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (CustomInfoEditTextView) bindings[9]
            , (TextView) bindings[5]
            , (CustomInfoEditTextView) bindings[8]
            , (CustomInfoEditTextView) bindings[7]
            , (CustomInfoEditTextView) bindings[11]
            , (Button) bindings[4]
            , (CustomInfoEditTextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag(root) records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs; with no variables that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single bit; the
            // lock keeps this write apart from executeBindings clearing the same field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, since nothing else sets a
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change schedules a rebind from here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
