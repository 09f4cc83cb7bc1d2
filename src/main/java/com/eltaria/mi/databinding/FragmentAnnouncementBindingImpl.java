/*
 * Concrete binding for fragment_announcement: a root LinearLayout whose only mapped child is the
 * included include_toolbar layout. mapBindings fills a two-slot array, with the root at 0 and the
 * toolbar binding at 1. The toolbar is registered as contained and observed as local field 0, so
 * invalidation, pending checks, the lifecycle owner and rebinds all reach it. Bit 0x1 of
 * mDirtyFlags marks a toolbar change and bit 0x2 a full rebind; executeBindings clears both and
 * then runs the toolbar.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentAnnouncementBindingImpl extends FragmentAnnouncementBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two slots, one for the root and one for the toolbar; the include sits under slot 0 and is
    // stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1}, 
            new int[] {R.layout.include_toolbar});
    // No id map is given, because no view outside the include gets a field.
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable local field, for the toolbar binding in slot 1.
    super(bindingComponent, root, 1
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[1]
        );
    // Links the toolbar binding to this one as its container, after the super call has assigned
    // the field.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2 and also invalidates the toolbar.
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
    // Pending work in the toolbar counts as pending for this binding too.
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
    // Passes the same owner down to the included toolbar binding.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar; any other id returns false.
            return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 sets the toolbar bit; other field ids return false with no change.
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
      // The flags are cleared before the toolbar runs, so a change raised during that run is not
      // wiped.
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
