/*
 * Abstract binding for the page-title layout, holding an included toolbar binding, a tab indicator
 * and a ViewPager2 as final fields filled in by a subclass constructor. The inflate and bind
 * overloads without a component fill in the default component, and all of them end in
 * ViewDataBinding.inflateInternal or bind with the fragment_page_title layout, which picks the
 * concrete binding.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPageTitleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The local field count is passed up unchanged so the superclass sizes its observed-field table
   * to match the subclass.
   */
  public FragmentPageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is null and attachToRoot is false here, so the inflated view is not added to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is for fragment_page_title, whatever the root; attachToRoot decides
    // only whether the view is added to root.
    return ViewDataBinding.<FragmentPageTitleBinding>inflateInternal(inflater, R.layout.fragment_page_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageTitleBinding>inflateInternal(inflater, R.layout.fragment_page_title, null, false, component);
  }

  /**
   * This is for a view already inflated from fragment_page_title.
   */
  public static FragmentPageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given is fragment_page_title.
    return (FragmentPageTitleBinding)bind(component, view, R.layout.fragment_page_title);
  }
}
