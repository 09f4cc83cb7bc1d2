/*
 * Declares the data-binding type for the common_auth_title layout, with static factories that
 * inflate or bind a view through ViewDataBinding using that layout id. The non-deprecated inflate
 * and bindView overloads pass DataBindingUtil's default component to the WithComponent variants,
 * which do the actual work. The concrete binding object comes from the data-binding runtime and is
 * returned as this type.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class CommonAuthTitleBinding extends ViewDataBinding {
  @Deprecated
  @NonNull
  public static CommonAuthTitleBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<CommonAuthTitleBinding>inflateInternal(inflater, R.layout.common_auth_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonAuthTitleBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<CommonAuthTitleBinding>inflateInternal(inflater, R.layout.common_auth_title, null, false, component);
  }

  @NonNull
  public static CommonAuthTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonAuthTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAuthTitleBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind produces the binding for view as a common_auth_title layout; the cast
    // assumes that binding is this type.
    return (CommonAuthTitleBinding) ViewDataBinding.bind(component, view, R.layout.common_auth_title);
  }

  public static CommonAuthTitleBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public CommonAuthTitleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
