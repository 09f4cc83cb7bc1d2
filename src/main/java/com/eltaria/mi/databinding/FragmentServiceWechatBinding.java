/*
 * Provides the base type for the service-wechat layout. It holds non-null references to six
 * elements, including the included toolbar as a nested binding and a DrawableVerticalButton from
 * the app's widget package. The constructor only stores them. Static factories bind an existing
 * view or inflate R.layout.fragment_service_wechat, supplying DataBindingUtil's default component
 * when none is passed, and cast the result to this type.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.DrawableVerticalButton;

public abstract class FragmentServiceWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCopyCode;

  @NonNull
  public final DrawableVerticalButton btRefresh;

  @NonNull
  public final Button btSaveImage;

  /**
   * A nested binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvWxCode;

  /**
   * _localFieldCount goes to the base class. The view parameters follow alphabetical field order,
   * which a subclass matches when casting its mapped slots.
   */
  public FragmentServiceWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCopyCode, DrawableVerticalButton btRefresh, Button btSaveImage,
      IncludeToolbarBinding includeToolbar, ImageView ivWx, TextView tvWxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopyCode = btCopyCode;
    this.btRefresh = btRefresh;
    this.btSaveImage = btSaveImage;
    this.includeToolbar = includeToolbar;
    this.ivWx = ivWx;
    this.tvWxCode = tvWxCode;
  }

  /**
   * Expects the root view of fragment_service_wechat.
   */
  public static FragmentServiceWechatBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceWechatBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceWechatBinding)bind(component, view, R.layout.fragment_service_wechat);
  }

  @NonNull
  public static FragmentServiceWechatBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceWechatBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceWechatBinding fromInflaterAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentServiceWechatBinding)inflateInternal(inflater, R.layout.fragment_service_wechat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceWechatBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return (FragmentServiceWechatBinding)inflateInternal(inflater, R.layout.fragment_service_wechat, null, false, component);
  }
}
