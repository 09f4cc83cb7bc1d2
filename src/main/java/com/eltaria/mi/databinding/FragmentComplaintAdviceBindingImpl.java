/*
 * Fills the complaint-advice binding from an inflated view tree and keeps its included toolbar
 * binding in step: invalidation, pending checks and the lifecycle owner go to the toolbar too. The
 * root and an inner layout have no fields in the base class, so they are held here. The toolbar is
 * watched as local field 0, and executeBindings only clears the flags and runs the toolbar's
 * bindings.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltaria.mi.R;

public class FragmentComplaintAdviceBindingImpl extends FragmentComplaintAdviceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: the toolbar is included inside slot 1, the inner layout, and its binding takes
    // slot 2. Slots 3 to 9 come from view ids, and slot 0 is the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"include_toolbar"},
        new int[] {2},
        new int[] {R.layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_reason_complaint, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.tv_select_reason, 5);
    sViewsWithIds.put(R.id.tv_content_description, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tv_submit, 9);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout secondLayout;

  public FragmentComplaintAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten must match the IncludedLayouts size and cover the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentComplaintAdviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[2]
        , (ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
    // here.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondLayout = (android.widget.LinearLayout) bindings[1];
    // Clears the tags of both layouts once they are held in fields.
    this.secondLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so a full rebind also redoes the toolbar's bindings.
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
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar on the same lifecycle owner as this binding.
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
  public final boolean onToolbarChanged(IncludeToolbarBinding Toolbar, int fieldId) {
    // Example: a toolbar change with field id 0 ORs in 0x1 and returns true; field id 5 returns
    // false and leaves the flags alone.
    switch (fieldId) {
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
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // bit 0: toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
