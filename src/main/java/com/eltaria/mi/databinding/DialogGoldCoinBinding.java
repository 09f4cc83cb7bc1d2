/*
 * Gives typed access to the close image, the recycler view, and the coinCount and coinDescribe
 * text views of the dialog_gold_coin layout. Callers get a binding by inflating the layout, alone
 * or under a parent, or by wrapping an existing root. The shorter factory methods add
 * DataBindingUtil.getDefaultComponent() and defer to inflateWithComponent,
 * inflateWithComponentOnly or bindWithComponent. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_gold_coin. Nothing here sets up the recycler view, so
 * attaching its adapter and layout manager is left to the caller.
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

import com.eltaria.mi.R;

public abstract class DialogGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinDescribe;

  /**
   * The arguments arrive in the order the subclass reads them from its bindings array, so the
   * order of these parameters and the subclass's slot order must stay in step.
   */
  public DialogGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView recyclerView, TextView coinCount, TextView coinDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.coinCount = coinCount;
    this.coinDescribe = coinDescribe;
  }

  @NonNull
  public static DialogGoldCoinBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoldCoinBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent during inflation. Adding it to
    // parent again would fail because the view already has a parent.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldCoinBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogGoldCoinBinding)inflateInternal(inflater, R.layout.dialog_gold_coin, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoldCoinBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return (DialogGoldCoinBinding)ViewDataBinding.<DialogGoldCoinBinding>inflateInternal(inflater, R.layout.dialog_gold_coin, null, false, component);
  }

  public static DialogGoldCoinBinding bindView(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldCoinBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The root is matched against R.layout.dialog_gold_coin, and the result is cast to this type.
    return (DialogGoldCoinBinding)ViewDataBinding.<DialogGoldCoinBinding>bind(component, root, R.layout.dialog_gold_coin);
  }
}
