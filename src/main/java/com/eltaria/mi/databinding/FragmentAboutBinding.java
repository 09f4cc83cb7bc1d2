/*
 * Gives typed access to the views of R.layout.fragment_about and factories that either inflate
 * that layout or attach to a view already inflated from it. Each inflate and bind overload without
 * a component passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart calls ViewDataBinding's inflateInternal or bind with the layout id. The fields are
 * set once, in the constructor.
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
import com.eltaria.mi.widget.CustomInfoEditTextView;

/**
 * Views of R.layout.fragment_about: the included toolbar and four rows (version, user agreement,
 * privacy protocol and behaviour rules).
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final CustomInfoEditTextView tvVersionNumber;

  @NonNull
  public final CustomInfoEditTextView tvUserAgreement;

  @NonNull
  public final CustomInfoEditTextView tvPrivacyProtocol;

  @NonNull
  public final CustomInfoEditTextView tvBehaviorRuler;

  /**
   * Parameters come in alphabetical order, not field order. Callers pass the rows as behaviour
   * rules, privacy protocol, user agreement, then version number.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar,
      CustomInfoEditTextView tvBehaviorRuler,
      CustomInfoEditTextView tvPrivacyProtocol,
      CustomInfoEditTextView tvUserAgreement,
      CustomInfoEditTextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvBehaviorRuler = tvBehaviorRuler;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionNumber = tvVersionNumber;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one; otherwise it binds the
    // existing view tree without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
