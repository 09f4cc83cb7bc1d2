/*
 * Concrete binding for fragment_all_record. In one pass mapBindings finds the fifteen views that
 * have ids plus the root LinearLayout, and the results go to the superclass constructor. The
 * layout declares no variables and no included layouts, so invalidateAll, hasPendingBindings and
 * executeBindings work only on mDirtyFlags and requestRebind; they never write to a view. The
 * public constructor delegates to the array-taking one because the views must be mapped before the
 * superclass constructor can receive them.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class FragmentAllRecordBindingImpl extends FragmentAllRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the id
    // slots run from 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.view_bg, 2);
    sViewsWithIds.put(R.id.rl_bar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.right_text, 6);
    sViewsWithIds.put(R.id.rl_time, 7);
    sViewsWithIds.put(R.id.tv_year, 8);
    sViewsWithIds.put(R.id.tv_month, 9);
    sViewsWithIds.put(R.id.tv_income, 10);
    sViewsWithIds.put(R.id.tv_income_count, 11);
    sViewsWithIds.put(R.id.rl_ad_group, 12);
    sViewsWithIds.put(R.id.iv_ad_stab, 13);
    sViewsWithIds.put(R.id.swipeRefresh, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentAllRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the bindings array length: slot 0 for the root plus 15 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentAllRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered for that id. For example, bindings[13] holds
    // R.id.iv_ad_stab and is passed first, matching the ivAdStab parameter. The 0 means no
    // observable local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, then setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flags and schedules a rebind, so the first executeBindings runs and leaves no
    // pending state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. With no variables, it just means a full rebind is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view value comes from an expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
