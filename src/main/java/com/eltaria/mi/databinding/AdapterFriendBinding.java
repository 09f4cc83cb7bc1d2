/*
 * Declares the data binding holder for the adapter_friend layout, exposing eleven child views: two
 * images, two LinearLayouts and seven text views. The class is abstract. Each inflate and bind
 * overload reaches the data binding library's inflateInternal or bind with the adapter_friend
 * layout id, and the library supplies the concrete instance. Overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class AdapterFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivUserPayed;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout newMessage;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters arrive in alphabetical order of field name, from address to tvUserName, so a
   * subclass must pass views in that order rather than layout order.
   */
  public AdapterFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView headImage, ImageView ivUserPayed, LinearLayout llGradeBg,
      LinearLayout newMessage, TextView tvAttention, TextView tvAuthenticateSelf,
      TextView tvGradeStr, TextView tvOnline, TextView tvRealName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.headImage = headImage;
    this.ivUserPayed = ivUserPayed;
    this.llGradeBg = llGradeBg;
    this.newMessage = newMessage;
    this.tvAttention = tvAttention;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvGradeStr = tvGradeStr;
    this.tvOnline = tvOnline;
    this.tvRealName = tvRealName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFriendBinding>inflateInternal(inflater, R.layout.adapter_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.<AdapterFriendBinding>inflateInternal(inflater, R.layout.adapter_friend, null, false, component);
  }

  public static AdapterFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding for that layout, and the cast
    // narrows its general return type to this class.
    return (AdapterFriendBinding)bind(component, view, R.layout.adapter_friend);
  }
}
