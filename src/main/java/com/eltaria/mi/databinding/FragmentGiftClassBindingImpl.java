/*
 * Concrete binding for the gift class layout, which has no variables or watched fields. The static
 * id table lets mapBindings fill a three-slot array, and the constructor hands slots 2 and 1 to
 * the superclass as the indicator and the pager. The single dirty bit only records whether the
 * first empty pass has run: invalidateAll sets 0x1, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentGiftClassBindingImpl extends FragmentGiftClassBinding {

  /**
   * null because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The pager is slot 1 and the indicator slot 2, which is why the constructor passes
    // bindings[2] before bindings[1].
    sViewsWithIds.put(R.id.vp_gift, 1);
    sViewsWithIds.put(R.id.frag_gift_pager_tab, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentGiftClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentGiftClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag, so the binding counts as pending until the first executeBindings.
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
    // Always false, because no local fields were registered.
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
