/*
 * Gives typed access to the views of the fragment_rate_setting layout: two CheckBoxes, three
 * CustomInfoEditTextView fields, two TextViews and the nested toolbar binding. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id, and the result is cast to
 * this type. The constructor only stores the views it is handed, so a subclass decides which view
 * lands in which field.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomInfoEditTextView;

public abstract class FragmentRateSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final CheckBox cbVoice;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the subclass registers it
   * as a contained binding so its rebinds run along with this one.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final CustomInfoEditTextView tvPrivateLetter;

  @NonNull
  public final TextView tvRateWeb;

  @NonNull
  public final TextView tvStarWeb;

  @NonNull
  public final CustomInfoEditTextView tvVideoPrice;

  @NonNull
  public final CustomInfoEditTextView tvVoicePrice;

  /**
   * _localFieldCount tells the base class how many local fields it tracks; the subclass passes 1.
   */
  public FragmentRateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbVideo, CheckBox cbVoice, IncludeToolbarBinding includeToolbar,
      CustomInfoEditTextView tvPrivateLetter, TextView tvRateWeb, TextView tvStarWeb,
      CustomInfoEditTextView tvVideoPrice, CustomInfoEditTextView tvVoicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVideo = cbVideo;
    this.cbVoice = cbVoice;
    this.includeToolbar = includeToolbar;
    this.tvPrivateLetter = tvPrivateLetter;
    this.tvRateWeb = tvRateWeb;
    this.tvStarWeb = tvStarWeb;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
  }

  @NonNull
  public static FragmentRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and
    // attachToRoot false, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but fixed to the default component; with attachToRoot true
    // the root view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.fragment_rate_setting to the base inflater; the cast relies on that layout
    // being mapped to this binding class.
    return (FragmentRateSettingBinding)ViewDataBinding.<FragmentRateSettingBinding>inflateInternal(inflater, R.layout.fragment_rate_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRateSettingBinding)ViewDataBinding.<FragmentRateSettingBinding>inflateInternal(inflater, R.layout.fragment_rate_setting, null, false, component);
  }

  public static FragmentRateSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_rate_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, so the view must come from
    // fragment_rate_setting.
    return (FragmentRateSettingBinding)bind(component, view, R.layout.fragment_rate_setting);
  }
}
