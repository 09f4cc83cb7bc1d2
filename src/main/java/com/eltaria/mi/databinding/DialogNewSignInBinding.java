/*
 * Gives typed access to six views of the dialog_new_sign_in layout: one ImageView and five
 * TextViews. The static inflate methods build the view tree from that layout, and bind wraps a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload does the
 * work through the inflateInternal or bind helper of ViewDataBinding. All fields are final and are
 * assigned only in the constructor.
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

public abstract class DialogNewSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Stores the views that the caller has already located. The caller must pass them in this
   * parameter order, because every view is a TextView except the first one, so a swap would
   * compile without error.
   */
  public DialogNewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCount, TextView tvText1, TextView tvText2, TextView tvText3,
      TextView tvText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.count = tvCount;
    this.text1 = tvText1;
    this.text2 = tvText2;
    this.text3 = tvText3;
    this.text4 = tvText4;
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached, and its layout attributes
    // are not resolved against a parent.
    return (DialogNewSignInBinding)inflateInternal(inflater, R.layout.dialog_new_sign_in, null, false, component);
  }

  public static DialogNewSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_new_sign_in, since the layout
    // id selects the binding type.
    return (DialogNewSignInBinding)bind(component, view, R.layout.dialog_new_sign_in);
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the tree is also added to viewGroup, and the binding is still
    // what is returned.
    return (DialogNewSignInBinding)inflateInternal(inflater, R.layout.dialog_new_sign_in, viewGroup, attachToParent, component);
  }
}
