/*
 * Concrete binding for dialog_live_share that also owns the binding of the included
 * include_share_image layout. mapBindings walks the root into a seven-slot array: the root
 * RelativeLayout goes in slot 0, the included binding is created in slot 1 from sIncludes, and the
 * five text views fill slots 2 to 6 from sViewsWithIds. Invalidation, pending-binding checks,
 * lifecycle owner and execution are all passed down to shareBg, and a change reported by shareBg
 * sets a dirty bit here.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class DialogLiveShareBindingImpl extends DialogLiveShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 is the slot count. setIncludes(0, ...) states that the include sits under the
        // view in slot 0, the root, is tagged include_share_image, and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_share_image"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_share_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_circle, 2);
        sViewsWithIds.put(R.id.tv_weChat, 3);
        sViewsWithIds.put(R.id.tv_qq, 4);
        sViewsWithIds.put(R.id.tv_qr_code, 5);
        sViewsWithIds.put(R.id.tv_copy_link, 6);
    }

    public DialogLiveShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: shareBg is watched as local field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.eltaria.mi.databinding.IncludeShareImageBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // This registers shareBg as a contained binding, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.shareBg);
        // shareGroup is slot 0, the root itself, so in this class it takes the place mboundView0
        // has in the other dialog bindings.
        this.shareGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is distinct from 0x1, which onShareBgChanged
                // sets. executeBindings clears both bits without testing either.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated along with this binding, so both rebind together.
        shareBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flag, so a pending rebind in shareBg alone
        // still counts as pending here.
        if (shareBg.hasPendingBindings()) {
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
        // Forwarding the owner means the included layout observes the same lifecycle as this
        // dialog.
        shareBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id falls through and
                // returns false.
                return onShareBgChanged((com.eltaria.mi.databinding.IncludeShareImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onShareBgChanged(com.eltaria.mi.databinding.IncludeShareImageBinding ShareBg, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // OR-ing keeps any bit already set, such as 0x2 from invalidateAll.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change flagged while shareBg executes
        // stays set for the next pass.
        executeBindingsOn(shareBg);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
