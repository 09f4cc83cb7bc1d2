/*
 * Abstract binding for the gift class layout, holding its tab indicator and its ViewPager as
 * public final fields that a subclass constructor fills. The inflate overloads that take no
 * component fetch the default component from DataBindingUtil. They delegate to the overloads that
 * take one, which inflate R.layout.fragment_gift_class through inflateInternal. The two bind
 * overloads wrap an already inflated view in the same way.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltaria.mi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGiftClassBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator frag_gift_pager_tab;

  @NonNull
  public final ViewPager vp_gift;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; the two views
   * arrive already cast from the mapped array.
   */
  public FragmentGiftClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator fragGiftPagerTab, ViewPager vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frag_gift_pager_tab = fragGiftPagerTab;
    this.vp_gift = vpGift;
  }

  @NonNull
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params, and attachToParent decides whether the inflated root is added
    // to it.
    return ViewDataBinding.<FragmentGiftClassBinding>inflateInternal(inflater, R.layout.fragment_gift_class, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentGiftClassBinding>inflateInternal(inflater, R.layout.fragment_gift_class, null, false, component);
  }

  public static FragmentGiftClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given view.
    return (FragmentGiftClassBinding)bind(component, view, R.layout.fragment_gift_class);
  }
}
