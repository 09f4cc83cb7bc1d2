/*
 * Holds typed references to the views of the gift_keyboard_cofy layout so callers do not repeat id
 * lookups. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or they call bind directly on a view that already contains that layout. bind resolves each
 * required child by id in a fixed order and builds the object only once every lookup has
 * succeeded. The first missing id ends the process with a NullPointerException that names that id.
 * All fields are final, so the binding keeps the views it found at bind time.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.GiftCircleClickView;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GiftKeyboardCofyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bagSend;

  @NonNull
  public final ConstraintLayout cllGiftKey;

  @NonNull
  public final ViewPager2 fragGiftPager;

  @NonNull
  public final MagicIndicator fragPagerTab;

  @NonNull
  public final GiftCircleClickView giftCircleView;

  @NonNull
  public final RelativeLayout giftHeadLayout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llButtonGroup;

  @NonNull
  public final TextView myWalletNum;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContinuousSend;

  /**
   * Same object as rootView, because bind assigns it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rlKeyBoard;

  @NonNull
  public final TextView signNikename;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final SVGAImageView svgaIvSendGiftBg;

  @NonNull
  public final CheckBox syncYfFlag;

  @NonNull
  public final TextView tvContinuousSend;

  @NonNull
  public final TextView tvGiftApply;

  @NonNull
  public final TextView tvLuckyExplain;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each argument
   * was found, so a direct caller must supply valid views itself. bind passes the root for both
   * rootView and rlKeyBoard.
   */
  public GiftKeyboardCofyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bagSend,
      @NonNull ConstraintLayout cllGiftKey, @NonNull ViewPager2 fragGiftPager,
      @NonNull MagicIndicator fragPagerTab, @NonNull GiftCircleClickView giftCircleView,
      @NonNull RelativeLayout giftHeadLayout, @NonNull ImageView ivVip,
      @NonNull LinearLayout llButtonGroup, @NonNull TextView myWalletNum,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlContinuousSend, @NonNull ConstraintLayout rlKeyBoard,
      @NonNull TextView signNikename, @NonNull AppCompatSpinner spinner,
      @NonNull SVGAImageView svgaIvSendGiftBg, @NonNull CheckBox syncYfFlag,
      @NonNull TextView tvContinuousSend, @NonNull TextView tvGiftApply,
      @NonNull TextView tvLuckyExplain, @NonNull TextView tvRecharge, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectNum, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.bagSend = bagSend;
    this.cllGiftKey = cllGiftKey;
    this.fragGiftPager = fragGiftPager;
    this.fragPagerTab = fragPagerTab;
    this.giftCircleView = giftCircleView;
    this.giftHeadLayout = giftHeadLayout;
    this.ivVip = ivVip;
    this.llButtonGroup = llButtonGroup;
    this.myWalletNum = myWalletNum;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlContinuousSend = rlContinuousSend;
    this.rlKeyBoard = rlKeyBoard;
    this.signNikename = signNikename;
    this.spinner = spinner;
    this.svgaIvSendGiftBg = svgaIvSendGiftBg;
    this.syncYfFlag = syncYfFlag;
    this.tvContinuousSend = tvContinuousSend;
    this.tvGiftApply = tvGiftApply;
    this.tvLuckyExplain = tvLuckyExplain;
    this.tvRecharge = tvRecharge;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without layout params from a parent and
   * left unattached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static GiftKeyboardCofyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftKeyboardCofyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by addView below, so the root is added once.
    View root = inflater.inflate(R.layout.gift_keyboard_cofy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, because it only searches below that
    // root.
    return bind(root);
  }

  @NonNull
  public static GiftKeyboardCofyBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so after a break out of the labelled block the error
    // can report the exact view that was not found.
    int id;
    // Each lookup either yields its view or breaks out of this block, and leaving the block means
    // at least one required view is absent. Lookups run in the listed order, so when several views
    // are missing only the first is reported. For example, if bag_send is found but cll_gift_key
    // is not, id still holds R.id.cll_gift_key when the break happens.
    missingId: {
      id = R.id.bag_send;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when nothing matches.
      TextView bagSend = ViewBindings.findChildViewById(rootView, id);
      if (bagSend == null) {
        break missingId;
      }

      id = R.id.cll_gift_key;
      ConstraintLayout cllGiftKey = ViewBindings.findChildViewById(rootView, id);
      if (cllGiftKey == null) {
        break missingId;
      }

      id = R.id.frag_gift_pager;
      ViewPager2 fragGiftPager = ViewBindings.findChildViewById(rootView, id);
      if (fragGiftPager == null) {
        break missingId;
      }

      id = R.id.frag_pager_tab;
      MagicIndicator fragPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (fragPagerTab == null) {
        break missingId;
      }

      id = R.id.gift_circle_view;
      GiftCircleClickView giftCircleView = ViewBindings.findChildViewById(rootView, id);
      if (giftCircleView == null) {
        break missingId;
      }

      id = R.id.gift_head_layout;
      RelativeLayout giftHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_button_group;
      LinearLayout llButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (llButtonGroup == null) {
        break missingId;
      }

      id = R.id.my_wallet_num;
      TextView myWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (myWalletNum == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_continuous_send;
      RelativeLayout rlContinuousSend = ViewBindings.findChildViewById(rootView, id);
      if (rlContinuousSend == null) {
        break missingId;
      }

      // The root itself serves as rlKeyBoard without an id lookup; this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining ids are
      // checked.
      ConstraintLayout rlKeyBoard = (ConstraintLayout) rootView;

      id = R.id.sign_nikename;
      TextView signNikename = ViewBindings.findChildViewById(rootView, id);
      if (signNikename == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.svga_iv_send_gift_bg;
      SVGAImageView svgaIvSendGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvSendGiftBg == null) {
        break missingId;
      }

      id = R.id.syncYfFlag;
      CheckBox syncYfFlag = ViewBindings.findChildViewById(rootView, id);
      if (syncYfFlag == null) {
        break missingId;
      }

      id = R.id.tv_continuous_send;
      TextView tvContinuousSend = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousSend == null) {
        break missingId;
      }

      id = R.id.tv_gift_apply;
      TextView tvGiftApply = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftApply == null) {
        break missingId;
      }

      id = R.id.tv_lucky_explain;
      TextView tvLuckyExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyExplain == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new GiftKeyboardCofyBinding((ConstraintLayout) rootView, bagSend, cllGiftKey,
          fragGiftPager, fragPagerTab, giftCircleView, giftHeadLayout, ivVip, llButtonGroup,
          myWalletNum, recyclerview, rlBottom, rlContinuousSend, rlKeyBoard, signNikename, spinner,
          svgaIvSendGiftBg, syncYfFlag, tvContinuousSend, tvGiftApply, tvLuckyExplain, tvRecharge,
          tvSelectAll, tvSelectNum, viewLine, viewLine2, viewTopLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
