/*
 * Binds the release-dynamic view tree, which has no includes and no variables. A static table maps
 * each view id to a slot in a 13-entry array. The constructor passes slots 1 through 12 to the
 * parent's fields and keeps slot 0, the LinearLayout root, for itself. mDirtyFlags uses a single
 * bit: invalidateAll sets it and executeBindings clears it, and executeBindings does nothing else.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltaria.mi.R;

public class FragmentReleaseDynamicBindingImpl extends FragmentReleaseDynamicBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      // There are no included layouts, so mapBindings receives null for includes.
      sIncludes = null;
      // These slots must agree with the casts below; for example, choice_camera maps to 11 and is
      // read as bindings[11] for the first argument.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.view, 1);
      sViewsWithIds.put(R.id.rl_top, 2);
      sViewsWithIds.put(R.id.tv_back, 3);
      sViewsWithIds.put(R.id.iv_title, 4);
      sViewsWithIds.put(R.id.search_back, 5);
      sViewsWithIds.put(R.id.roomInfo_edit, 6);
      sViewsWithIds.put(R.id.search_list_rv, 7);
      sViewsWithIds.put(R.id.choice_rl, 8);
      sViewsWithIds.put(R.id.choice_photo, 9);
      sViewsWithIds.put(R.id.choice_video, 10);
      sViewsWithIds.put(R.id.choice_camera, 11);
      sViewsWithIds.put(R.id.iv_image_em, 12);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FragmentReleaseDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0 plus twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. The arguments follow the parent's
    // alphabetical parameter order, so each cast picks its own slot index.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and while it is set hasPendingBindings returns true.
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
    // No variables are declared, so nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the bit is the whole pass, because no expressions are bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
