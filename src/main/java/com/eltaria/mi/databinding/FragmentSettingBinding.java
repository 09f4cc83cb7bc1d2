/*
 * Holds typed references to the views of the fragment_setting layout and offers static ways to
 * create or attach the binding. The constructor hands the root and the observed-field count to
 * ViewDataBinding, then stores each view it is given. Which view goes to which field is decided by
 * the subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_setting. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the bind pair works the same way for a view that
 * already exists.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomInfoEditTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox changeFriendOnline;

  @NonNull
  public final CheckBox chargeVoice;

  @NonNull
  public final CheckBox enableassistantVoice;

  /**
   * A binding for the included toolbar layout rather than a plain view; the subclass registers it
   * as a contained binding so that its changes reach this one.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlEnableassistant;

  @NonNull
  public final RelativeLayout rlFriendOnlineGroup;

  @NonNull
  public final CustomInfoEditTextView tvAboutChat;

  @NonNull
  public final CustomInfoEditTextView tvApplyAnchor;

  @NonNull
  public final CustomInfoEditTextView tvBlacklist;

  @NonNull
  public final CustomInfoEditTextView tvClear;

  @NonNull
  public final CustomInfoEditTextView tvClearMessage;

  @NonNull
  public final CustomInfoEditTextView tvEnableassistant;

  @NonNull
  public final TextView tvExitAccount;

  @NonNull
  public final CustomInfoEditTextView tvFriendOnline;

  @NonNull
  public final CustomInfoEditTextView tvJoinUnion;

  @NonNull
  public final CustomInfoEditTextView tvLogOff;

  @NonNull
  public final CustomInfoEditTextView tvPrivateChat;

  @NonNull
  public final CustomInfoEditTextView tvRateSetting;

  @NonNull
  public final CustomInfoEditTextView tvStrategyNumber;

  /**
   * Arguments are stored one to one in this fixed order. Three CheckBox and many
   * CustomInfoEditTextView parameters share types, so passing two of them in swapped order would
   * still compile but would wire the wrong views to the fields.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox changeFriendOnline, CheckBox chargeVoice, CheckBox enableassistantVoice,
      IncludeToolbarBinding includeToolbar, RelativeLayout rlEnableassistant,
      RelativeLayout rlFriendOnlineGroup, CustomInfoEditTextView tvAboutChat,
      CustomInfoEditTextView tvApplyAnchor, CustomInfoEditTextView tvBlacklist,
      CustomInfoEditTextView tvClear, CustomInfoEditTextView tvClearMessage,
      CustomInfoEditTextView tvEnableassistant, TextView tvExitAccount,
      CustomInfoEditTextView tvFriendOnline, CustomInfoEditTextView tvJoinUnion,
      CustomInfoEditTextView tvLogOff, CustomInfoEditTextView tvPrivateChat,
      CustomInfoEditTextView tvRateSetting, CustomInfoEditTextView tvStrategyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeFriendOnline = changeFriendOnline;
    this.chargeVoice = chargeVoice;
    this.enableassistantVoice = enableassistantVoice;
    this.includeToolbar = includeToolbar;
    this.rlEnableassistant = rlEnableassistant;
    this.rlFriendOnlineGroup = rlFriendOnlineGroup;
    this.tvAboutChat = tvAboutChat;
    this.tvApplyAnchor = tvApplyAnchor;
    this.tvBlacklist = tvBlacklist;
    this.tvClear = tvClear;
    this.tvClearMessage = tvClearMessage;
    this.tvEnableassistant = tvEnableassistant;
    this.tvExitAccount = tvExitAccount;
    this.tvFriendOnline = tvFriendOnline;
    this.tvJoinUnion = tvJoinUnion;
    this.tvLogOff = tvLogOff;
    this.tvPrivateChat = tvPrivateChat;
    this.tvRateSetting = tvRateSetting;
    this.tvStrategyNumber = tvStrategyNumber;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and defers to the two-argument form, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through. A non-null root with true adds the new
    // view to that parent, and false only uses the parent for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting, since that layout id is the one passed
    // to the base bind.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
