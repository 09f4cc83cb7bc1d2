/*
 * Holds typed references to the views of the fragment_charm_page layout and offers the static ways
 * to get such a binding. The constructor takes the toolbar's child binding and each view already
 * found, and stores them under shorter field names; a concrete subclass supplies those views.
 * Every inflate overload ends in inflateInternal with this layout id, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class FragmentCharmPageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView bottomLeftHead;

  @NonNull
  public final ImageView bottomRightHead;

  @NonNull
  public final ImageView grade;

  @NonNull
  public final ImageView leftHeader;

  @NonNull
  public final ImageView rightHeader;

  @NonNull
  public final TextView bottomContent;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final View viewBg;

  /**
   * Parameter names follow the view ids, while the fields drop the prefix: ivBottomLeftHead is
   * stored as bottomLeftHead and tvTopContent as topContent. Five parameters are ImageViews and
   * four are TextViews, so a swapped pair still compiles and wires the wrong view.
   */
  public FragmentCharmPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ImageView ivBottomLeftHead, ImageView ivBottomRightHead,
      ImageView ivGrade, ImageView ivLeftHeader, ImageView ivRightHeader, TextView tvBottomContent,
      TextView tvLeftName, TextView tvRightName, TextView tvTopContent, View viewBg) {
    // _localFieldCount tells the base class how many observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = includeToolbar;
    this.bottomLeftHead = ivBottomLeftHead;
    this.bottomRightHead = ivBottomRightHead;
    this.grade = ivGrade;
    this.leftHeader = ivLeftHeader;
    this.rightHeader = ivRightHeader;
    this.bottomContent = tvBottomContent;
    this.leftName = tvLeftName;
    this.rightName = tvRightName;
    this.topContent = tvTopContent;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentCharmPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCharmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal here or in the next overload, always with the
    // fragment_charm_page layout id.
    return ViewDataBinding.<FragmentCharmPageBinding>inflateInternal(inflater, R.layout.fragment_charm_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCharmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCharmPageBinding>inflateInternal(inflater, R.layout.fragment_charm_page, null, false, component);
  }

  public static FragmentCharmPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharmPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base lookup finds for this layout id on the view, cast to this type.
    return (FragmentCharmPageBinding)bind(component, view, R.layout.fragment_charm_page);
  }
}
