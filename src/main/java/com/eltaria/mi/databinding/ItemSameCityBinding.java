/*
 * Wraps an inflated item_same_city layout in one object that holds typed references to its root
 * ConstraintLayout and 18 descendant views, so callers need not call findViewById. Both inflate
 * overloads inflate the layout and hand the result to bind. bind looks up every view by id and
 * calls the constructor only once all of them are found. Every field is final and set once, and a
 * missing id makes bind throw instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemSameCityBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the given view, so that view must
   * be a ConstraintLayout or bind fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivLuck;

  @NonNull
  public final ImageView ivUserPayed;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout rllRight;

  @NonNull
  public final RelativeLayout rllRightVideo;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeVideo;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  public ItemSameCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blurView,
      @NonNull ImageView headImage, @NonNull ImageView ivLuck, @NonNull ImageView ivUserPayed,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llGradeBg,
      @NonNull ImageView messageImage, @NonNull LinearLayout rllRight,
      @NonNull RelativeLayout rllRightVideo, @NonNull TextView tvAuthenticateSelf,
      @NonNull TextView tvGradeStr, @NonNull TextView tvOnline, @NonNull TextView tvRealName,
      @NonNull TextView tvSlogan, @NonNull TextView tvType, @NonNull TextView tvTypeVideo,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.headImage = headImage;
    this.ivLuck = ivLuck;
    this.ivUserPayed = ivUserPayed;
    this.ivVideo = ivVideo;
    this.llGradeBg = llGradeBg;
    this.messageImage = messageImage;
    this.rllRight = rllRight;
    this.rllRightVideo = rllRightVideo;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvGradeStr = tvGradeStr;
    this.tvOnline = tvOnline;
    this.tvRealName = tvRealName;
    this.tvSlogan = tvSlogan;
    this.tvType = tvType;
    this.tvTypeVideo = tvTypeVideo;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when not attaching; attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which is the view bind
    // must receive for its cast and lookups.
    View root = inflater.inflate(R.layout.item_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the exception code below,
    // and only full success reaches the return inside.
    missingId: {
      id = R.id.blurView;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // Example: if head_image is absent, the break leaves id equal to R.id.head_image, the
      // message names it, and later views are never searched.
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.iv_user_payed;
      ImageView ivUserPayed = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPayed == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_grade_bg;
      LinearLayout llGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (llGradeBg == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.rll_right;
      LinearLayout rllRight = ViewBindings.findChildViewById(rootView, id);
      if (rllRight == null) {
        break missingId;
      }

      id = R.id.rll_right_video;
      RelativeLayout rllRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (rllRightVideo == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_self;
      TextView tvAuthenticateSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateSelf == null) {
        break missingId;
      }

      id = R.id.tv_grade_str;
      TextView tvGradeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeStr == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_video;
      TextView tvTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVideo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view, so this path never passes null to the
      // constructor.
      return new ItemSameCityBinding((ConstraintLayout) rootView, blurView, headImage, ivLuck,
          ivUserPayed, ivVideo, llGradeBg, messageImage, rllRight, rllRightVideo, tvAuthenticateSelf,
          tvGradeStr, tvOnline, tvRealName, tvSlogan, tvType, tvTypeVideo, tvUserInfo, tvUserName);
    }
    // Turns the numeric id into its full resource name, package:type/entry, for the message; only
    // one id is reported even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
