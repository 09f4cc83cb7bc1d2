/*
 * Concrete binding for the host anchor list layout, which has no variables or watched fields.
 * mapBindings fills a three-slot array using the id table. The constructor passes the indicator in
 * slot 1 and the pager in slot 2 up to the superclass and keeps the root linear layout from slot
 * 0. A single dirty bit marks the first empty pass: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentHostAnchorListBindingImpl extends FragmentHostAnchorListBinding {

  /**
   * No included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers match the bindings[] indexes that the constructor reads.
    sViewsWithIds.put(R.id.magic_indicator, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentHostAnchorListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentHostAnchorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched fields, so onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 holds the layout root, whose data binding tag is cleared once it has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the bit, so the binding stays pending until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field was registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
