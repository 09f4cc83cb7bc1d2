/*
 * Binds the includ_quick_full layout: a RelativeLayout root with a Button and an ImageView. Both
 * inflate overloads end in the three-argument form, which inflates the layout, optionally adds it
 * to the parent and then calls bind. bind finds bt_other_login and then iv_wechat_login, and
 * throws naming the first one absent. Otherwise it returns a binding holding both views and the
 * root.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class IncludQuickFullBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btOtherLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  public IncludQuickFullBinding(@NonNull RelativeLayout rootView, @NonNull Button btOtherLogin,
      @NonNull ImageView ivWechatLogin) {
    this.rootView = rootView;
    this.btOtherLogin = btOtherLogin;
    this.ivWechatLogin = ivWechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludQuickFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludQuickFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params; attachment is controlled separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.includ_quick_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludQuickFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break means a lookup failed, and id still identifies it. Leaving by
    // return means both views were found.
    missingId: {
      id = R.id.bt_other_login;
      Button btOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btOtherLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new IncludQuickFullBinding((RelativeLayout) rootView, btOtherLogin, ivWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
