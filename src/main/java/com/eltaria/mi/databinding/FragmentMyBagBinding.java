/*
 * Holds typed references to the three views of the fragment_my_bag layout, a RecyclerView, a
 * RelativeLayout and a TextView, each set once by the constructor in declaration order. The
 * inflate overloads create the views from R.layout.fragment_my_bag through
 * ViewDataBinding.inflateInternal, using the default DataBindingComponent unless one is given. The
 * bind overloads attach to views already inflated from that layout. FragmentMyBagBindingImpl is
 * the subclass that supplies the rebind hooks.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class FragmentMyBagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCoinGroup;

  @NonNull
  public final TextView tvGoldBeans;

  /**
   * Parameters are positional: FragmentMyBagBindingImpl passes mapped slots 1, 2 and 3 in this
   * order.
   */
  public FragmentMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlCoinGroup, TextView tvGoldBeans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlCoinGroup = rlCoinGroup;
    this.tvGoldBeans = tvGoldBeans;
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, R.layout.fragment_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, R.layout.fragment_my_bag, null, false, component);
  }

  public static FragmentMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime's binding for this layout is a FragmentMyBagBinding.
    return (FragmentMyBagBinding)bind(component, view, R.layout.fragment_my_bag);
  }
}
