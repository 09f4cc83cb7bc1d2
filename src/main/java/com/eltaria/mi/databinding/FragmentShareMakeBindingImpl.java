/*
 * Binds the share layout: a root LinearLayout, an included toolbar and ten views found by id. The
 * static tables give mapBindings a slot for each view, the three-argument constructor casts the
 * slots into the parent's fields, and mDirtyFlags under synchronized(this) tracks pending work.
 * invalidateAll sets the flags, onToolbarChanged adds a bit and executeBindings clears them. The
 * toolbar binding is invalidated, checked for pending work and given the lifecycle owner along
 * with this one.
 */
package com.eltaria.mi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentShareMakeBindingImpl extends FragmentShareMakeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the toolbar and 2 to 11 the ids below; this count must
        // equal the 12 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.rl_red_bag, 3);
        sViewsWithIds.put(R.id.bt_share, 4);
        sViewsWithIds.put(R.id.rl_center, 5);
        // text1 and image1 keep their layout ids here, but the parent stores them as titleText and
        // shareImage.
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.image1, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_share_count, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    // views
    @NonNull
    public final LinearLayout rootView;

    public FragmentShareMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentShareMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar as the only observed field. The casts follow the parent's
        // parameter order, so slot 7 (image1) is second and slot 6 (text1) is ninth; a mismatched
        // type throws ClassCastException here.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.eltaria.mi.widget.VerticalScrollTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                );
        // Without this registration, toolbar changes would not reach onFieldChange as local field
        // 0.
        setContainedBinding(this.includeToolbar);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones start value, so hasPendingBindings reports
                // true until the next executeBindings.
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
        // Reached only when this binding's own flags are zero, so pending toolbar work alone still
        // makes the result true.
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
                        // Adds the 0x1 bit: flags of 0x2 after invalidation become 0x3, and any
                        // other fieldId leaves them unchanged and returns false.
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
            // Cleared before rebinding the toolbar, so a toolbar change reported during that call
            // sets 0x1 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag: 0x1 toolbar changed, 0x2 full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
