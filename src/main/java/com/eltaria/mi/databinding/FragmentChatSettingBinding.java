/*
 * Holds typed references to the views of the fragment_chat_setting layout, a RecyclerView among
 * them, plus the included toolbar's binding. It also offers the static ways to inflate or bind
 * that layout. The constructor stores the views passed in by a concrete subclass and renames
 * several: llGradeBg becomes gradeBackground, tvGradeStr becomes gradeText and tvId becomes
 * idText. Each inflate overload ends in inflateInternal with this layout id, and each bind
 * overload wraps a view that is already inflated.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class FragmentChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endHead;

  /**
   * This is the child binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final LinearLayout gradeBackground;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final TextView nickName;

  /**
   * Only the view is held here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightHeadLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView authenticate;

  @NonNull
  public final TextView authenticateSelf;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final TextView realName;

  /**
   * Order matters: thirteen parameters are views and eight of them are TextViews, so a swapped
   * pair still compiles and silently wires the wrong view.
   */
  public FragmentChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endHead, IncludeToolbarBinding includeToolbar, LinearLayout llGradeBg,
      LinearLayout llPerson, TextView nickName, RecyclerView recyclerView,
      RelativeLayout rlRightHead, TextView tvAddress, TextView tvAuthenticate,
      TextView tvAuthenticateSelf, TextView tvGradeStr, TextView tvId, TextView tvOnlineStatus,
      TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endHead = endHead;
    this.toolbar = includeToolbar;
    this.gradeBackground = llGradeBg;
    this.personLayout = llPerson;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.rightHeadLayout = rlRightHead;
    this.address = tvAddress;
    this.authenticate = tvAuthenticate;
    this.authenticateSelf = tvAuthenticateSelf;
    this.gradeText = tvGradeStr;
    this.idText = tvId;
    this.onlineStatus = tvOnlineStatus;
    this.realName = tvRealName;
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here or in the next overload, with the fragment_chat_setting layout id
    // and the given component.
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, null, false, component);
  }

  public static FragmentChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it.
    return (FragmentChatSettingBinding)bind(component, view, R.layout.fragment_chat_setting);
  }
}
