/*
 * Holds the five views of the VIP dialog layout and provides static factories for
 * R.layout.dialog_vip_fragment. Those views are a close icon, a ViewPager2 and its MagicIndicator,
 * a RecyclerView, and a pay text. The constructor takes these views sorted by name, which is not
 * the order in which the fields are declared. Overloads without a component parameter forward
 * DataBindingUtil's default component to their deprecated twins, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of R.layout.dialog_vip_fragment: the plan pager and its indicator, the plan list, and the
 * pay and close buttons.
 */
public abstract class DialogVipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pay control is typed as a TextView, while the close control is typed as an ImageView.
   */
  @NonNull
  public final TextView btnPay;

  /**
   * Each parameter has a distinct view type, so the compiler catches a misplaced argument; the
   * order is close, pay, indicator, list, pager.
   */
  public DialogVipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnPay,
      MagicIndicator indicator,
      RecyclerView recyclerView,
      ViewPager2 viewPager) {
    // The field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    // viewPager is assigned last even though it is declared second, so each field is matched to
    // its parameter by name.
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogVipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just provides
    // layout params.
    return ViewDataBinding.<DialogVipFragmentBinding>inflateInternal(inflater, R.layout.dialog_vip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<DialogVipFragmentBinding>inflateInternal(inflater, R.layout.dialog_vip_fragment, null, false, component);
  }

  public static DialogVipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_vip_fragment, because that layout id
    // chooses the binding class.
    return (DialogVipFragmentBinding)bind(component, view, R.layout.dialog_vip_fragment);
  }
}
