/*
 * Gives typed access to the views of the fragment_real_name_auth layout: two EditText fields,
 * three TextViews and the nested toolbar binding. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout id and casts the result to this type, and the constructor just
 * stores the views it receives from a subclass.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAuthenticate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass supplies the views already cast from its mapped array, in this parameter order.
   */
  public FragmentRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etNumber, IncludeToolbarBinding includeToolbar,
      TextView tvAuthenticate, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNumber = etNumber;
    this.includeToolbar = includeToolbar;
    this.tvAuthenticate = tvAuthenticate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add getRoot() to a container; root then only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so the cast relies on fragment_real_name_auth mapping
    // to this type.
    return (FragmentRealNameAuthBinding)ViewDataBinding.<FragmentRealNameAuthBinding>inflateInternal(inflater, R.layout.fragment_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRealNameAuthBinding)ViewDataBinding.<FragmentRealNameAuthBinding>inflateInternal(inflater, R.layout.fragment_real_name_auth, null, false, component);
  }

  public static FragmentRealNameAuthBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the layout id, so a view from another layout does not produce this
    // binding.
    return (FragmentRealNameAuthBinding)bind(component, view, R.layout.fragment_real_name_auth);
  }
}
