/*
 * Builds the concrete binding for fragment_rate_setting: a static table of includes and view ids
 * tells mapBindings where to put each view in a nine-slot array, and the constructor hands those
 * slots to the parent's fields. The layout declares no variables, so the only pending work it
 * tracks is its own invalidation and the included toolbar. The mDirtyFlags bits are set by
 * invalidateAll and onToolbarChanged, read by hasPendingBindings and cleared by executeBindings.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRateSettingBindingImpl extends FragmentRateSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 for the root LinearLayout, 1 for the toolbar include and 2 to 8 for the views
    // with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include stored at slot 1 sits inside the view at index 0, the root.
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one slot; for example cb_video goes to 5, so bindings[5] is passed below as
    // cbVideo.
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_private_letter, 2);
    sViewsWithIds.put(com.eltaria.mi.R.id.cb_voice, 3);
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_voice_price, 4);
    sViewsWithIds.put(com.eltaria.mi.R.id.cb_video, 5);
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_video_price, 6);
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_star_web, 7);
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_rate_web, 8);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentRateSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the array before the other constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentRateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order, so bindings[5] comes first as
    // cbVideo and bindings[3] second as cbVoice.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
        , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[6]
        , (com.eltaria.mi.widget.CustomInfoEditTextView) bindings[4]
        );
    // Links the toolbar binding to this one so its rebind requests go through this binding.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag once captured; setRootTag then stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last because invalidateAll dereferences includeToolbar, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier 0x1 from the toolbar is folded into the full
        // invalidation.
        mDirtyFlags = 0x2L;
    }
    // The toolbar carries its own flags, so it is invalidated separately before the rebind is
    // scheduled.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked first; the toolbar is asked only when they are
        // zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // With no layout variables, any id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar binding; any other id falls through and returns false.
            return onToolbarChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarChanged(com.eltaria.mi.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks this binding dirty with bit 0x1; other toolbar field ids return
      // false without a rebind.
      case 0: {
        synchronized(this) {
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
        // Flags are cleared under the lock before the toolbar runs, so a change arriving during
        // execution sets a bit again and is kept for the next pass.
        mDirtyFlags = 0;
    }
    // This layout binds nothing itself; the only work is the toolbar's own pending bindings.
    executeBindingsOn(includeToolbar);
  }

  // pending rebinds: 0x1 toolbar changed, 0x2 everything invalidated
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
