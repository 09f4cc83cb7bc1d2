/*
 * Gives typed access to the views of the fragment_real_people_auth layout: two LinearLayout
 * containers, four TextViews and the nested toolbar binding. The static inflate and bind overloads
 * all pass this layout id to ViewDataBinding and cast the result, and the constructor only stores
 * the views a subclass hands it.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentRealPeopleAuthBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Declared as LinearLayout, so the layout must use that class for this id or the subclass's cast
   * fails.
   */
  @NonNull
  public final LinearLayout rllImmortal;

  @NonNull
  public final LinearLayout rllReal;

  @NonNull
  public final TextView rtvAward;

  @NonNull
  public final TextView rtvAwardPrice;

  @NonNull
  public final TextView rtvImmortal;

  @NonNull
  public final TextView rtvReal;

  /**
   * Parameters run alphabetically by field name and must match the subclass call, which passes
   * bindings[1], [3], [6], [5], [8], [4] and [7] in that order.
   */
  public FragmentRealPeopleAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, LinearLayout rllImmortal,
      LinearLayout rllReal, TextView rtvAward, TextView rtvAwardPrice, TextView rtvImmortal,
      TextView rtvReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rllImmortal = rllImmortal;
    this.rllReal = rllReal;
    this.rtvAward = rtvAward;
    this.rtvAwardPrice = rtvAwardPrice;
    this.rtvImmortal = rtvImmortal;
    this.rtvReal = rtvReal;
  }

  @NonNull
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to the base inflater and casts the result to this type.
    return (FragmentRealPeopleAuthBinding)ViewDataBinding.<FragmentRealPeopleAuthBinding>inflateInternal(inflater, R.layout.fragment_real_people_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealPeopleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return (FragmentRealPeopleAuthBinding)ViewDataBinding.<FragmentRealPeopleAuthBinding>inflateInternal(inflater, R.layout.fragment_real_people_auth, null, false, component);
  }

  public static FragmentRealPeopleAuthBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealPeopleAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view must come from
    // fragment_real_people_auth.
    return (FragmentRealPeopleAuthBinding)bind(component, view, R.layout.fragment_real_people_auth);
  }
}
