/*
 * Holds typed references to the fragment_join_in_union layout: a text field, a commit button and
 * the binding of an included toolbar. Static factories inflate that layout or bind a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the forms that take one, which hand the layout id to the ViewDataBinding base.
 * All fields are final and are set only by the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentJoinInUnionBinding extends ViewDataBinding {
  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The toolbar is a nested binding for an included layout; the other two are views from the same
   * tree.
   */
  public FragmentJoinInUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitButton, EditText contentEditText, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.contentEditText = contentEditText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentJoinInUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinInUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinInUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_join_in_union; the result joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentJoinInUnionBinding>inflateInternal(inflater, R.layout.fragment_join_in_union, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinInUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, leaving the tree
    // without a parent.
    return ViewDataBinding.<FragmentJoinInUnionBinding>inflateInternal(inflater, R.layout.fragment_join_in_union, null, false, component);
  }

  public static FragmentJoinInUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinInUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for this layout id over the view, and the result is cast
    // to this type.
    return (FragmentJoinInUnionBinding)bind(component, view, R.layout.fragment_join_in_union);
  }
}
