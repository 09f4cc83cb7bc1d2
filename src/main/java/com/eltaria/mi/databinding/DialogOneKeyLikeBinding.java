/*
 * Gives typed access to six views of the dialog_one_key_like layout: a close ImageView, a
 * RecyclerView, a title RelativeLayout and three TextViews. The static inflate methods create the
 * view tree from that layout, and bind wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * accepts one, and that overload uses the inflateInternal or bind helper of ViewDataBinding. The
 * fields are final and are set only by the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class DialogOneKeyLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView nextPage;

  /**
   * Stores views that the caller has already located. The three TextView parameters share a type,
   * so only their order keeps like, centerTitle and nextPage matched to the right views.
   */
  public DialogOneKeyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, RelativeLayout rrlTitle, TextView rtvLike,
      TextView tvCenterTitle, TextView tvNextPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.recyclerView = recyclerView;
    this.titleLayout = rrlTitle;
    this.like = rtvLike;
    this.centerTitle = tvCenterTitle;
    this.nextPage = tvNextPage;
  }

  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, and its layout attributes
    // are not resolved against any parent.
    return (DialogOneKeyLikeBinding)inflateInternal(inflater, R.layout.dialog_one_key_like, null, false, component);
  }

  public static DialogOneKeyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneKeyLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_one_key_like, since that layout id
    // chooses the binding type.
    return (DialogOneKeyLikeBinding)bind(component, view, R.layout.dialog_one_key_like);
  }

  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true, the new tree is also added to viewGroup, and the binding is
    // returned either way.
    return (DialogOneKeyLikeBinding)inflateInternal(inflater, R.layout.dialog_one_key_like, viewGroup, attachToParent, component);
  }
}
