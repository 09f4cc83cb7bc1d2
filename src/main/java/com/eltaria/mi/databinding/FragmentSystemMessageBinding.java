/*
 * Holds typed references to the system-message layout: an included toolbar, a tab indicator, an
 * unread-count text view and a ViewPager2. The static inflate overloads all create the binding
 * through ViewDataBinding.inflateInternal with R.layout.fragment_system_message, and the bind pair
 * wraps a view that already exists.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView systemMessageUnread;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the four views one to one after passing the root and observed-field count on. The
   * subclass that supplies them decides which inflated view each argument is.
   */
  public FragmentSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, MagicIndicator magicIndicator,
      TextView systemMessageUnread, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.magicIndicator = magicIndicator;
    this.systemMessageUnread = systemMessageUnread;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument form, so there is no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; a non-null root with true adds the inflated
    // view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_message, null, false, component);
  }

  public static FragmentSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_system_message, the layout id passed to
    // the base bind.
    return (FragmentSystemMessageBinding)bind(component, view, R.layout.fragment_system_message);
  }
}
