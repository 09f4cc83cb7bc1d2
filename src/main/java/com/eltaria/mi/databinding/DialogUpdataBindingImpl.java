/*
 * Binds the update dialog layout, looking up eight child ids. mapBindings fills a nine-slot array
 * with the root RelativeLayout in slot 0 and the eight views in slots 1 to 8. The constructor then
 * reorders the slots into the parent's alphabetical parameter order. A dirty flag guarded by the
 * instance lock marks a pending rebind, and executeBindings only clears it, so this class never
 * changes the progress bar or any text.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class DialogUpdataBindingImpl extends DialogUpdataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the entries here (close 1, title 2, desc 3, update group 4,
        // update text 5, progress group 6, bar 7, progress text 8); the constructor below depends
        // on these exact numbers.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.ll_update, 4);
        sViewsWithIds.put(R.id.tv_update, 5);
        sViewsWithIds.put(R.id.rl_progress, 6);
        sViewsWithIds.put(R.id.pb_download, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers the root slot plus the eight id slots, so bindings[8] is the last
        // valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for the TextViews: slot 3 (tv_desc), slot 8 (tv_progress), slot 2 (tv_title) and
        // slot 5 (tv_update) go in that order into tvDesc, tvProgress, tvTitle and tvUpdate.
        // Changing a slot number above without changing it here would put the wrong view into a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root here is a RelativeLayout, not a LinearLayout, so this cast must match the
        // layout's outermost element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only queues executeBindings, and this happens outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the requested rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted, and nothing is stored.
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
            // The rebind only resets the flag; no progress value or text is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
