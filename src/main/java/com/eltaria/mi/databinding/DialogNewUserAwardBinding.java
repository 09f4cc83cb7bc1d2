/*
 * Gives typed access to six views of the dialog_new_user_award layout: two ImageViews and four
 * TextViews. The static inflate methods create the view tree from that layout, and bind attaches
 * to a view that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload calls the
 * inflateInternal or bind helper of ViewDataBinding. The final fields are filled once, in the
 * constructor.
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

import com.eltaria.mi.R;

public abstract class DialogNewUserAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  /**
   * Takes views that the caller has already found. Both ImageViews and the four TextViews share a
   * type within each group, so the parameter order is the only thing that keeps, say, reward and
   * title from being swapped.
   */
  public DialogNewUserAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivImageVideo, TextView tvReward, TextView tvRewardDescription,
      TextView tvText3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.imageVideo = ivImageVideo;
    this.reward = tvReward;
    this.rewardDescription = tvRewardDescription;
    this.text3 = tvText3;
    this.title = tvTitle;
  }

  @NonNull
  public static DialogNewUserAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached, and its layout
    // attributes are not resolved against a parent.
    return (DialogNewUserAwardBinding)inflateInternal(inflater, R.layout.dialog_new_user_award, null, false, component);
  }

  public static DialogNewUserAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserAwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from dialog_new_user_award, because that
    // layout id selects the binding class.
    return (DialogNewUserAwardBinding)bind(component, view, R.layout.dialog_new_user_award);
  }

  @NonNull
  public static DialogNewUserAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true, the inflated tree is also added to viewGroup, and the binding is
    // returned in both cases.
    return (DialogNewUserAwardBinding)inflateInternal(inflater, R.layout.dialog_new_user_award, viewGroup, attachToParent, component);
  }
}
