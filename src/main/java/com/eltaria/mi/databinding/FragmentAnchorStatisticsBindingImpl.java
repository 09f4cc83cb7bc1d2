/*
 * Concrete binding for fragment_anchor_statistics that also holds the binding of the included
 * include_toolbar layout. mapBindings fills an eight-slot array: the root at 0, the toolbar
 * binding at 1, and six id views at 2 to 7. The toolbar binding is registered as contained and
 * observed as local field 0, so invalidation, pending checks, the lifecycle owner and rebinds are
 * all passed on to it. In mDirtyFlags, bit 0x1 marks a toolbar change and bit 0x2 a full rebind;
 * executeBindings clears both and then runs the toolbar's pending bindings.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentAnchorStatisticsBindingImpl extends FragmentAnchorStatisticsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Size 8 matches the mapBindings count below. setIncludes says that the include_toolbar layout
    // found under slot 0, the root, becomes a binding stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1}, 
            new int[] {R.layout.include_toolbar});
    // Id slots start at 2, because slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_select_time, 2);
    sViewsWithIds.put(R.id.rtv_time_start, 3);
    sViewsWithIds.put(R.id.rtv_time_end, 4);
    sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.tv_total_count, 7);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentAnchorStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentAnchorStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable local field, for the toolbar binding. bindings[4]
    // (rtv_time_end) is passed before bindings[3] because the parameter list puts the end time
    // first.
    super(bindingComponent, root, 1
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Links the toolbar binding to this one as its container. This must follow the super call,
    // which assigns includeToolbar.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2, then invalidates the toolbar too, so both are rebound
        // on the next pass.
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
    // Pending work in the toolbar counts as pending here, so a caller polling this binding sees
    // the whole tree.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is handled here: nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included toolbar binding.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding; any other id is not watched and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets the toolbar bit and returns true; other field ids return false and
      // leave the flags as they are.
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
      // The flags are cleared before the toolbar runs, so a change raised during that run sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
