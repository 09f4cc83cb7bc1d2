/*
 * Holds the seven views of the complaint conversation layout: an included toolbar binding, a
 * refresh container with a list, and a bottom bar with a text field, an image and a send label.
 * Static inflate and bind methods create or attach a binding for
 * R.layout.fragment_complaint_conversation. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentComplaintConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cllBottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSend;

  public FragmentComplaintConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cllBottom, EditText etContent,
      IncludeToolbarBinding includeToolbar, ImageView ivImage, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvSend) {
    // Passes the local field count up; the views are kept as final fields that are set once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cllBottom = cllBottom;
    this.etContent = etContent;
    this.includeToolbar = includeToolbar;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the root view's layout parameters are built for that parent;
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<FragmentComplaintConversationBinding>inflateInternal(inflater, R.layout.fragment_complaint_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentComplaintConversationBinding>inflateInternal(inflater, R.layout.fragment_complaint_conversation, null, false, component);
  }

  public static FragmentComplaintConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast expects a view inflated from this layout.
    return (FragmentComplaintConversationBinding)bind(component, view, R.layout.fragment_complaint_conversation);
  }
}
