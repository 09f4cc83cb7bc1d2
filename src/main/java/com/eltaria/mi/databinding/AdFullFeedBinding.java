/*
 * View binding for the ad_full_feed layout, whose root must be a NativeAdView. inflate always
 * inflates without attaching, then optionally adds the root to the parent, and hands the root to
 * bind. bind looks up six child views by id and stops at the first missing one, throwing
 * NullPointerException with that id's resource name. The root is stored twice, as rootView and as
 * nativeAdView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdFullFeedBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The constructor's ad-prefixed parameters are stored under different field names, for example
   * adAppIcon goes into appIcon. Both NativeAdView arguments receive the same root from bind.
   */
  public AdFullFeedBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBadge, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.appIcon = adAppIcon;
    this.badgeText = adBadge;
    this.bodyText = adBody;
    this.callToActionButton = adCallToAction;
    this.headlineText = adHeadline;
    this.mediaView = adMedia;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFullFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFullFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than the parent; the parent
    // is still used to build layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_full_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFullFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block.
    // After the block, id therefore names the first view that was not found, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_badge;
      TextView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdFullFeedBinding((NativeAdView) rootView, adAppIcon, adBadge, adBody,
          adCallToAction, adHeadline, adMedia, nativeAdView);
    }
    // getResourceName returns the full package:type/name form. If the id is not a valid resource,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
