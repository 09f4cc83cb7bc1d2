/*
 * Concrete binding for fragment_apply_anchor. It maps five id views into a six-slot array, with
 * the RelativeLayout root at slot 0, and keeps a single dirty bit. There are no variables,
 * includes or observed fields, so setVariable, onFieldChange and executeBindings never touch a
 * view; only mDirtyFlags and the rebind request change.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentApplyAnchorBindingImpl extends FragmentApplyAnchorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Id slots run from 1 to 5, because slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dismiss, 1);
    sViewsWithIds.put(R.id.bt_cancel, 2);
    sViewsWithIds.put(R.id.bt_success, 3);
    sViewsWithIds.put(R.id.check_box, 4);
    sViewsWithIds.put(R.id.tv_text1, 5);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FragmentApplyAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the root plus five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentApplyAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] holds bt_cancel and goes first as btCancel; bindings[1] (iv_dismiss) goes
    // fourth, matching ivDismiss.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, then setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag and means a full rebind is due.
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
      // No variable id is handled here: nothing is stored, and true is returned for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, because no view value comes from an expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
