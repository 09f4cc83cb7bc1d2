/*
 * Gives typed access to the views of the fragment_rank_list layout and creates the binding either
 * by inflating that layout or by binding an existing root view. The inflate and bind overloads end
 * in ViewDataBinding with the layout id. FragmentRankListBindingImpl passes each view from its
 * mapped array to the constructor, which stores them in final fields.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvHostPlayer;

  @NonNull
  public final TextView tvTyrant;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed; each view is stored
   * unchanged.
   */
  public FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, LinearLayout llTitle, RelativeLayout rlTop, View titleView,
      TextView tvHostPlayer, TextView tvTyrant, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llTitle = llTitle;
    this.rlTop = rlTop;
    this.titleView = titleView;
    this.tvHostPlayer = tvHostPlayer;
    this.tvTyrant = tvTyrant;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * binding's root view itself.
   */
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_rank_list layout; the generic result is cast to
   * this type.
   */
  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
