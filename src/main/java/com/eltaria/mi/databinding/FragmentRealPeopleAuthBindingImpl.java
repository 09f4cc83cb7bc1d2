/*
 * Builds the concrete binding for fragment_real_people_auth, whose root holds two includes: the
 * toolbar and a CommonAuthTitleBinding. A nine-slot array from mapBindings is split between the
 * parent's fields, the root and the title include, and both includes are registered as contained
 * bindings. mDirtyFlags tracks this binding's own invalidation and toolbar changes, while
 * invalidation, pending checks, the lifecycle owner and execution are passed on to both includes.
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

public class FragmentRealPeopleAuthBindingImpl extends FragmentRealPeopleAuthBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 the root, 1 the toolbar, 2 the title include, 3 to 8 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Both includes sit directly in the root, so one call lists them; names, slots and layout ids
    // pair up by position.
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "common_auth_title"},
            new int[] {1, 2},
            new int[] {com.eltaria.mi.R.layout.include_toolbar,
                com.eltaria.mi.R.layout.common_auth_title});
    sViewsWithIds = new SparseIntArray();
    // rll_immortal maps to 3, so bindings[3] becomes rllImmortal; each id gets its own slot.
    sViewsWithIds.put(com.eltaria.mi.R.id.rll_immortal, 3);
    sViewsWithIds.put(com.eltaria.mi.R.id.rtv_immortal, 4);
    sViewsWithIds.put(com.eltaria.mi.R.id.rtv_award, 5);
    sViewsWithIds.put(com.eltaria.mi.R.id.rll_real, 6);
    sViewsWithIds.put(com.eltaria.mi.R.id.rtv_real, 7);
    sViewsWithIds.put(com.eltaria.mi.R.id.rtv_award_price, 8);
  }
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Title include held only in this subclass; the parent class has no field for it.
   */
  @Nullable
  public final CommonAuthTitleBinding mboundView01;

  public FragmentRealPeopleAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentRealPeopleAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 is the single local field, slot 0, which onFieldChange treats as the toolbar.
    super(bindingComponent, root, 1
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared; setRootTag below stores this binding on the root instead.
    this.rootLayout.setTag(null);
    this.mboundView01 = (com.eltaria.mi.databinding.CommonAuthTitleBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Must follow the assignment of mboundView01, which invalidateAll dereferences.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any 0x1 bit, since 0x2 already stands for a full rebind.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    mboundView01.invalidateAll();
    // Schedules the rebind; the includes, already invalidated, run when executeBindings reaches
    // them.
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
    // The title include is checked last; true from any of the three checks ends the search.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set; nothing is stored since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base stores the owner, and both includes get the same one.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0 exists, so the object is cast to the toolbar binding that
            // occupies it.
            return onToolbarChanged((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarChanged(com.eltaria.mi.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Field id 0 sets bit 0x1 and asks for a rebind by returning true; other ids
                // return false.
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
        // Cleared before the includes run, so a change raised during their execution is kept for
        // the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
    // Runs the title include after the toolbar.
    executeBindingsOn(mboundView01);
  }

  // pending rebinds: 0x1 toolbar changed, 0x2 everything invalidated
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
