/*
 * Abstract binding for the fragment_gift_box layout, holding an included toolbar binding, a
 * RecyclerView and a gift-all TextView, with no bindable variables. Instances come from the static
 * inflate overloads, which inflate R.layout.fragment_gift_box, or from bind on an already inflated
 * view. The short overloads pass the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class FragmentGiftBoxBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView giftAllText;

  public FragmentGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, RecyclerView recyclerView, TextView tvGiftAll) {
    // The field count comes from the concrete subclass and sizes the observer slots kept by the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = includeToolbar;
    this.recyclerView = recyclerView;
    this.giftAllText = tvGiftAll;
  }

  @NonNull
  public static FragmentGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<FragmentGiftBoxBinding>inflateInternal(inflater, R.layout.fragment_gift_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentGiftBoxBinding>inflateInternal(inflater, R.layout.fragment_gift_box, null, false, component);
  }

  public static FragmentGiftBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class creates the binding that matches fragment_gift_box
    // for the given view.
    return (FragmentGiftBoxBinding)bind(component, view, R.layout.fragment_gift_box);
  }
}
