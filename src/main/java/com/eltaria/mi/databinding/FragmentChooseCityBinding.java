/*
 * Holds typed references to the views of the fragment_choose_city layout and a bindable click
 * handler of type ChooseCityFragment.ProxyClick. It also offers the static ways to inflate or bind
 * that layout. Unlike the toolbar layouts, it holds no child binding. A concrete subclass supplies
 * the views and implements setProxyClick, while getProxyClick returns whatever mProxyClick holds.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.eltaria.mi.module.start.ChooseCityFragment;

public abstract class FragmentChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationArrow;

  /**
   * Only the view is held here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView flexboxList;

  @NonNull
  public final TextView comeFrom;

  @NonNull
  public final TextView comeHint;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView skip;

  @NonNull
  public final View line;

  @Bindable
  public ChooseCityFragment.ProxyClick mProxyClick;

  /**
   * Stores each view under a shorter name, e.g. rvFlexbox as flexboxList and viewLine as line.
   * Seven parameters are TextViews, so a swapped pair still compiles and wires the wrong view.
   */
  public FragmentChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocationArrow, RecyclerView rvFlexbox, TextView tvComeFrom, TextView tvComeHint,
      TextView tvLanguage, TextView tvLocation, TextView tvNext, TextView tvPosition, TextView tvSkip,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationArrow = ivLocationArrow;
    this.flexboxList = rvFlexbox;
    this.comeFrom = tvComeFrom;
    this.comeHint = tvComeHint;
    this.language = tvLanguage;
    this.location = tvLocation;
    this.next = tvNext;
    this.position = tvPosition;
    this.skip = tvSkip;
    this.line = viewLine;
  }

  @NonNull
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal here or in the next overload, with the
    // fragment_choose_city layout id.
    return ViewDataBinding.<FragmentChooseCityBinding>inflateInternal(inflater, R.layout.fragment_choose_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCityBinding>inflateInternal(inflater, R.layout.fragment_choose_city, null, false, component);
  }

  public static FragmentChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for this layout id on the view, cast to this type.
    return (FragmentChooseCityBinding)bind(component, view, R.layout.fragment_choose_city);
  }

  /**
   * Abstract here; the concrete binding decides how the handler is stored and applied.
   */
  public abstract void setProxyClick(@Nullable ChooseCityFragment.ProxyClick proxyClick);

  @Nullable
  public ChooseCityFragment.ProxyClick getProxyClick() {
    // Returns the field as it is, which is null if no handler has been set.
    return mProxyClick;
  }
}
