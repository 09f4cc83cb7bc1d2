/*
 * Holds typed references to the views of fragment_bind_common. These are an included toolbar with
 * its own binding, a content EditText, an input-length TextView, a commit Button and a plain View.
 * The static inflate and bind entry points all resolve to ViewDataBinding helpers with this layout
 * id. The concrete subclass supplies the views through the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

/**
 * Base class for the inflated/bound layout. Prefer using the Binding inflate/bind methods.
 */
public abstract class FragmentBindCommonBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  /**
   * Nested toolbar binding; its views are reached through it rather than directly.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvInputLength;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments follow alphabetical field order; a subclass must supply each mapped slot in exactly
   * this sequence.
   */
  public FragmentBindCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etContent, IncludeToolbarBinding includeToolbar,
      TextView tvInputLength, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.includeToolbar = includeToolbar;
    this.tvInputLength = tvInputLength;
    this.view = view;
  }

  /**
   * No parent is given, so the root is not attached and container layout params are not applied.
   */
  @NonNull
  public static FragmentBindCommonBinding inflate(@NonNull LayoutInflater layoutInflatable) {
    return inflateNoRoot(layoutInflatable, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentBindCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both inflate forms reach inflateInternal with R.layout.fragment_bind_common; they differ
    // only in the parent and the attach flag.
    return ViewDataBinding.<FragmentBindCommonBinding>inflateInternal(inflater, R.layout.fragment_bind_common, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBindCommonBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBindCommonBinding>inflateInternal(inflater, R.layout.fragment_bind_common, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated fragment_bind_common layout; the result is cast to this
   * type.
   */
  public static FragmentBindCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindCommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBindCommonBinding)bind(bindingComponent, view, R.layout.fragment_bind_common);
  }
}
