/*
 * Binds the choose-city layout to a click handler: it captures eleven views by slot, gives three
 * of them click listeners and forwards each click to the handler. mDirtyFlags drives the work:
 * invalidateAll and setProxyClick set bits and request a rebind, and executeBindings later copies
 * and clears those bits under the object's lock. Only bit 1 attaches the listeners. The listeners
 * read mProxyClick only when clicked, so a new handler takes effect without reattaching them.
 */
package com.eltaria.mi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public class FragmentChooseCityBindingImpl extends FragmentChooseCityBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven view ids to slots 4 to 10. The constructor reads slots 0 to 10 by position,
        // so each slot number here must match the cast that reads it there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_come_from, 4);
        sViewsWithIds.put(R.id.tv_come_hint, 5);
        sViewsWithIds.put(R.id.tv_position, 6);
        sViewsWithIds.put(R.id.iv_location_arrow, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_language, 9);
        sViewsWithIds.put(R.id.rv_flexbox, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;

    public FragmentChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // These views are not in sViewsWithIds; their tags are cleared once the views are held in
        // fields.
        this.location.setTag(null);
        this.next.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the cases of _internalCallbackOnClick: 1 calls showCityDialog,
        // 2 calls skipToComplementInfo and 3 calls goToComplementInfo.
        firstClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        secondClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        thirdClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bit 0 is replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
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
        // Id 1 is the click handler; any other id leaves state alone and returns false.
        if (1 == variableId) {
            setProxyClick((com.eltaria.mi.module.start.ChooseCityFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.ChooseCityFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0 is set, and executeBindings never tests that bit, so this rebind leaves the
        // attached listeners as they are.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dispatches a click by the source id its listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    // A click before setProxyClick, or after a null handler is set, does nothing.
                    if (this.mProxyClick != null) {
                        this.mProxyClick.showCityDialog();
                    }
                    break;
                }
                case 2: {
                    if (this.mProxyClick != null) {
                        this.mProxyClick.skipToComplementInfo();
                    }
                    break;
                }
                case 3: {
                    if (this.mProxyClick != null) {
                        this.mProxyClick.goToComplementInfo();
                    }
                    break;
                }
            }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then works on the copy outside it; any
            // bits set in the meantime stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x2L) != 0) {
                // Example: after the constructor the copy is 0x2, so location gets source id 1,
                // next gets 3 and skip gets 2. A copy of 0x1 from setProxyClick alone skips this
                // block.
                this.location.setOnClickListener(this.firstClickListener);
                this.next.setOnClickListener(this.thirdClickListener);
                this.skip.setOnClickListener(this.secondClickListener);
            }
    }
    // bit 0: click handler changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
