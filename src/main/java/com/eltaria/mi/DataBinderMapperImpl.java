/*
 * Turns Android layout resource ids and root view tags into the matching ViewDataBinding object
 * for 102 layouts, and answers the reverse lookups a data binding mapper must provide. A resource
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 102.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * dispatches, in blocks of 50 ids, to one of three switch methods that build the binding.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names the ten bindable property ids held in InnerBrLookup. Unknown ids and
 * tags give null or 0 rather than an error, and collectDependencies returns three further mappers
 * that a caller can try for layouts this table does not know.
 */
package com.eltaria.mi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.databinding.ActVideoCallBindingImpl;
import com.eltaria.mi.databinding.ActWelcomeBindingImpl;
import com.eltaria.mi.databinding.AdapterConversationBindingImpl;
import com.eltaria.mi.databinding.AdapterFriendBindingImpl;
import com.eltaria.mi.databinding.CommonAuthTitleBindingImpl;
import com.eltaria.mi.databinding.CoolTitleBindingImpl;
import com.eltaria.mi.databinding.DialogAlbumPhotoBindingImpl;
import com.eltaria.mi.databinding.DialogBagBindingImpl;
import com.eltaria.mi.databinding.DialogBugAlbumBindingImpl;
import com.eltaria.mi.databinding.DialogChangeGoldBeansBindingImpl;
import com.eltaria.mi.databinding.DialogCommonBottomBindingImpl;
import com.eltaria.mi.databinding.DialogCommonTipBindingImpl;
import com.eltaria.mi.databinding.DialogEditContentBindingImpl;
import com.eltaria.mi.databinding.DialogGoldCoinBindingImpl;
import com.eltaria.mi.databinding.DialogLiveShareBindingImpl;
import com.eltaria.mi.databinding.DialogNewAnchorBindingImpl;
import com.eltaria.mi.databinding.DialogNewSignInBindingImpl;
import com.eltaria.mi.databinding.DialogNewUserAwardBindingImpl;
import com.eltaria.mi.databinding.DialogOneKeyLikeBindingImpl;
import com.eltaria.mi.databinding.DialogOtherCallBindingImpl;
import com.eltaria.mi.databinding.DialogPromptPaymentBindingImpl;
import com.eltaria.mi.databinding.DialogRechargeBindingImpl;
import com.eltaria.mi.databinding.DialogRemindBindingImpl;
import com.eltaria.mi.databinding.DialogSeeSocialBindingImpl;
import com.eltaria.mi.databinding.DialogSelectCommonBindingImpl;
import com.eltaria.mi.databinding.DialogSelectReportBindingImpl;
import com.eltaria.mi.databinding.DialogSendGiftBindingImpl;
import com.eltaria.mi.databinding.DialogSinglePromptBindingImpl;
import com.eltaria.mi.databinding.DialogTimeCountdownBindingImpl;
import com.eltaria.mi.databinding.DialogUnpaidReminderBindingImpl;
import com.eltaria.mi.databinding.DialogUpdataBindingImpl;
import com.eltaria.mi.databinding.DialogUpdateHeaderBindingImpl;
import com.eltaria.mi.databinding.DialogVipFragmentBindingImpl;
import com.eltaria.mi.databinding.FragmentAboutBindingImpl;
import com.eltaria.mi.databinding.FragmentAccountPsdBindingImpl;
import com.eltaria.mi.databinding.FragmentAlipayWithdrawBindingImpl;
import com.eltaria.mi.databinding.FragmentAllRecordBindingImpl;
import com.eltaria.mi.databinding.FragmentAnchorStatisticsBindingImpl;
import com.eltaria.mi.databinding.FragmentAnnouncementBindingImpl;
import com.eltaria.mi.databinding.FragmentApplyAnchorBindingImpl;
import com.eltaria.mi.databinding.FragmentBarListBindingImpl;
import com.eltaria.mi.databinding.FragmentBindAliNumBindingImpl;
import com.eltaria.mi.databinding.FragmentBindCommonBindingImpl;
import com.eltaria.mi.databinding.FragmentBindPhoneBindingImpl;
import com.eltaria.mi.databinding.FragmentCharmPageBindingImpl;
import com.eltaria.mi.databinding.FragmentChatSettingBindingImpl;
import com.eltaria.mi.databinding.FragmentChooseCityBindingImpl;
import com.eltaria.mi.databinding.FragmentCommonTitleListBindingImpl;
import com.eltaria.mi.databinding.FragmentComplaintAdviceBindingImpl;
import com.eltaria.mi.databinding.FragmentComplaintConversationBindingImpl;
import com.eltaria.mi.databinding.FragmentComplementInfoBindingImpl;
import com.eltaria.mi.databinding.FragmentDynamicDetailBindingImpl;
import com.eltaria.mi.databinding.FragmentEditProfileBindingImpl;
import com.eltaria.mi.databinding.FragmentFindBindingImpl;
import com.eltaria.mi.databinding.FragmentFindPasswordBindingImpl;
import com.eltaria.mi.databinding.FragmentGiftBoxBindingImpl;
import com.eltaria.mi.databinding.FragmentGiftClassBindingImpl;
import com.eltaria.mi.databinding.FragmentHomeBindingImpl;
import com.eltaria.mi.databinding.FragmentHostAnchorListBindingImpl;
import com.eltaria.mi.databinding.FragmentInviteDetailBindingImpl;
import com.eltaria.mi.databinding.FragmentJobSelectBindingImpl;
import com.eltaria.mi.databinding.FragmentJoinInUnionBindingImpl;
import com.eltaria.mi.databinding.FragmentListCommonBindingImpl;
import com.eltaria.mi.databinding.FragmentLoginBindingImpl;
import com.eltaria.mi.databinding.FragmentMatchBindingImpl;
import com.eltaria.mi.databinding.FragmentMessageBindingImpl;
import com.eltaria.mi.databinding.FragmentMineBindingImpl;
import com.eltaria.mi.databinding.FragmentMyBagBindingImpl;
import com.eltaria.mi.databinding.FragmentMyCoinBindingImpl;
import com.eltaria.mi.databinding.FragmentMyComplainBindingImpl;
import com.eltaria.mi.databinding.FragmentOtherPageBindingImpl;
import com.eltaria.mi.databinding.FragmentOtherPageNewBindingImpl;
import com.eltaria.mi.databinding.FragmentPageTitleBindingImpl;
import com.eltaria.mi.databinding.FragmentPhoneCodeBindingImpl;
import com.eltaria.mi.databinding.FragmentPointsLevelBindingImpl;
import com.eltaria.mi.databinding.FragmentQuickLoginBindingImpl;
import com.eltaria.mi.databinding.FragmentRankListBindingImpl;
import com.eltaria.mi.databinding.FragmentRateSettingBindingImpl;
import com.eltaria.mi.databinding.FragmentRealNameAuthBindingImpl;
import com.eltaria.mi.databinding.FragmentRealPeopleAuthBindingImpl;
import com.eltaria.mi.databinding.FragmentRecordBindingImpl;
import com.eltaria.mi.databinding.FragmentReleaseDynamicBindingImpl;
import com.eltaria.mi.databinding.FragmentRoomListBindingImpl;
import com.eltaria.mi.databinding.FragmentSeePersonAlbumBindingImpl;
import com.eltaria.mi.databinding.FragmentServiceWechatBindingImpl;
import com.eltaria.mi.databinding.FragmentSettingBindingImpl;
import com.eltaria.mi.databinding.FragmentShareMakeBindingImpl;
import com.eltaria.mi.databinding.FragmentSystemMessageBindingImpl;
import com.eltaria.mi.databinding.FragmentTitleListBindingImpl;
import com.eltaria.mi.databinding.FragmentTodayAllBindingImpl;
import com.eltaria.mi.databinding.FragmentUserAlbumBindingImpl;
import com.eltaria.mi.databinding.FragmentWebViewBindingImpl;
import com.eltaria.mi.databinding.FragmentWithdrawBindingImpl;
import com.eltaria.mi.databinding.IncludeRecyclerviewBindingImpl;
import com.eltaria.mi.databinding.IncludeShareImageBindingImpl;
import com.eltaria.mi.databinding.IncludeToolbarBindingImpl;
import com.eltaria.mi.databinding.ItemDynamicBindingImpl;
import com.eltaria.mi.databinding.LayoutNewOtherHeadViewBindingImpl;
import com.eltaria.mi.databinding.MainActivityBindingImpl;
import com.eltaria.mi.databinding.MainFragmentBindingImpl;
import com.eltaria.mi.databinding.ViewListBindingImpl;
import com.eltaria.mi.databinding.ViewNewOtherPersonHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table it reads is static and is filled once by a static
 * initializer, so all instances answer every query the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps to 102, following the layout names in
   * alphabetical order. 0 is left unused on purpose: SparseIntArray.get answers 0 for a resource
   * id it does not hold, and getDataBinder reads 0 as "not a layout of this mapper". Inserting a
   * new layout in the middle shifts every later id by one, which can move a case across a 50-id
   * batch boundary.
   */
  public static final int LAYOUT_ACTVIDEOCALL = 1;

  public static final int LAYOUT_ACTWELCOME = 2;

  public static final int LAYOUT_ADAPTERCONVERSATION = 3;

  public static final int LAYOUT_ADAPTERFRIEND = 4;

  /**
   * Id 5 is one of only two layouts whose binding constructor takes a View array. It therefore
   * also has a case in the array overload of getDataBinder, and the single-view path wraps its
   * root in a one-element array.
   */
  public static final int LAYOUT_COMMONAUTHTITLE = 5;

  public static final int LAYOUT_COOLTITLE = 6;

  public static final int LAYOUT_DIALOGALBUMPHOTO = 7;

  public static final int LAYOUT_DIALOGBAG = 8;

  public static final int LAYOUT_DIALOGBUGALBUM = 9;

  public static final int LAYOUT_DIALOGCHANGEGOLDBEANS = 10;

  public static final int LAYOUT_DIALOGCOMMONBOTTOM = 11;

  public static final int LAYOUT_DIALOGCOMMONTIP = 12;

  public static final int LAYOUT_DIALOGEDITCONTENT = 13;

  public static final int LAYOUT_DIALOGGOLDCOIN = 14;

  public static final int LAYOUT_DIALOGLIVESHARE = 15;

  public static final int LAYOUT_DIALOGNEWANCHOR = 16;

  public static final int LAYOUT_DIALOGNEWSIGNIN = 17;

  public static final int LAYOUT_DIALOGNEWUSERAWARD = 18;

  public static final int LAYOUT_DIALOGONEKEYLIKE = 19;

  public static final int LAYOUT_DIALOGOTHERCALL = 20;

  public static final int LAYOUT_DIALOGPROMPTPAYMENT = 21;

  public static final int LAYOUT_DIALOGRECHARGE = 22;

  public static final int LAYOUT_DIALOGREMIND = 23;

  public static final int LAYOUT_DIALOGSEESOCIAL = 24;

  public static final int LAYOUT_DIALOGSELECTCOMMON = 25;

  public static final int LAYOUT_DIALOGSELECTREPORT = 26;

  public static final int LAYOUT_DIALOGSENDGIFT = 27;

  public static final int LAYOUT_DIALOGSINGLEPROMPT = 28;

  public static final int LAYOUT_DIALOGTIMECOUNTDOWN = 29;

  public static final int LAYOUT_DIALOGUNPAIDREMINDER = 30;

  public static final int LAYOUT_DIALOGUPDATA = 31;

  public static final int LAYOUT_DIALOGUPDATEHEADER = 32;

  public static final int LAYOUT_DIALOGVIPFRAGMENT = 33;

  /**
   * Id 34 is the first fragment layout. It still belongs to the first batch because (34 - 1) / 50
   * = 0.
   */
  public static final int LAYOUT_FRAGMENTABOUT = 34;

  public static final int LAYOUT_FRAGMENTACCOUNTPSD = 35;

  public static final int LAYOUT_FRAGMENTALIPAYWITHDRAW = 36;

  public static final int LAYOUT_FRAGMENTALLRECORD = 37;

  public static final int LAYOUT_FRAGMENTANCHORSTATISTICS = 38;

  public static final int LAYOUT_FRAGMENTANNOUNCEMENT = 39;

  public static final int LAYOUT_FRAGMENTAPPLYANCHOR = 40;

  public static final int LAYOUT_FRAGMENTBARLIST = 41;

  public static final int LAYOUT_FRAGMENTBINDALINUM = 42;

  public static final int LAYOUT_FRAGMENTBINDCOMMON = 43;

  public static final int LAYOUT_FRAGMENTBINDPHONE = 44;

  public static final int LAYOUT_FRAGMENTCHARMPAGE = 45;

  public static final int LAYOUT_FRAGMENTCHATSETTING = 46;

  public static final int LAYOUT_FRAGMENTCHOOSECITY = 47;

  public static final int LAYOUT_FRAGMENTCOMMONTITLELIST = 48;

  public static final int LAYOUT_FRAGMENTCOMPLAINTADVICE = 49;

  /**
   * Last id of the first batch: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0. Renumbering it to 51 without moving the case would make
   * getDataBinder return null for this layout.
   */
  public static final int LAYOUT_FRAGMENTCOMPLAINTCONVERSATION = 50;

  /**
   * First id of the second batch: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. That
   * is why its case opens that method's switch rather than closing the previous one.
   */
  public static final int LAYOUT_FRAGMENTCOMPLEMENTINFO = 51;

  public static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 52;

  public static final int LAYOUT_FRAGMENTEDITPROFILE = 53;

  public static final int LAYOUT_FRAGMENTFIND = 54;

  public static final int LAYOUT_FRAGMENTFINDPASSWORD = 55;

  public static final int LAYOUT_FRAGMENTGIFTBOX = 56;

  public static final int LAYOUT_FRAGMENTGIFTCLASS = 57;

  public static final int LAYOUT_FRAGMENTHOME = 58;

  public static final int LAYOUT_FRAGMENTHOSTANCHORLIST = 59;

  public static final int LAYOUT_FRAGMENTINVITEDETAIL = 60;

  public static final int LAYOUT_FRAGMENTJOBSELECT = 61;

  public static final int LAYOUT_FRAGMENTJOININUNION = 62;

  public static final int LAYOUT_FRAGMENTLISTCOMMON = 63;

  public static final int LAYOUT_FRAGMENTLOGIN = 64;

  public static final int LAYOUT_FRAGMENTMATCH = 65;

  public static final int LAYOUT_FRAGMENTMESSAGE = 66;

  public static final int LAYOUT_FRAGMENTMINE = 67;

  public static final int LAYOUT_FRAGMENTMYBAG = 68;

  public static final int LAYOUT_FRAGMENTMYCOIN = 69;

  public static final int LAYOUT_FRAGMENTMYCOMPLAIN = 70;

  public static final int LAYOUT_FRAGMENTOTHERPAGE = 71;

  public static final int LAYOUT_FRAGMENTOTHERPAGENEW = 72;

  public static final int LAYOUT_FRAGMENTPAGETITLE = 73;

  public static final int LAYOUT_FRAGMENTPHONECODE = 74;

  public static final int LAYOUT_FRAGMENTPOINTSLEVEL = 75;

  public static final int LAYOUT_FRAGMENTQUICKLOGIN = 76;

  public static final int LAYOUT_FRAGMENTRANKLIST = 77;

  public static final int LAYOUT_FRAGMENTRATESETTING = 78;

  public static final int LAYOUT_FRAGMENTREALNAMEAUTH = 79;

  public static final int LAYOUT_FRAGMENTREALPEOPLEAUTH = 80;

  public static final int LAYOUT_FRAGMENTRECORD = 81;

  public static final int LAYOUT_FRAGMENTRELEASEDYNAMIC = 82;

  public static final int LAYOUT_FRAGMENTROOMLIST = 83;

  public static final int LAYOUT_FRAGMENTSEEPERSONALBUM = 84;

  public static final int LAYOUT_FRAGMENTSERVICEWECHAT = 85;

  public static final int LAYOUT_FRAGMENTSETTING = 86;

  public static final int LAYOUT_FRAGMENTSHAREMAKE = 87;

  public static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 88;

  public static final int LAYOUT_FRAGMENTTITLELIST = 89;

  public static final int LAYOUT_FRAGMENTTODAYALL = 90;

  public static final int LAYOUT_FRAGMENTUSERALBUM = 91;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 92;

  public static final int LAYOUT_FRAGMENTWITHDRAW = 93;

  /**
   * Id 94 is the second layout with an array-taking binding constructor. It is also the second of
   * the two cases in the array overload of getDataBinder, though its single-view case sits in
   * batch 1 because (94 - 1) / 50 = 1.
   */
  public static final int LAYOUT_INCLUDERECYCLERVIEW = 94;

  public static final int LAYOUT_INCLUDESHAREIMAGE = 95;

  public static final int LAYOUT_INCLUDETOOLBAR = 96;

  public static final int LAYOUT_ITEMDYNAMIC = 97;

  public static final int LAYOUT_LAYOUTNEWOTHERHEADVIEW = 98;

  public static final int LAYOUT_MAINACTIVITY = 99;

  /**
   * Last id of the second batch: (100 - 1) / 50 = 1, so its case is the final one in
   * internalGetViewDataBinding1.
   */
  public static final int LAYOUT_MAINFRAGMENT = 100;

  /**
   * (101 - 1) / 50 = 2, so this id and the one after it are the only ids
   * internalGetViewDataBinding2 receives.
   */
  public static final int LAYOUT_VIEWLIST = 101;

  /**
   * Highest internal id. Both layout tables below are created with capacity 102, one slot per
   * constant up to this one.
   */
  public static final int LAYOUT_VIEWNEWOTHERPERSONHEADER = 102;

  /**
   * Maps each R.layout resource id to the internal id above. Resource ids are large values
   * assigned at build time, so a SparseIntArray keyed by them gives a compact table that get
   * searches by binary search. Its capacity of 102 equals the number of puts in the static block,
   * one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // The static block runs once when the class is initialised, so the table is complete before
    // getDataBinder can call get on it. SparseIntArray keeps its keys sorted itself, so the order
    // of these puts does not affect lookups. What matters is that every layout id is put once with
    // its own constant, since a second put for the same key replaces the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.act_video_call, LAYOUT_ACTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.act_welcome, LAYOUT_ACTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.adapter_conversation, LAYOUT_ADAPTERCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.adapter_friend, LAYOUT_ADAPTERFRIEND);
    // common_auth_title maps to 5, the value both getDataBinder overloads switch on for this
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.common_auth_title, LAYOUT_COMMONAUTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.cool_title, LAYOUT_COOLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_album_photo, LAYOUT_DIALOGALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_bag, LAYOUT_DIALOGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_bug_album, LAYOUT_DIALOGBUGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_change_gold_beans, LAYOUT_DIALOGCHANGEGOLDBEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_common_bottom, LAYOUT_DIALOGCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_common_tip, LAYOUT_DIALOGCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_gold_coin, LAYOUT_DIALOGGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_live_share, LAYOUT_DIALOGLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_new_anchor, LAYOUT_DIALOGNEWANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_new_sign_in, LAYOUT_DIALOGNEWSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_new_user_award, LAYOUT_DIALOGNEWUSERAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_one_key_like, LAYOUT_DIALOGONEKEYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_other_call, LAYOUT_DIALOGOTHERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_prompt_payment, LAYOUT_DIALOGPROMPTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_see_social, LAYOUT_DIALOGSEESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_select_common, LAYOUT_DIALOGSELECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_select_report, LAYOUT_DIALOGSELECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_send_gift, LAYOUT_DIALOGSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_single_prompt, LAYOUT_DIALOGSINGLEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_time_countdown, LAYOUT_DIALOGTIMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_unpaid_reminder, LAYOUT_DIALOGUNPAIDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_update_header, LAYOUT_DIALOGUPDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.dialog_vip_fragment, LAYOUT_DIALOGVIPFRAGMENT);
    // fragment_about maps to 34, the first fragment entry; the dialog entries before it occupy ids
    // 7 to 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_account_psd, LAYOUT_FRAGMENTACCOUNTPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_alipay_withdraw, LAYOUT_FRAGMENTALIPAYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_all_record, LAYOUT_FRAGMENTALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_anchor_statistics, LAYOUT_FRAGMENTANCHORSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_apply_anchor, LAYOUT_FRAGMENTAPPLYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_bar_list, LAYOUT_FRAGMENTBARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_bind_ali_num, LAYOUT_FRAGMENTBINDALINUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_bind_common, LAYOUT_FRAGMENTBINDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_charm_page, LAYOUT_FRAGMENTCHARMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_chat_setting, LAYOUT_FRAGMENTCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_choose_city, LAYOUT_FRAGMENTCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_common_title_list, LAYOUT_FRAGMENTCOMMONTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_complaint_advice, LAYOUT_FRAGMENTCOMPLAINTADVICE);
    // fragment_complaint_conversation maps to 50, the last id served by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_complaint_conversation, LAYOUT_FRAGMENTCOMPLAINTCONVERSATION);
    // fragment_complement_info maps to 51, the first id served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_complement_info, LAYOUT_FRAGMENTCOMPLEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_gift_box, LAYOUT_FRAGMENTGIFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_gift_class, LAYOUT_FRAGMENTGIFTCLASS);
    // fragment_home maps to 58: (58 - 1) / 50 = 1, so its binding is built in the second batch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_host_anchor_list, LAYOUT_FRAGMENTHOSTANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_invite_detail, LAYOUT_FRAGMENTINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_job_select, LAYOUT_FRAGMENTJOBSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_join_in_union, LAYOUT_FRAGMENTJOININUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_list_common, LAYOUT_FRAGMENTLISTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_my_bag, LAYOUT_FRAGMENTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_my_coin, LAYOUT_FRAGMENTMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_my_complain, LAYOUT_FRAGMENTMYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_other_page, LAYOUT_FRAGMENTOTHERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_other_page_new, LAYOUT_FRAGMENTOTHERPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_page_title, LAYOUT_FRAGMENTPAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_phone_code, LAYOUT_FRAGMENTPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_points_level, LAYOUT_FRAGMENTPOINTSLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_quick_login, LAYOUT_FRAGMENTQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_rate_setting, LAYOUT_FRAGMENTRATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_real_name_auth, LAYOUT_FRAGMENTREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_real_people_auth, LAYOUT_FRAGMENTREALPEOPLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_release_dynamic, LAYOUT_FRAGMENTRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_room_list, LAYOUT_FRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_see_person_album, LAYOUT_FRAGMENTSEEPERSONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_service_wechat, LAYOUT_FRAGMENTSERVICEWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_share_make, LAYOUT_FRAGMENTSHAREMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_title_list, LAYOUT_FRAGMENTTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_today_all, LAYOUT_FRAGMENTTODAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_user_album, LAYOUT_FRAGMENTUSERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    // include_recyclerview maps to 94, the other id the array overload of getDataBinder accepts
    // besides 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.include_share_image, LAYOUT_INCLUDESHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.layout_new_other_head_view, LAYOUT_LAYOUTNEWOTHERHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    // main_fragment maps to 100, closing the second batch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    // view_list maps to 101. It and the final entry below are the only lookups that land in the
    // third batch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.view_list, LAYOUT_VIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.mi.R.layout.view_new_other_person_header, LAYOUT_VIEWNEWOTHERPERSONHEADER);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The result is null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so a caller can move on to another mapper. For a
   * registered layout the method returns a new binding or throws if the root tag is missing or
   * wrong. The component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id absent from the table, for example a layout belonging to one
    // of the dependency mappers. No registered layout has internal id 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the 102 registered layouts pass this test; any other id skips the tag check and falls
    // through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of other
      // layouts need no tag to get a null answer.
      final Object tag = view.getTag();
      // A null tag on a registered layout is an error, not an unknown layout. The batch methods
      // identify the root only by comparing its tag string, so with no tag they have nothing to
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in batches of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: fragment_home looks up to 58, and (58 - 1) / 50 = 1, so the second method builds
      // FragmentHomeBindingImpl. act_video_call looks up to 1, and (1 - 1) / 50 = 0, which selects
      // this branch. Ids 1 to 102 can only yield 0, 1 or 2, so one of the three branches always
      // runs for a registered layout.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 100 take this branch.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Ids 101 and 102 take this branch.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for unregistered layout ids. Every id from 1 to 102 has a case in its batch
    // method, and each case either returns or throws, so a registered layout never gets here.
    return null;
  }

  /**
   * Serves internal ids 1 to 50. Each case compares the tag with the one string that layout's root
   * carries, "layout/" plus the layout name plus "_0". On a match it constructs that layout's
   * binding; otherwise it throws IllegalArgumentException naming the layout and the tag received.
   * The tag is passed in already read, so getDataBinder fetches it only once per call.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
      // An id outside 1 to 50 matches no case and falls through to return null. getDataBinder
      // never passes one, but a direct caller of this public method could.
      switch(internalId) {
        case  LAYOUT_ACTVIDEOCALL: {
          // The literal sits on the left of equals. A tag of any type other than String therefore
          // fails the match and reaches the throw below, instead of causing a ClassCastException
          // or NullPointerException.
          if ("layout/act_video_call_0".equals(tag)) {
            return new ActVideoCallBindingImpl(component, view);
          }
          // The message embeds the received tag, so a mismatch shows exactly what the root view
          // carried, for example another layout's "layout/..._0" string.
          throw new IllegalArgumentException("The tag for act_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWELCOME: {
          // Id 2: the same pattern as every case, with its tag string differing only in the layout
          // name.
          if ("layout/act_welcome_0".equals(tag)) {
            return new ActWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONVERSATION: {
          if ("layout/adapter_conversation_0".equals(tag)) {
            return new AdapterConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRIEND: {
          if ("layout/adapter_friend_0".equals(tag)) {
            return new AdapterFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAUTHTITLE: {
          if ("layout/common_auth_title_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload of getDataBinder builds the same class from a
            // caller's own array.
            return new CommonAuthTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COOLTITLE: {
          if ("layout/cool_title_0".equals(tag)) {
            return new CoolTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cool_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALBUMPHOTO: {
          // Id 7, the first dialog layout; (7 - 1) / 50 = 0 keeps it in this batch.
          if ("layout/dialog_album_photo_0".equals(tag)) {
            return new DialogAlbumPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_album_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAG: {
          if ("layout/dialog_bag_0".equals(tag)) {
            return new DialogBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUGALBUM: {
          if ("layout/dialog_bug_album_0".equals(tag)) {
            return new DialogBugAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bug_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEGOLDBEANS: {
          if ("layout/dialog_change_gold_beans_0".equals(tag)) {
            return new DialogChangeGoldBeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_gold_beans is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBOTTOM: {
          if ("layout/dialog_common_bottom_0".equals(tag)) {
            return new DialogCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTIP: {
          if ("layout/dialog_common_tip_0".equals(tag)) {
            return new DialogCommonTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONTENT: {
          if ("layout/dialog_edit_content_0".equals(tag)) {
            return new DialogEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOLDCOIN: {
          if ("layout/dialog_gold_coin_0".equals(tag)) {
            // Id 14: as in every case, the tag must match exactly, so "layout/dialog_gold_coin_1"
            // or "dialog_gold_coin" would both reach the throw.
            return new DialogGoldCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVESHARE: {
          if ("layout/dialog_live_share_0".equals(tag)) {
            return new DialogLiveShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWANCHOR: {
          if ("layout/dialog_new_anchor_0".equals(tag)) {
            return new DialogNewAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSIGNIN: {
          if ("layout/dialog_new_sign_in_0".equals(tag)) {
            return new DialogNewSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERAWARD: {
          if ("layout/dialog_new_user_award_0".equals(tag)) {
            return new DialogNewUserAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEKEYLIKE: {
          if ("layout/dialog_one_key_like_0".equals(tag)) {
            return new DialogOneKeyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_key_like is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHERCALL: {
          if ("layout/dialog_other_call_0".equals(tag)) {
            return new DialogOtherCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPTPAYMENT: {
          if ("layout/dialog_prompt_payment_0".equals(tag)) {
            return new DialogPromptPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            // Id 22, built only when the tag is "layout/dialog_recharge_0".
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMIND: {
          if ("layout/dialog_remind_0".equals(tag)) {
            return new DialogRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEESOCIAL: {
          if ("layout/dialog_see_social_0".equals(tag)) {
            return new DialogSeeSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_social is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOMMON: {
          if ("layout/dialog_select_common_0".equals(tag)) {
            return new DialogSelectCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTREPORT: {
          if ("layout/dialog_select_report_0".equals(tag)) {
            return new DialogSelectReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDGIFT: {
          if ("layout/dialog_send_gift_0".equals(tag)) {
            return new DialogSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEPROMPT: {
          if ("layout/dialog_single_prompt_0".equals(tag)) {
            return new DialogSinglePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMECOUNTDOWN: {
          if ("layout/dialog_time_countdown_0".equals(tag)) {
            return new DialogTimeCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNPAIDREMINDER: {
          if ("layout/dialog_unpaid_reminder_0".equals(tag)) {
            return new DialogUnpaidReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unpaid_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATA: {
          if ("layout/dialog_updata_0".equals(tag)) {
            return new DialogUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEHEADER: {
          if ("layout/dialog_update_header_0".equals(tag)) {
            return new DialogUpdateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPFRAGMENT: {
          if ("layout/dialog_vip_fragment_0".equals(tag)) {
            // Id 33, the last dialog layout.
            return new DialogVipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            // Id 34, the first fragment layout in this batch.
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPSD: {
          if ("layout/fragment_account_psd_0".equals(tag)) {
            return new FragmentAccountPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIPAYWITHDRAW: {
          if ("layout/fragment_alipay_withdraw_0".equals(tag)) {
            return new FragmentAlipayWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alipay_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLRECORD: {
          if ("layout/fragment_all_record_0".equals(tag)) {
            return new FragmentAllRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORSTATISTICS: {
          if ("layout/fragment_anchor_statistics_0".equals(tag)) {
            return new FragmentAnchorStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENT: {
          if ("layout/fragment_announcement_0".equals(tag)) {
            return new FragmentAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYANCHOR: {
          if ("layout/fragment_apply_anchor_0".equals(tag)) {
            return new FragmentApplyAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARLIST: {
          if ("layout/fragment_bar_list_0".equals(tag)) {
            return new FragmentBarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDALINUM: {
          if ("layout/fragment_bind_ali_num_0".equals(tag)) {
            return new FragmentBindAliNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_ali_num is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDCOMMON: {
          if ("layout/fragment_bind_common_0".equals(tag)) {
            return new FragmentBindCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARMPAGE: {
          if ("layout/fragment_charm_page_0".equals(tag)) {
            return new FragmentCharmPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charm_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSETTING: {
          if ("layout/fragment_chat_setting_0".equals(tag)) {
            return new FragmentChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECITY: {
          if ("layout/fragment_choose_city_0".equals(tag)) {
            return new FragmentChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONTITLELIST: {
          if ("layout/fragment_common_title_list_0".equals(tag)) {
            return new FragmentCommonTitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_title_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTADVICE: {
          if ("layout/fragment_complaint_advice_0".equals(tag)) {
            return new FragmentComplaintAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTCONVERSATION: {
          if ("layout/fragment_complaint_conversation_0".equals(tag)) {
            // Id 50, the last case this method serves; the next id is handled by
            // internalGetViewDataBinding1.
            return new FragmentComplaintConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_conversation is invalid. Received: " + tag);
        }
      }
    // Reached only for ids that are not between 1 and 50.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same tag check and exception as
   * internalGetViewDataBinding0. A new layout numbered in this range needs its case here. Without
   * it, getDataBinder would return null for that layout without any error, even though its id
   * passed the lookup.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
      // Ids outside 51 to 100 match no case and reach return null.
      switch(internalId) {
        case  LAYOUT_FRAGMENTCOMPLEMENTINFO: {
          if ("layout/fragment_complement_info_0".equals(tag)) {
            // Id 51, the lowest id this method serves.
            return new FragmentComplementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICDETAIL: {
          if ("layout/fragment_dynamic_detail_0".equals(tag)) {
            return new FragmentDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPASSWORD: {
          if ("layout/fragment_find_password_0".equals(tag)) {
            return new FragmentFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTBOX: {
          if ("layout/fragment_gift_box_0".equals(tag)) {
            return new FragmentGiftBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCLASS: {
          if ("layout/fragment_gift_class_0".equals(tag)) {
            return new FragmentGiftClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Id 58: fragment_home's tag must be "layout/fragment_home_0" for this binding to be
            // built.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTANCHORLIST: {
          if ("layout/fragment_host_anchor_list_0".equals(tag)) {
            return new FragmentHostAnchorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_anchor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEDETAIL: {
          if ("layout/fragment_invite_detail_0".equals(tag)) {
            return new FragmentInviteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBSELECT: {
          if ("layout/fragment_job_select_0".equals(tag)) {
            return new FragmentJobSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOININUNION: {
          if ("layout/fragment_join_in_union_0".equals(tag)) {
            return new FragmentJoinInUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_in_union is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCOMMON: {
          if ("layout/fragment_list_common_0".equals(tag)) {
            return new FragmentListCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            // Id 64, built only for the root tag "layout/fragment_login_0".
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBAG: {
          if ("layout/fragment_my_bag_0".equals(tag)) {
            return new FragmentMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOIN: {
          if ("layout/fragment_my_coin_0".equals(tag)) {
            return new FragmentMyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMPLAIN: {
          if ("layout/fragment_my_complain_0".equals(tag)) {
            return new FragmentMyComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERPAGE: {
          if ("layout/fragment_other_page_0".equals(tag)) {
            return new FragmentOtherPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERPAGENEW: {
          if ("layout/fragment_other_page_new_0".equals(tag)) {
            return new FragmentOtherPageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_page_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGETITLE: {
          if ("layout/fragment_page_title_0".equals(tag)) {
            return new FragmentPageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECODE: {
          if ("layout/fragment_phone_code_0".equals(tag)) {
            return new FragmentPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSLEVEL: {
          if ("layout/fragment_points_level_0".equals(tag)) {
            return new FragmentPointsLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKLOGIN: {
          if ("layout/fragment_quick_login_0".equals(tag)) {
            return new FragmentQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATESETTING: {
          if ("layout/fragment_rate_setting_0".equals(tag)) {
            return new FragmentRateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALNAMEAUTH: {
          if ("layout/fragment_real_name_auth_0".equals(tag)) {
            return new FragmentRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALPEOPLEAUTH: {
          if ("layout/fragment_real_people_auth_0".equals(tag)) {
            return new FragmentRealPeopleAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_people_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEDYNAMIC: {
          if ("layout/fragment_release_dynamic_0".equals(tag)) {
            return new FragmentReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIST: {
          if ("layout/fragment_room_list_0".equals(tag)) {
            return new FragmentRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEPERSONALBUM: {
          if ("layout/fragment_see_person_album_0".equals(tag)) {
            return new FragmentSeePersonAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_person_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEWECHAT: {
          if ("layout/fragment_service_wechat_0".equals(tag)) {
            return new FragmentServiceWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMAKE: {
          if ("layout/fragment_share_make_0".equals(tag)) {
            return new FragmentShareMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
          if ("layout/fragment_system_message_0".equals(tag)) {
            return new FragmentSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLELIST: {
          if ("layout/fragment_title_list_0".equals(tag)) {
            return new FragmentTitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYALL: {
          if ("layout/fragment_today_all_0".equals(tag)) {
            return new FragmentTodayAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERALBUM: {
          if ("layout/fragment_user_album_0".equals(tag)) {
            return new FragmentUserAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // Id 94: like id 5, this binding's constructor takes a View array, so the single root
            // becomes a one-element array here. The array overload builds it from the caller's
            // views.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHAREIMAGE: {
          if ("layout/include_share_image_0".equals(tag)) {
            return new IncludeShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC: {
          if ("layout/item_dynamic_0".equals(tag)) {
            // Id 97, built only when the root tag is "layout/item_dynamic_0".
            return new ItemDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWOTHERHEADVIEW: {
          if ("layout/layout_new_other_head_view_0".equals(tag)) {
            return new LayoutNewOtherHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_other_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            // Id 99, built only for the root tag "layout/main_activity_0".
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            // Id 100, the highest id in this batch; 101 belongs to internalGetViewDataBinding2.
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
      }
    // Reached only for ids that are not between 51 and 100.
    return null;
  }

  /**
   * Serves ids 101 and 102 only. Because 102 is the highest constant, this batch has room for 48
   * more ids before a fourth method and a fourth branch in getDataBinder would be needed.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
      // Ids other than 101 and 102 fall through to return null.
      switch(internalId) {
        case  LAYOUT_VIEWLIST: {
          if ("layout/view_list_0".equals(tag)) {
            // Id 101, built only when the root tag is "layout/view_list_0".
            return new ViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWOTHERPERSONHEADER: {
          if ("layout/view_new_other_person_header_0".equals(tag)) {
            // Id 102, the highest internal id, built only when the root tag is
            // "layout/view_new_other_person_header_0".
            return new ViewNewOtherPersonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_other_person_header is invalid. Received: " + tag);
        }
      }
    // Reached only for ids other than 101 and 102.
    return null;
  }

  /**
   * Reverse of the tag check. Given a root tag string such as "layout/fragment_home_0", it returns
   * the R.layout resource id of fragment_home from InnerLayoutIdLookup. A result of 0 means "not
   * found", matching the 0 INTERNAL_LAYOUT_ID_LOOKUP returns for unknown resource ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 at once without touching the map. The value is the same a HashMap
    // lookup would lead to, since no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, including the "layout/" prefix and the "_0" suffix;
    // "fragment_home" alone gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding whose layout root arrives as several views. Only common_auth_title (5) and
   * include_recyclerview (94) are handled here. Any other registered layout passes the id check
   * but leaves the switch without a match and gets null, as do unregistered ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, because views[0] below would fail on it.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view overload, with 0 again meaning not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are handed to the constructor
      // without inspection.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout with no tag on its first view is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no batching on this path: the internal id is switched on directly because only
      // two cases exist.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONAUTHTITLE: {
          if ("layout/common_auth_title_0".equals(tag)) {
            // The caller's own array is passed to the constructor, as opposed to the one-element
            // array the single-view path creates for this layout.
            return new CommonAuthTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // Same handling for id 94: the tag of views[0] must be
            // "layout/include_recyclerview_0".
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered ids, for registered layouts other than ids 5 and 94, and after no
    // exception was thrown.
    return null;
  }

  /**
   * Maps a BR property id to its name through InnerBrLookup. Ids 0 to 9 are known; any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other modules, whose layouts and property ids this class does not
   * hold. A new instance of each is created on every call, and the list's initial capacity of 3
   * matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the data binding library's base-adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixnonix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the bindable property ids used by this module, keyed by BR id. Id 0 is "_all", the
   * data binding id that stands for every property at once. Ids 1 to 9 follow the names in
   * case-sensitive sort order, with uppercase before lowercase, so viewModel and viewModelHome
   * come before viewmodel.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 10 equals the ten puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is registered too, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickHome");
      // "onclick" and "click" are distinct names with distinct ids, 3 and 1.
      sKeys.put(3, "onclick");
      sKeys.put(4, "otherPersonViewModel");
      sKeys.put(5, "userInfo");
      sKeys.put(6, "view");
      // viewModel (7) and viewmodel (9) are separate keys; names are case-sensitive, so each is a
      // different bindable property.
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewModelHome");
      // Highest BR id here; convertBrIdToString(10) and above return null.
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Maps each root tag string to its R.layout resource id for getLayoutId. The keys are the same
   * strings the batch methods compare tags against, so any tag getDataBinder accepts also resolves
   * here. A new layout needs an entry here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a constant and a
   * case in the right batch method.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 102, one per layout. The map is filled once in the static block below and
     * read by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // The "_0" suffix is part of every key, and getLayoutId needs the tag to match it exactly.
      sKeys.put("layout/act_video_call_0", com.eltaria.mi.R.layout.act_video_call);
      sKeys.put("layout/act_welcome_0", com.eltaria.mi.R.layout.act_welcome);
      sKeys.put("layout/adapter_conversation_0", com.eltaria.mi.R.layout.adapter_conversation);
      sKeys.put("layout/adapter_friend_0", com.eltaria.mi.R.layout.adapter_friend);
      // Tag of common_auth_title, internal id 5, one of the two layouts both getDataBinder
      // overloads accept.
      sKeys.put("layout/common_auth_title_0", com.eltaria.mi.R.layout.common_auth_title);
      sKeys.put("layout/cool_title_0", com.eltaria.mi.R.layout.cool_title);
      sKeys.put("layout/dialog_album_photo_0", com.eltaria.mi.R.layout.dialog_album_photo);
      sKeys.put("layout/dialog_bag_0", com.eltaria.mi.R.layout.dialog_bag);
      sKeys.put("layout/dialog_bug_album_0", com.eltaria.mi.R.layout.dialog_bug_album);
      sKeys.put("layout/dialog_change_gold_beans_0", com.eltaria.mi.R.layout.dialog_change_gold_beans);
      sKeys.put("layout/dialog_common_bottom_0", com.eltaria.mi.R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_common_tip_0", com.eltaria.mi.R.layout.dialog_common_tip);
      sKeys.put("layout/dialog_edit_content_0", com.eltaria.mi.R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_gold_coin_0", com.eltaria.mi.R.layout.dialog_gold_coin);
      sKeys.put("layout/dialog_live_share_0", com.eltaria.mi.R.layout.dialog_live_share);
      sKeys.put("layout/dialog_new_anchor_0", com.eltaria.mi.R.layout.dialog_new_anchor);
      sKeys.put("layout/dialog_new_sign_in_0", com.eltaria.mi.R.layout.dialog_new_sign_in);
      sKeys.put("layout/dialog_new_user_award_0", com.eltaria.mi.R.layout.dialog_new_user_award);
      sKeys.put("layout/dialog_one_key_like_0", com.eltaria.mi.R.layout.dialog_one_key_like);
      sKeys.put("layout/dialog_other_call_0", com.eltaria.mi.R.layout.dialog_other_call);
      sKeys.put("layout/dialog_prompt_payment_0", com.eltaria.mi.R.layout.dialog_prompt_payment);
      sKeys.put("layout/dialog_recharge_0", com.eltaria.mi.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_remind_0", com.eltaria.mi.R.layout.dialog_remind);
      sKeys.put("layout/dialog_see_social_0", com.eltaria.mi.R.layout.dialog_see_social);
      sKeys.put("layout/dialog_select_common_0", com.eltaria.mi.R.layout.dialog_select_common);
      sKeys.put("layout/dialog_select_report_0", com.eltaria.mi.R.layout.dialog_select_report);
      sKeys.put("layout/dialog_send_gift_0", com.eltaria.mi.R.layout.dialog_send_gift);
      sKeys.put("layout/dialog_single_prompt_0", com.eltaria.mi.R.layout.dialog_single_prompt);
      sKeys.put("layout/dialog_time_countdown_0", com.eltaria.mi.R.layout.dialog_time_countdown);
      sKeys.put("layout/dialog_unpaid_reminder_0", com.eltaria.mi.R.layout.dialog_unpaid_reminder);
      sKeys.put("layout/dialog_updata_0", com.eltaria.mi.R.layout.dialog_updata);
      sKeys.put("layout/dialog_update_header_0", com.eltaria.mi.R.layout.dialog_update_header);
      sKeys.put("layout/dialog_vip_fragment_0", com.eltaria.mi.R.layout.dialog_vip_fragment);
      sKeys.put("layout/fragment_about_0", com.eltaria.mi.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_psd_0", com.eltaria.mi.R.layout.fragment_account_psd);
      sKeys.put("layout/fragment_alipay_withdraw_0", com.eltaria.mi.R.layout.fragment_alipay_withdraw);
      sKeys.put("layout/fragment_all_record_0", com.eltaria.mi.R.layout.fragment_all_record);
      sKeys.put("layout/fragment_anchor_statistics_0", com.eltaria.mi.R.layout.fragment_anchor_statistics);
      sKeys.put("layout/fragment_announcement_0", com.eltaria.mi.R.layout.fragment_announcement);
      sKeys.put("layout/fragment_apply_anchor_0", com.eltaria.mi.R.layout.fragment_apply_anchor);
      sKeys.put("layout/fragment_bar_list_0", com.eltaria.mi.R.layout.fragment_bar_list);
      sKeys.put("layout/fragment_bind_ali_num_0", com.eltaria.mi.R.layout.fragment_bind_ali_num);
      sKeys.put("layout/fragment_bind_common_0", com.eltaria.mi.R.layout.fragment_bind_common);
      sKeys.put("layout/fragment_bind_phone_0", com.eltaria.mi.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_charm_page_0", com.eltaria.mi.R.layout.fragment_charm_page);
      sKeys.put("layout/fragment_chat_setting_0", com.eltaria.mi.R.layout.fragment_chat_setting);
      sKeys.put("layout/fragment_choose_city_0", com.eltaria.mi.R.layout.fragment_choose_city);
      sKeys.put("layout/fragment_common_title_list_0", com.eltaria.mi.R.layout.fragment_common_title_list);
      sKeys.put("layout/fragment_complaint_advice_0", com.eltaria.mi.R.layout.fragment_complaint_advice);
      // Tag of the layout with internal id 50, the last in the first batch.
      sKeys.put("layout/fragment_complaint_conversation_0", com.eltaria.mi.R.layout.fragment_complaint_conversation);
      sKeys.put("layout/fragment_complement_info_0", com.eltaria.mi.R.layout.fragment_complement_info);
      sKeys.put("layout/fragment_dynamic_detail_0", com.eltaria.mi.R.layout.fragment_dynamic_detail);
      sKeys.put("layout/fragment_edit_profile_0", com.eltaria.mi.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_find_0", com.eltaria.mi.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_password_0", com.eltaria.mi.R.layout.fragment_find_password);
      sKeys.put("layout/fragment_gift_box_0", com.eltaria.mi.R.layout.fragment_gift_box);
      sKeys.put("layout/fragment_gift_class_0", com.eltaria.mi.R.layout.fragment_gift_class);
      // "layout/fragment_home_0" resolves to the resource id whose internal id is 58.
      sKeys.put("layout/fragment_home_0", com.eltaria.mi.R.layout.fragment_home);
      sKeys.put("layout/fragment_host_anchor_list_0", com.eltaria.mi.R.layout.fragment_host_anchor_list);
      sKeys.put("layout/fragment_invite_detail_0", com.eltaria.mi.R.layout.fragment_invite_detail);
      sKeys.put("layout/fragment_job_select_0", com.eltaria.mi.R.layout.fragment_job_select);
      sKeys.put("layout/fragment_join_in_union_0", com.eltaria.mi.R.layout.fragment_join_in_union);
      sKeys.put("layout/fragment_list_common_0", com.eltaria.mi.R.layout.fragment_list_common);
      sKeys.put("layout/fragment_login_0", com.eltaria.mi.R.layout.fragment_login);
      sKeys.put("layout/fragment_match_0", com.eltaria.mi.R.layout.fragment_match);
      sKeys.put("layout/fragment_message_0", com.eltaria.mi.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.eltaria.mi.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_bag_0", com.eltaria.mi.R.layout.fragment_my_bag);
      sKeys.put("layout/fragment_my_coin_0", com.eltaria.mi.R.layout.fragment_my_coin);
      sKeys.put("layout/fragment_my_complain_0", com.eltaria.mi.R.layout.fragment_my_complain);
      sKeys.put("layout/fragment_other_page_0", com.eltaria.mi.R.layout.fragment_other_page);
      sKeys.put("layout/fragment_other_page_new_0", com.eltaria.mi.R.layout.fragment_other_page_new);
      sKeys.put("layout/fragment_page_title_0", com.eltaria.mi.R.layout.fragment_page_title);
      sKeys.put("layout/fragment_phone_code_0", com.eltaria.mi.R.layout.fragment_phone_code);
      sKeys.put("layout/fragment_points_level_0", com.eltaria.mi.R.layout.fragment_points_level);
      sKeys.put("layout/fragment_quick_login_0", com.eltaria.mi.R.layout.fragment_quick_login);
      sKeys.put("layout/fragment_rank_list_0", com.eltaria.mi.R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_rate_setting_0", com.eltaria.mi.R.layout.fragment_rate_setting);
      sKeys.put("layout/fragment_real_name_auth_0", com.eltaria.mi.R.layout.fragment_real_name_auth);
      sKeys.put("layout/fragment_real_people_auth_0", com.eltaria.mi.R.layout.fragment_real_people_auth);
      sKeys.put("layout/fragment_record_0", com.eltaria.mi.R.layout.fragment_record);
      sKeys.put("layout/fragment_release_dynamic_0", com.eltaria.mi.R.layout.fragment_release_dynamic);
      sKeys.put("layout/fragment_room_list_0", com.eltaria.mi.R.layout.fragment_room_list);
      sKeys.put("layout/fragment_see_person_album_0", com.eltaria.mi.R.layout.fragment_see_person_album);
      sKeys.put("layout/fragment_service_wechat_0", com.eltaria.mi.R.layout.fragment_service_wechat);
      sKeys.put("layout/fragment_setting_0", com.eltaria.mi.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_make_0", com.eltaria.mi.R.layout.fragment_share_make);
      sKeys.put("layout/fragment_system_message_0", com.eltaria.mi.R.layout.fragment_system_message);
      sKeys.put("layout/fragment_title_list_0", com.eltaria.mi.R.layout.fragment_title_list);
      sKeys.put("layout/fragment_today_all_0", com.eltaria.mi.R.layout.fragment_today_all);
      sKeys.put("layout/fragment_user_album_0", com.eltaria.mi.R.layout.fragment_user_album);
      sKeys.put("layout/fragment_web_view_0", com.eltaria.mi.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_withdraw_0", com.eltaria.mi.R.layout.fragment_withdraw);
      // Tag of include_recyclerview, internal id 94, the other layout accepted by the array
      // overload.
      sKeys.put("layout/include_recyclerview_0", com.eltaria.mi.R.layout.include_recyclerview);
      sKeys.put("layout/include_share_image_0", com.eltaria.mi.R.layout.include_share_image);
      sKeys.put("layout/include_toolbar_0", com.eltaria.mi.R.layout.include_toolbar);
      sKeys.put("layout/item_dynamic_0", com.eltaria.mi.R.layout.item_dynamic);
      sKeys.put("layout/layout_new_other_head_view_0", com.eltaria.mi.R.layout.layout_new_other_head_view);
      sKeys.put("layout/main_activity_0", com.eltaria.mi.R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", com.eltaria.mi.R.layout.main_fragment);
      sKeys.put("layout/view_list_0", com.eltaria.mi.R.layout.view_list);
      // Last of the 102 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_new_other_person_header_0", com.eltaria.mi.R.layout.view_new_other_person_header);
    }
  }
}
