/*
 * Binds the layout_header_user_info layout and exposes its children under names that differ from
 * their ids. Either inflate overload builds the view tree and passes the root to bind. bind looks
 * up twenty-two required children in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes them by position to the constructor, which maps each
 * id-named parameter onto a renamed final field. getRoot returns the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class LayoutHeaderUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id iv_header_bg; searching for this field will not find that id.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final RelativeLayout dynamicLayout;

  /**
   * Holds the view with id ll_private_aublm. Although its id has an ll_ prefix, it is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout privateAlbumLayout;

  @NonNull
  public final RelativeLayout publicAlbumLayout;

  @NonNull
  public final RelativeLayout publicVideoLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RelativeLayout startLayout;

  /**
   * Holds the RecyclerView with id rv_dynamic; the other three list fields come from
   * rv_private_photo, rv_public_photo and rv_public_video.
   */
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final RecyclerView privatePhotoList;

  @NonNull
  public final RecyclerView publicPhotoList;

  @NonNull
  public final RecyclerView publicVideoList;

  /**
   * Holds the view with id tv_dynamic_count. Each count field comes from the tv_ id of the same
   * name plus a _count suffix.
   */
  @NonNull
  public final TextView dynamicCount;

  @NonNull
  public final TextView privateCount;

  @NonNull
  public final TextView publicCount;

  @NonNull
  public final TextView publicVideoCount;

  @NonNull
  public final TextView recordCount;

  /**
   * line1 through line4 come from view_line1 through view_line4, in that order.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The parameters keep the id-derived names and are assigned to the renamed fields in the body.
   * Swapping arguments of the same type, such as the four RelativeLayouts or the four Views,
   * compiles and silently misroutes them.
   */
  public LayoutHeaderUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivRecord, @NonNull ImageView ivStart,
      @NonNull RelativeLayout llDynamic, @NonNull RelativeLayout llPrivateAublm,
      @NonNull RelativeLayout llPublicAublm, @NonNull RelativeLayout llPublicVideo,
      @NonNull LinearLayout llRecord, @NonNull RelativeLayout rlStart,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvPrivatePhoto,
      @NonNull RecyclerView rvPublicPhoto, @NonNull RecyclerView rvPublicVideo,
      @NonNull TextView tvDynamicCount, @NonNull TextView tvPrivateCount,
      @NonNull TextView tvPublicCount, @NonNull TextView tvPublicVideoCount,
      @NonNull TextView tvRecordCount, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.headerBg = ivHeaderBg;
    this.recordIcon = ivRecord;
    this.startIcon = ivStart;
    this.dynamicLayout = llDynamic;
    this.privateAlbumLayout = llPrivateAublm;
    this.publicAlbumLayout = llPublicAublm;
    this.publicVideoLayout = llPublicVideo;
    this.recordLayout = llRecord;
    this.startLayout = rlStart;
    this.dynamicList = rvDynamic;
    this.privatePhotoList = rvPrivatePhoto;
    this.publicPhotoList = rvPublicPhoto;
    this.publicVideoList = rvPublicVideo;
    this.dynamicCount = tvDynamicCount;
    this.privateCount = tvPrivateCount;
    this.publicCount = tvPublicCount;
    this.publicVideoCount = tvPublicVideoCount;
    this.recordCount = tvRecordCount;
    this.line1 = viewLine1;
    this.line2 = viewLine2;
    this.line3 = viewLine3;
    this.line4 = viewLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes layout params, and addView runs only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Reaching the return means all twenty-two lookups succeeded. A break leaves id holding the id
    // whose view was not found.
    missingId: {
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      // The generic lookup is cast at this assignment, so ll_dynamic must be a RelativeLayout in
      // the layout, or a ClassCastException is thrown here.
      RelativeLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_private_aublm;
      RelativeLayout llPrivateAublm = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateAublm == null) {
        break missingId;
      }

      id = R.id.ll_public_aublm;
      RelativeLayout llPublicAublm = ViewBindings.findChildViewById(rootView, id);
      if (llPublicAublm == null) {
        break missingId;
      }

      id = R.id.ll_public_video;
      RelativeLayout llPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPublicVideo == null) {
        break missingId;
      }

      id = R.id.ll_record;
      // Unlike the other ll_ ids here, ll_record is bound as a LinearLayout, so the layout must
      // use that class.
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      // Requires an androidx RecyclerView. A view of another class with this id fails at this
      // assignment.
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_private_photo;
      RecyclerView rvPrivatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.rv_public_photo;
      RecyclerView rvPublicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicPhoto == null) {
        break missingId;
      }

      id = R.id.rv_public_video;
      RecyclerView rvPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicVideo == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_count;
      TextView tvDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCount == null) {
        break missingId;
      }

      id = R.id.tv_private_count;
      TextView tvPrivateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateCount == null) {
        break missingId;
      }

      id = R.id.tv_public_count;
      TextView tvPublicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicCount == null) {
        break missingId;
      }

      id = R.id.tv_public_video_count;
      TextView tvPublicVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // Typed as plain View, so any view class with id view_line1 is accepted.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws a
      // ClassCastException after all children were found.
      return new LayoutHeaderUserInfoBinding((LinearLayout) rootView, ivHeaderBg, ivRecord, ivStart,
          llDynamic, llPrivateAublm, llPublicAublm, llPublicVideo, llRecord, rlStart, rvDynamic,
          rvPrivatePhoto, rvPublicPhoto, rvPublicVideo, tvDynamicCount, tvPrivateCount,
          tvPublicCount, tvPublicVideoCount, tvRecordCount, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // For example, if only rv_public_video is absent, the eleven earlier checks pass and id holds
    // R.id.rv_public_video. getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
