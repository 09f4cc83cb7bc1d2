/*
 * Extension functions that open this app's VIP, recharge and contact dialogs from either a
 * Fragment or a FragmentActivity. Fragment versions attach dialogs to childFragmentManager, so
 * they belong to that fragment, while activity versions use supportFragmentManager. Each function
 * shows its dialog with showNow, which commits at once, and only then sets texts and a listener. A
 * button that leads on opens GoldCoinDialogFragment or VipFragmentDialog with show and then calls
 * dismissAllowingStateLoss on the first dialog. The lookContact functions branch on the cached
 * user's viplevel: level 0 gets a VIP prompt chosen by the type code, and the activity version
 * otherwise shows the contact itself.
 */
package com.eltaria.mi.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.eltaria.mi.R
import com.eltaria.mi.data.model.ThirdPlatformAccountInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.dialog.CommonHintDialog
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.dialog.RechargeDialog
import com.eltaria.mi.dialog.SeeSocialDialog
import com.eltaria.mi.dialog.UnpaidReminderDialog
import com.eltaria.mi.module.mine.GoldCoinDialogFragment
import com.eltaria.mi.module.mine.VipFragmentDialog

/**
 * 查看第三方联系方式
 */
fun Fragment.lookContact(type: Int) {

    // True only when a cached user exists and its viplevel is exactly 0; a missing user or a null
    // level yields false.
    val isMinor = CacheUtil.getUserInfo()?.viplevel?.let {
        it == 0
    } ?: false

    // Both branches call showRechargeToSee with the same type, so for any user this shows the VIP
    // prompt whose text matches the type code.
    if (isMinor) {
        showRechargeToSee(type)
    } else {
        showRechargeToSee(type)
    }
}

fun Fragment.showHintDialog(type: Int) {
    // Type 1 sets phone_not_bound, 2 sets wechat_not_bound and 3 sets qq_number_bound; any other
    // value leaves the tip dialog's content text unset.
    val hintDialog = CommonTipDialog()
    // showNow runs the transaction synchronously, so the dialog is added before the setters below
    // are called on it.
    hintDialog.showNow(childFragmentManager, "commonHintDialog")
    when (type) {
        1 -> {
            hintDialog.setContentText(getString(R.string.phone_not_bound))
        }
        2 -> {
            hintDialog.setContentText(getString(R.string.wechat_not_bound))
        }
        3 -> {
            hintDialog.setContentText(getString(R.string.qq_number_bound))
        }
    }
    // Both the confirm and cancel callbacks only close the tip; neither leads to another dialog.
    hintDialog.setClickLister(object : CommonTipDialog.ClickLister {
        override fun onSure() {
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onCecal() {
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * 显示只有vip用户才能查看
 */
fun Fragment.showRechargeDialog() {
    // The left button leads to the gold coin dialog and the right one to the VIP dialog. The
    // chosen dialog is shown first and the hint is dismissed after it.
    val hintDialog = CommonHintDialog()
    hintDialog.showNow(childFragmentManager, "commonHintDialog")
    hintDialog.setLeftText(getString(R.string.to_recharge))
    hintDialog.setRightText(getString(R.string.become_a_vip))
    hintDialog.setCenterText(getString(R.string.only_vip_can_view))
    hintDialog.setBottomText(getString(R.string.looking_forward))
    hintDialog.setHintListener(object : CommonHintDialog.HintListener {
        override fun onClose() {
        }

        override fun onLeftClick() {
            val goldCoinDialog = GoldCoinDialogFragment()
            goldCoinDialog.show(childFragmentManager, "goldFragmentDialog")
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onRightClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(childFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * Identical to showRechargeDialog except for the centre text, which reads credit_running_low
 * instead of only_vip_can_view.
 */
fun Fragment.showRechargeDialogNew() {
    val hintDialog = CommonHintDialog()
    hintDialog.showNow(childFragmentManager, "commonHintDialog")
    hintDialog.setLeftText(getString(R.string.to_recharge))
    hintDialog.setRightText(getString(R.string.become_a_vip))
    hintDialog.setCenterText(getString(R.string.credit_running_low))
    hintDialog.setBottomText(getString(R.string.looking_forward))
    hintDialog.setHintListener(object : CommonHintDialog.HintListener {
        override fun onClose() {
        }

        override fun onLeftClick() {
            val goldCoinDialog = GoldCoinDialogFragment()
            goldCoinDialog.show(childFragmentManager, "goldFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onRightClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(childFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * The sides are swapped compared with CommonHintDialog: left opens the VIP dialog and right opens
 * the gold coin dialog. The tag "commonHintDialog" is reused here even though the dialog type is
 * different.
 */
fun FragmentActivity.showRechargeNewDialog() {
    val hintDialog = RechargeDialog()
    hintDialog.showNow(supportFragmentManager, "commonHintDialog")
    hintDialog.setLeftText(getString(R.string.activate_vip))
    hintDialog.setRightText(getString(R.string.to_recharge))
    hintDialog.setTipText(getString(R.string.warm_reminder))
    hintDialog.setContentText(getString(R.string.insufficient_gold_coins_miss_fate))
    hintDialog.setHintListener(object : RechargeDialog.HintListener {
        override fun onClose() {
        }

        override fun onLeftClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(supportFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onRightClick() {
            val goldCoinDialog = GoldCoinDialogFragment()
            goldCoinDialog.show(supportFragmentManager, "goldFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * Shows a single-button prompt. The left button is hidden, and the right one opens
 * VipFragmentDialog.
 */
fun FragmentActivity.showRechargeToSee(type: Int) {
    val hintDialog = RechargeDialog()
    hintDialog.showNow(supportFragmentManager, "rechargeDialog")
    hintDialog.setRightText(R.string.activate_vip)
    hintDialog.setLeftVisibility(View.GONE)
    hintDialog.setTipText(R.string.warm_reminder)
    // Type codes map as follows: 1 WhatsApp, 2 WeChat, 3 Line, 4 private album, 5 more videos, 6
    // more privileges, 7 Facebook and 8 Instagram. Any other value leaves the content text unset.
    when (type) {
        1 -> {
            hintDialog.setContentText(R.string.activate_vip_see_what)
        }
        2 -> {
            hintDialog.setContentText(R.string.activate_vip_see_wechat)
        }
        3 -> {
            hintDialog.setContentText(R.string.activate_vip_see_line)
        }
        4 -> {
            hintDialog.setContentText(R.string.activate_vip_see_private_album)
        }
        5 -> {
            hintDialog.setContentText(R.string.activate_view_more_videos)
        }
        6 -> {
            hintDialog.setContentText(R.string.activate_vip_more_privileges)
        }
        7 -> {
            hintDialog.setContentText(R.string.activate_view_facebook)
        }
        8 -> {
            hintDialog.setContentText(R.string.activate_view_instagram)
        }
    }
    hintDialog.setHintListener(object : RechargeDialog.HintListener {
        override fun onClose() {
        }

        // Left is empty here because setLeftVisibility(View.GONE) hid that button above.
        override fun onLeftClick() {
        }

        override fun onRightClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(supportFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * Sets no text itself. Its two callbacks open either the gold coin dialog or the VIP dialog and
 * then close the reminder.
 */
fun FragmentActivity.showUnpaidReminderDialog() {
    val hintDialog = UnpaidReminderDialog()
    hintDialog.showNow(supportFragmentManager, "commonHintDialog")
    hintDialog.setHintListener(object : UnpaidReminderDialog.HintListener {
        override fun onClose() {
        }

        override fun onRechargeCoinClick() {
            val goldCoinDialog = GoldCoinDialogFragment()
            goldCoinDialog.show(supportFragmentManager, "goldFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onRechargeVipClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(supportFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * Example: with viplevel 0 and type 2, the activate_vip_see_wechat prompt is shown. With viplevel
 * 3, or with no cached user, and type 2, the WeChat account is shown instead.
 */
fun FragmentActivity.lookContact(
    type: Int,
    otherUserInfo: UserInfo,
    thirdPlatformAccountInfo: ThirdPlatformAccountInfo?
) {

    val isMinor = CacheUtil.getUserInfo()?.viplevel?.let {
        it == 0
    } ?: false

    if (isMinor) {
        showRechargeToSee(type)
    } else {
        // Only type codes 1, 2, 3, 7 and 8 fill in an account in the dialog; codes 4 to 6 reach
        // this call with whatsApp as the label and no account value.
        showHintDialog(type, otherUserInfo, thirdPlatformAccountInfo)
    }
}

fun FragmentActivity.showHintDialog(
    type: Int,
    userInfo: UserInfo,
    thirdPlatformAccountInfo: ThirdPlatformAccountInfo?
) {
    val hintDialog = SeeSocialDialog()
    hintDialog.showNow(supportFragmentManager, "seeSocialDialog")
    // This is the default label; each matched type below replaces it with its own platform name.
    hintDialog.setLeftTextRes(R.string.whatsApp)
    hintDialog.setRightTextRes(R.string.determine)
    // The avatar is loaded only when headerImg is non-null.
    userInfo.headerImg?.let {
        hintDialog.loadHeadImage(it)
    }
    when (type) {
        1 -> {
            hintDialog.setLeftTextRes(R.string.whatsApp)
            // setQqNumber carries the account for every platform, not just QQ. When
            // thirdPlatformAccountInfo is null nothing is set, and a null thirdPlatformAccount
            // passes null through.
            thirdPlatformAccountInfo?.let {
                hintDialog.setQqNumber(it.thirdPlatformAccount?.whatapps)
            }
        }
        2 -> {
            hintDialog.setLeftTextRes(R.string.weChat)
            thirdPlatformAccountInfo?.let {
                hintDialog.setQqNumber(it.thirdPlatformAccount?.wechat)
            }
        }
        3 -> {
            hintDialog.setLeftTextRes(R.string.line)
            thirdPlatformAccountInfo?.let {
                hintDialog.setQqNumber(it.thirdPlatformAccount?.line)
            }
        }
        7 -> {
            hintDialog.setLeftTextRes(R.string.facebook)
            thirdPlatformAccountInfo?.let {
                hintDialog.setQqNumber(it.thirdPlatformAccount?.facebook)
            }
        }
        8 -> {
            hintDialog.setLeftTextRes(R.string.instagram)
            thirdPlatformAccountInfo?.let {
                hintDialog.setQqNumber(it.thirdPlatformAccount?.instagram)
            }
        }
    }
    hintDialog.setHintListener(object : SeeSocialDialog.HintListener {
        override fun onClose() {
        }

        // The confirm button only closes this dialog.
        override fun onSureClick() {
            hintDialog.dismissAllowingStateLoss()
        }
    })
}


/**
 * Activity counterpart of Fragment.showRechargeDialogNew, with the same texts and button targets
 * but using supportFragmentManager.
 */
fun FragmentActivity.showRechargeDialog() {
    val hintDialog = CommonHintDialog()
    hintDialog.showNow(supportFragmentManager, "commonHintDialog")
    hintDialog.setLeftText(getString(R.string.to_recharge))
    hintDialog.setRightText(getString(R.string.become_a_vip))
    hintDialog.setCenterText(getString(R.string.credit_running_low))
    hintDialog.setBottomText(getString(R.string.looking_forward))
    hintDialog.setHintListener(object : CommonHintDialog.HintListener {
        override fun onClose() {
        }

        override fun onLeftClick() {
            val goldCoinDialog = GoldCoinDialogFragment()
            goldCoinDialog.show(supportFragmentManager, "goldFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onRightClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(supportFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * Fragment counterpart of FragmentActivity.showRechargeNewDialog: left opens VIP, right opens gold
 * coins, both through childFragmentManager.
 */
fun Fragment.showRechargeNewDialog() {
    val hintDialog = RechargeDialog()
    hintDialog.showNow(childFragmentManager, "commonHintDialog")
    hintDialog.setLeftText(getString(R.string.activate_vip))
    hintDialog.setRightText(getString(R.string.to_recharge))
    hintDialog.setTipText(getString(R.string.warm_reminder))
    hintDialog.setContentText(getString(R.string.insufficient_gold_coins_miss_fate))
    hintDialog.setHintListener(object : RechargeDialog.HintListener {
        override fun onClose() {
        }

        override fun onLeftClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(childFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

        override fun onRightClick() {
            val goldCoinDialog = GoldCoinDialogFragment()
            goldCoinDialog.show(childFragmentManager, "goldFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}

/**
 * Takes the same type codes, 1 to 8, as the activity version, and likewise hides the left button
 * so that only the VIP route remains.
 */
fun Fragment.showRechargeToSee(type: Int) {
    val hintDialog = RechargeDialog()
    hintDialog.showNow(childFragmentManager, "rechargeDialog")
    hintDialog.setRightText(R.string.activate_vip)
    hintDialog.setLeftVisibility(View.GONE)
    hintDialog.setTipText(R.string.warm_reminder)
    when (type) {
        1 -> {
            hintDialog.setContentText(R.string.activate_vip_see_what)
        }
        //查看微信
        2 -> {
            hintDialog.setContentText(R.string.activate_vip_see_wechat)
        }
        3 -> {
            hintDialog.setContentText(R.string.activate_vip_see_line)
        }
        4 -> {
            hintDialog.setContentText(R.string.activate_vip_see_private_album)
        }
        //查看更多视频
        5 -> {
            hintDialog.setContentText(R.string.activate_view_more_videos)
        }
        //查看更多特权
        6 -> {
            hintDialog.setContentText(R.string.activate_vip_more_privileges)
        }
        7 -> {
            hintDialog.setContentText(R.string.activate_view_facebook)
        }
        8 -> {
            hintDialog.setContentText(R.string.activate_view_instagram)
        }
    }
    hintDialog.setHintListener(object : RechargeDialog.HintListener {
        override fun onClose() {
        }

        override fun onLeftClick() {
        }

        override fun onRightClick() {
            val vipDialog = VipFragmentDialog()
            vipDialog.show(childFragmentManager, "vipFragmentDialog")
            hintDialog.dismissAllowingStateLoss()
        }

    })
}


/**
 * Reads the contact straight from UserInfo fields (whatApps, wx, line) instead of a
 * ThirdPlatformAccountInfo. Only types 1 to 3 are matched.
 */
fun Fragment.showHintDialog(type: Int, userInfo: UserInfo) {
    val hintDialog = SeeSocialDialog()
    hintDialog.showNow(childFragmentManager, "seeSocialDialog")
    hintDialog.setLeftTextRes(R.string.whatsApp)
    hintDialog.setRightTextRes(R.string.determine)
    userInfo.headerImg?.let {
        hintDialog.loadHeadImage(it)
    }
    // For any type other than 1 to 3, the whatsApp label stays and no account value is set.
    when (type) {
        1 -> {
            hintDialog.setLeftTextRes(R.string.whatsApp)
            hintDialog.setQqNumber(userInfo.whatApps)
        }
        2 -> {
            hintDialog.setLeftTextRes(R.string.weChat)
            hintDialog.setQqNumber(userInfo.wx)
        }
        3 -> {
            hintDialog.setLeftTextRes(R.string.line)
            hintDialog.setQqNumber(userInfo.line)
        }
    }

    // Neither callback here runs any code.
    hintDialog.setHintListener(object : SeeSocialDialog.HintListener {
        override fun onClose() {
        }

        override fun onSureClick() {
        }

    })
}
