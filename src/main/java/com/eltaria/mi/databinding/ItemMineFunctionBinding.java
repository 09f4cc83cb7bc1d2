/*
 * Inflates item_mine_function and exposes its RelativeLayout root with five children: an image, a
 * CheckBox, a text view and two plain Views. bind resolves the five ids in a fixed order and
 * builds the holder only when every one is found; otherwise it throws, naming the first absent id.
 * The inflate overloads differ only in whether a parent supplies layout params and receives the
 * view.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemMineFunctionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CheckBox switchButton;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so only View methods are available without casting.
   */
  @NonNull
  public final View viewButtomLine;

  @NonNull
  public final View viewRightLine;

  public ItemMineFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull CheckBox switchButton, @NonNull TextView tvText, @NonNull View viewButtomLine,
      @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.switchButton = switchButton;
    this.tvText = tvText;
    this.viewButtomLine = viewButtomLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true the explicit addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both tv_text and view_right_line are missing, id is left at
    // tv_text and only that name is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.switch_button;
      CheckBox switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_buttom_line;
      View viewButtomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is some other
      // type.
      return new ItemMineFunctionBinding((RelativeLayout) rootView, ivImg, switchButton, tvText,
          viewButtomLine, viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
