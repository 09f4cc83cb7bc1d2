/*
 * Abstract binding for the host anchor list layout, exposing its tab indicator and its ViewPager2
 * as final fields set by the subclass constructor. The inflate overloads without a component get
 * the default one from DataBindingUtil and forward to the overloads that take it. Those inflate
 * R.layout.fragment_host_anchor_list through inflateInternal. The bind overloads wrap an existing
 * view of that layout in the same way.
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

public abstract class FragmentHostAnchorListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magic_indicator;

  @NonNull
  public final ViewPager2 view_pager;

  /**
   * The indicator and the pager arrive already cast from the array slots that the concrete class
   * maps.
   */
  public FragmentHostAnchorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magic_indicator = magicIndicator;
    this.view_pager = viewPager;
  }

  @NonNull
  public static FragmentHostAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHostAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHostAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; parent also supplies the layout
    // params.
    return ViewDataBinding.<FragmentHostAnchorListBinding>inflateInternal(inflater, R.layout.fragment_host_anchor_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHostAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached root with no parent layout params.
    return ViewDataBinding.<FragmentHostAnchorListBinding>inflateInternal(inflater, R.layout.fragment_host_anchor_list, null, false, component);
  }

  public static FragmentHostAnchorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHostAnchorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind builds for the view.
    return (FragmentHostAnchorListBinding)bind(component, view, R.layout.fragment_host_anchor_list);
  }
}
