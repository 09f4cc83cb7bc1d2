/*
 * Holds the two text views of the unpaid-reminder dialog, the recharge text and the VIP recharge
 * text, and provides static factories for R.layout.dialog_unpaid_reminder. The field names drop
 * the tv prefix that the constructor parameters carry. Overloads without a component parameter
 * pass DataBindingUtil's default component to their deprecated twins. Those twins finish in
 * ViewDataBinding.inflateInternal, which creates a new tree, or in ViewDataBinding.bind, which
 * wraps an existing one.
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

import com.eltaria.mi.R;

/**
 * Views of R.layout.dialog_unpaid_reminder: the recharge and VIP recharge texts.
 */
public abstract class DialogUnpaidReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView vipRechargeText;

  /**
   * Both parameters are TextViews, so a swapped pair still compiles; the order must be recharge
   * first, then VIP recharge.
   */
  public DialogUnpaidReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecharge,
      TextView tvVipRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once, so the same views stay in place for the whole life of
    // the binding.
    this.rechargeText = tvRecharge;
    this.vipRechargeText = tvVipRecharge;
  }

  @NonNull
  public static DialogUnpaidReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpaidReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it gives the inflated view its layout params, and it becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<DialogUnpaidReminderBinding>inflateInternal(inflater, R.layout.dialog_unpaid_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnpaidReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpaidReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so the caller must attach it to a container.
    return ViewDataBinding.<DialogUnpaidReminderBinding>inflateInternal(inflater, R.layout.dialog_unpaid_reminder, null, false, component);
  }

  public static DialogUnpaidReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnpaidReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from dialog_unpaid_reminder, because the layout id
    // selects the binding class.
    return (DialogUnpaidReminderBinding)bind(component, view, R.layout.dialog_unpaid_reminder);
  }
}
