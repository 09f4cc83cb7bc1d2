/*
 * Holds four views of R.layout.dialog_see_social and static factories that inflate or bind that
 * layout. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with the layout id. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Views of R.layout.dialog_see_social: the head image, the social type, the account and the confirm text.
 */
public abstract class DialogSeeSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final TextView socialTypeText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView sureText;

  /**
   * tvAccount comes before tvSocialType, unlike the field order; both are TextViews, so a caller
   * must keep this order or the two texts swap.
   */
  public DialogSeeSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopHead,
      TextView tvAccount,
      TextView tvSocialType,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter shares the field's name, so the this. prefix is what makes this a field store.
    this.ivTopHead = ivTopHead;
    this.accountText = tvAccount;
    this.socialTypeText = tvSocialType;
    this.sureText = tvSure;
  }

  @NonNull
  public static DialogSeeSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeeSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSeeSocialBinding>inflateInternal(inflater, R.layout.dialog_see_social, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeeSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached.
    return ViewDataBinding.<DialogSeeSocialBinding>inflateInternal(inflater, R.layout.dialog_see_social, null, false, component);
  }

  public static DialogSeeSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeeSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for view before the cast.
    return (DialogSeeSocialBinding)bind(component, view, R.layout.dialog_see_social);
  }
}
