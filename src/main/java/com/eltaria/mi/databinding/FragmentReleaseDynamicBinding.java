/*
 * Declares typed, non-null references to twelve views of the release-dynamic layout, plus static
 * factories that produce a binding for that layout. The constructor only stores the views it is
 * given; a subclass supplies them from its mapped bindings array. Every factory ends in bind or
 * inflateInternal with R.layout.fragment_release_dynamic, and the result is cast to this type. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class FragmentReleaseDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView choiceCamera;

  @NonNull
  public final ImageView choicePhoto;

  @NonNull
  public final RelativeLayout choiceRl;

  @NonNull
  public final ImageView choiceVideo;

  @NonNull
  public final ImageView ivImageEm;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final EditText roomInfoEdit;

  @NonNull
  public final TextView searchBack;

  @NonNull
  public final RecyclerView searchListRv;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as a plain View, so no widget-specific methods are available through it.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The parameters
   * after it follow alphabetical field order, which the subclass matches when it casts its slots.
   */
  public FragmentReleaseDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choiceCamera, ImageView choicePhoto, RelativeLayout choiceRl, ImageView choiceVideo,
      ImageView ivImageEm, TextView ivTitle, RelativeLayout rlTop, EditText roomInfoEdit,
      TextView searchBack, RecyclerView searchListRv, TextView tvBack, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceCamera = choiceCamera;
    this.choicePhoto = choicePhoto;
    this.choiceRl = choiceRl;
    this.choiceVideo = choiceVideo;
    this.ivImageEm = ivImageEm;
    this.ivTitle = ivTitle;
    this.rlTop = rlTop;
    this.roomInfoEdit = roomInfoEdit;
    this.searchBack = searchBack;
    this.searchListRv = searchListRv;
    this.tvBack = tvBack;
    this.view = view;
  }

  /**
   * Binds a view that is already inflated; the view is expected to be the root of
   * fragment_release_dynamic.
   */
  public static FragmentReleaseDynamicBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseDynamicBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReleaseDynamicBinding)bind(component, view, R.layout.fragment_release_dynamic);
  }

  @NonNull
  public static FragmentReleaseDynamicBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReleaseDynamicBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReleaseDynamicBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentReleaseDynamicBinding)inflateInternal(inflater, R.layout.fragment_release_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReleaseDynamicBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root are not resolved against a
    // container.
    return (FragmentReleaseDynamicBinding)inflateInternal(inflater, R.layout.fragment_release_dynamic, null, false, component);
  }
}
