/*
 * Gives typed access to the view_new_data_info_header layout, whose LinearLayout root holds image
 * views, RelativeLayout containers, two RecyclerViews, text views and plain divider views. inflate
 * builds the tree and passes its root to bind, which looks up each child by ID in one fixed order
 * and builds the binding only when all are found. The first missing ID stops the search and is
 * reported in a NullPointerException. Fields are final and assigned once in the constructor, so a
 * binding never points at a different view later.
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

public final class ViewNewDataInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivStart;

  /**
   * Typed as RelativeLayout, and the field name follows the layout ID ll_private_aublm as written.
   */
  @NonNull
  public final RelativeLayout llPrivateAublm;

  @NonNull
  public final RelativeLayout llPublicAlbum;

  @NonNull
  public final RelativeLayout roundChat;

  @NonNull
  public final RecyclerView rvPrivatePhoto;

  @NonNull
  public final RecyclerView rvPublicPhoto;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatRoom;

  @NonNull
  public final TextView tvEnter;

  /**
   * Despite the tv prefix this is a RelativeLayout, matching the type bind assigns the tv_flag
   * lookup to.
   */
  @NonNull
  public final RelativeLayout tvFlag;

  @NonNull
  public final TextView tvPrivateCount;

  @NonNull
  public final TextView tvPublicCount;

  /**
   * viewLine1 to viewLine3 are held as plain View, so only View methods such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Stores the views exactly as given with no checks, and bind is the path that guarantees each
   * one came from the layout and is non-null.
   */
  public ViewNewDataInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivStart,
      @NonNull RelativeLayout llPrivateAublm, @NonNull RelativeLayout llPublicAlbum,
      @NonNull RelativeLayout roundChat, @NonNull RecyclerView rvPrivatePhoto,
      @NonNull RecyclerView rvPublicPhoto, @NonNull TextView tvChatName,
      @NonNull TextView tvChatRoom, @NonNull TextView tvEnter, @NonNull RelativeLayout tvFlag,
      @NonNull TextView tvPrivateCount, @NonNull TextView tvPublicCount, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ivHeadBg = ivHeadBg;
    this.ivStart = ivStart;
    this.llPrivateAublm = llPrivateAublm;
    this.llPublicAlbum = llPublicAlbum;
    this.roundChat = roundChat;
    this.rvPrivatePhoto = rvPrivatePhoto;
    this.rvPublicPhoto = rvPublicPhoto;
    this.tvChatName = tvChatName;
    this.tvChatRoom = tvChatRoom;
    this.tvEnter = tvEnter;
    this.tvFlag = tvFlag;
    this.tvPrivateCount = tvPrivateCount;
    this.tvPublicCount = tvPublicCount;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewDataInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewDataInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params, and the manual addView below
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_new_data_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewDataInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. For
    // example, if tv_enter is missing after the earlier lookups succeeded, the message gives
    // tv_enter's resource name and the later IDs are never searched.
    missingId: {
      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_private_aublm;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this ID raises a ClassCastException here rather than the missing-view error.
      RelativeLayout llPrivateAublm = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateAublm == null) {
        break missingId;
      }

      id = R.id.ll_public_album;
      RelativeLayout llPublicAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llPublicAlbum == null) {
        break missingId;
      }

      id = R.id.round_chat;
      RelativeLayout roundChat = ViewBindings.findChildViewById(rootView, id);
      if (roundChat == null) {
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

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_room;
      TextView tvChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoom == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      RelativeLayout tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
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

      id = R.id.view_line1;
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

      // Reached only after all sixteen lookups succeed, and the root is cast to LinearLayout, so
      // any other root type fails here.
      return new ViewNewDataInfoHeaderBinding((LinearLayout) rootView, ivHeadBg, ivStart,
          llPrivateAublm, llPublicAlbum, roundChat, rvPrivatePhoto, rvPublicPhoto, tvChatName,
          tvChatRoom, tvEnter, tvFlag, tvPrivateCount, tvPublicCount, viewLine1, viewLine2,
          viewLine3);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
