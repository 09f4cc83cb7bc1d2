/*
 * Wires the see-person-album view tree to typed fields. A 6-slot array holds the LinearLayout root
 * at 0, the toolbar include at 1 and four id-mapped views. mDirtyFlags uses bit 0 for a
 * whole-object toolbar change and bit 1 for full invalidation, and every write happens under the
 * object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the toolbar binding, so the include is rebound, checked and lifecycle-scoped together
 * with this one.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltaria.mi.R;

public class FragmentSeePersonAlbumBindingImpl extends FragmentSeePersonAlbumBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      // 6 slots: the root at 0, the toolbar include at 1, and four id-mapped views at 2 to 5.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
      sIncludes.setIncludes(0, 
          new String[] {"include_toolbar"},
          new int[] {1},
          new int[] {R.layout.include_toolbar});
      // For example, tv_pay_album maps to slot 5, which the constructor casts to the TextView
      // passed as tvPayAlbum.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.tv_pay_album_description, 2);
      sViewsWithIds.put(R.id.smartRefreshLayout, 3);
      sViewsWithIds.put(R.id.recyclerView, 4);
      sViewsWithIds.put(R.id.tv_pay_album, 5);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FragmentSeePersonAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentSeePersonAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 1 reserves local field 0 for the toolbar binding.
    super(bindingComponent, root, 1
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Makes the toolbar a child of this binding so its changes are reported to onFieldChange.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; assigning it replaces any toolbar bit already set.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is also invalidated so its views are rebound in the same pass.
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
    // Pending work in the toolbar counts as pending here.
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
    // Passes the same owner down, so both bindings observe under one lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding Toolbar,
      int fieldId) {
    // Only field id 0 sets bit 0; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Nothing else is bound here, so after the flags are cleared the pass only runs the toolbar.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
