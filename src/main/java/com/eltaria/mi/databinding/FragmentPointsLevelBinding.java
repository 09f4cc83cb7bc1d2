/*
 * Gives typed access to the views of the fragment_points_level layout and creates the binding
 * either by inflating that layout or by binding an existing view. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass,
 * FragmentPointsLevelBindingImpl, takes each view out of its mapped array and passes it to the
 * constructor. The fields are set once there and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CircleImageView;
import com.jaygoo.widget.RangeSeekBar;

public abstract class FragmentPointsLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorLevelTv;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final TextView hintTv;

  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass registers it as
   * a contained binding and observes it as local field 0.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvCurrIntegral;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track, and the subclass
   * passes 1 for the included toolbar; each view argument is stored unchanged in the matching
   * final field.
   */
  public FragmentPointsLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorLevelTv, RelativeLayout banner, TextView hintTv,
      IncludeToolbarBinding includeToolbar, CircleImageView ivHeader, LinearLayout llGradeBg,
      RecyclerView recyclerView, RelativeLayout rlSchedule, RangeSeekBar seekbar,
      RelativeLayout titleRl, TextView tvCurrIntegral, TextView tvGradeStr, TextView tvIntegral,
      TextView tvShort, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLevelTv = anchorLevelTv;
    this.banner = banner;
    this.hintTv = hintTv;
    this.includeToolbar = includeToolbar;
    this.ivHeader = ivHeader;
    this.llGradeBg = llGradeBg;
    this.recyclerView = recyclerView;
    this.rlSchedule = rlSchedule;
    this.seekbar = seekbar;
    this.titleRl = titleRl;
    this.tvCurrIntegral = tvCurrIntegral;
    this.tvGradeStr = tvGradeStr;
    this.tvIntegral = tvIntegral;
    this.tvShort = tvShort;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentPointsLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsLevelBinding>inflateInternal(inflater, R.layout.fragment_points_level, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentPointsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsLevelBinding>inflateInternal(inflater, R.layout.fragment_points_level, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_points_level layout; the generic result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static FragmentPointsLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointsLevelBinding)bind(component, view, R.layout.fragment_points_level);
  }
}
