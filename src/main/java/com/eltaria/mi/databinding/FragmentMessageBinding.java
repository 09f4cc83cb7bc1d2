/*
 * Keeps typed references to the fragment_message views: a MagicIndicator, a TextView, a plain View
 * and a ViewPager2. It provides bind and inflate factories fixed to R.layout.fragment_message. It
 * has no bindable variables, so callers work with the views directly.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMessageRead;

  /**
   * The constructor parameter named view is stored under this field name.
   */
  @NonNull
  public final View messageView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored in the order given, so a subclass must pass them to match the parameter
   * list.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvMessageRead, View view,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvMessageRead = tvMessageRead;
    this.messageView = view;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type for the fixed layout id.
    return (FragmentMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }
}
