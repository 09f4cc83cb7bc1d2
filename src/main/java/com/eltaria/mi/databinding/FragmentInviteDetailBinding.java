/*
 * Holds typed references to the views of the fragment_invite_detail layout: a refresh layout, a
 * list, a text view and the root LinearLayout. Static factories either inflate that layout or wrap
 * a view already inflated from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overload that takes one, which passes the layout id to the
 * ViewDataBinding base. The view fields are final and set once by the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftTotal;

  @NonNull
  public final LinearLayout waitLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass in the views they found in the inflated tree; _localFieldCount goes to the
   * base class unchanged.
   */
  public FragmentInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftTotal, LinearLayout waitLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftTotal = giftTotal;
    this.waitLayout = waitLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invite_detail, adds it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentInviteDetailBinding>inflateInternal(inflater, R.layout.fragment_invite_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the new tree has
    // no parent.
    return ViewDataBinding.<FragmentInviteDetailBinding>inflateInternal(inflater, R.layout.fragment_invite_detail, null, false, component);
  }

  public static FragmentInviteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for this layout id over the given view, and the result is
    // cast to this type.
    return (FragmentInviteDetailBinding)bind(component, view, R.layout.fragment_invite_detail);
  }
}
