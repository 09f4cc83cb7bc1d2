/*
 * Declares the data binding holder for the adapter_conversation layout, with ten child views:
 * three images, a LinearLayout and six text views. The class is abstract. Every inflate and bind
 * overload ends in the data binding library's inflateInternal or bind with this layout id, and the
 * library supplies the concrete instance. The overloads without a component use DataBindingUtil's
 * default one.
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

public abstract class AdapterConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMessageRedEnvelopes;

  @NonNull
  public final ImageView ivUserPayed;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in that order. The local field count tells the parent how many observed fields this
   * binding tracks.
   */
  public AdapterConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ImageView ivMessageRedEnvelopes, ImageView ivUserPayed,
      LinearLayout llGradeBg, TextView tvContent, TextView tvGradeStr, TextView tvName,
      TextView tvOnline, TextView tvTime, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivMessageRedEnvelopes = ivMessageRedEnvelopes;
    this.ivUserPayed = ivUserPayed;
    this.llGradeBg = llGradeBg;
    this.tvContent = tvContent;
    this.tvGradeStr = tvGradeStr;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static AdapterConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed through the generic parameter of inflateInternal rather than through a
    // cast.
    return ViewDataBinding.<AdapterConversationBinding>inflateInternal(inflater, R.layout.adapter_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.<AdapterConversationBinding>inflateInternal(inflater, R.layout.adapter_conversation, null, false, component);
  }

  public static AdapterConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding for that layout, and the cast
    // narrows the library's general return type to this class.
    return (AdapterConversationBinding)bind(component, view, R.layout.adapter_conversation);
  }
}
