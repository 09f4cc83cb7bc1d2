/*
 * Builds the concrete binding for fragment_real_name_auth, which has two includes: the toolbar
 * under the root and a CommonAuthTitleBinding under a second LinearLayout. mapBindings fills a
 * nine-slot array from the static include and id tables, and the constructor assigns the slots to
 * fields and registers both includes as contained bindings. Invalidation, the pending check, the
 * lifecycle owner and execution are each passed on to both includes, while mDirtyFlags records
 * only this binding's own state and toolbar changes.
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

public class FragmentRealNameAuthBindingImpl extends FragmentRealNameAuthBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 the root, 1 the inner LinearLayout, 2 and 3 the includes, 4 to 8 the views with
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include lives directly in the root, index 0, and is stored at slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
    // The common_auth_title include is nested in the view at index 1, so it lands in slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"common_auth_title"},
            new int[] {3},
            new int[] {com.eltaria.mi.R.layout.common_auth_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_name, 4);
    // For example et_name maps to 5, and bindings[5] is passed first as etName.
    sViewsWithIds.put(com.eltaria.mi.R.id.et_name, 5);
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_number, 6);
    sViewsWithIds.put(com.eltaria.mi.R.id.et_number, 7);
    sViewsWithIds.put(com.eltaria.mi.R.id.tv_authenticate, 8);
  }
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Layout at slot 1 that holds the common_auth_title include.
   */
  @NonNull
  public final LinearLayout secondaryLayout;
  /**
   * Unlike includeToolbar, this include has no field in the parent class, so it is reachable only
   * through this subclass.
   */
  @Nullable
  public final CommonAuthTitleBinding mboundView01;

  public FragmentRealNameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentRealNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single case handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryLayout = (android.widget.LinearLayout) bindings[1];
    // Both layouts have their mapping tags cleared once captured.
    this.secondaryLayout.setTag(null);
    this.mboundView01 = (com.eltaria.mi.databinding.CommonAuthTitleBinding) bindings[3];
    // Registers the title binding so its rebind requests are routed through this binding, as for
    // the toolbar.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Called last, once both include fields are assigned, since invalidateAll dereferences each.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    // The title binding is invalidated too, but no bit here records it; its own flags track its
    // state.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    // Reached only when neither this binding nor the toolbar has pending work.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is reported as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only the toolbar occupies a local field slot; the title include has none, so its
            // changes never arrive here.
            return onToolbarChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarChanged(com.eltaria.mi.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Field id 0 sets bit 0x1; other field ids are not treated as changes.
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
        // Cleared under the lock before the includes run, so a change during execution sets a
        // fresh bit.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
    // The toolbar runs before the title include; each runs its own pending bindings.
    executeBindingsOn(mboundView01);
  }

  // pending rebinds: 0x1 toolbar changed, 0x2 everything invalidated
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
