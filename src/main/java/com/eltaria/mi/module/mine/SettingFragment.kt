/*
 * Builds the settings screen, whose entries and switches depend on the cached app settings and on
 * whether the cached user is an anchor. Each tap goes to navigation, a dialog or a view-model
 * request. Destructive actions pass through showTipDialog, which asks for confirmation first.
 * Log-off finishes asynchronously: when the view model's logOff result arrives through
 * createObserver, the cached user is cleared and MainActivity is started again.
 */
package com.eltaria.mi.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentSettingBinding
import com.eltaria.mi.dialog.ApplyAnchorDialog
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.mine.SettingViewModel
import com.example.imlive.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.finishAllActivity
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>() {

    /**
     * Holds the Boolean that ApplyAnchorDialog reports when it finishes; only a false result
     * restarts the app.
     */
    var anchorApplied = false

    private fun handleUserInfoState(resultState: ResultState<UserInfo>) {
        // Only the success branch is handled: the returned profile replaces the cached user info.
        parseState(resultState, { CacheUtil.setUserInfo(it) })
    }

    private fun handleLogOffState(it: ResultState<String>) {
        // On success the returned string is shown as a toast, the cached user is cleared, every
        // activity is finished and MainActivity is started fresh, the same sequence the sign-out
        // entry uses.
        parseState(it, {
            toast(it)
            CacheUtil.setUserInfo(null)

            finishAllActivity()
            startActivity(Intent(context, MainActivity::class.java))
        })
    }

    private fun onMuteChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The stored flag is the inverse of the switch, matching initView, which checks it when
        // mute is not true; so checked posts mute = false.
        mViewModel.postUserSetting("mute", !isChecked)
    }

    private fun onFriendOnlineChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unlike mute, this flag is posted with the same sense as the switch.
        mViewModel.postUserSetting("friendonlinenotify", isChecked)
    }

    private fun initClickListeners() {
        setOnclickNoRepeat(
            mDatabind.tvAboutChat,
            mDatabind.tvBlacklist,
            mDatabind.tvClearMessage,
            mDatabind.tvClear,
            mDatabind.tvExitAccount,
            mDatabind.tvApplyAnchor,
            mDatabind.tvRateSetting,
            mDatabind.tvJoinUnion,
            mDatabind.tvLogOff
        ) {
            when (it.id) {
                R.id.tv_about_chat -> { // 关于我们
                    nav().navigateAction(R.id.action_to_AboutUsFragment)
                }

                R.id.tv_apply_anchor -> {// 申请主播
                    ApplyAnchorDialog().apply {
                        setOnDialogFinishListener(object : ApplyAnchorDialog.OnDialogFinishListener {
                            override fun onFinish(applyAnchor: Boolean) {
                                this@SettingFragment.anchorApplied = applyAnchor
                                // A false result finishes every activity and relaunches
                                // MainActivity; true only records the flag and leaves this screen
                                // open.
                                if (!applyAnchor) {
                                    finishAllActivity()
                                    this@SettingFragment.startActivity(
                                        Intent(this@SettingFragment.context, MainActivity::class.java)
                                    )
                                }
                            }
                        })
                    }.show(childFragmentManager, "applyAnchorDialog")
                }

                R.id.tv_blacklist -> { // 黑名单
                    nav().navigateAction(R.id.action_to_BlackListFragment)
                }

                R.id.tv_clear -> {//清除缓存
                    showTipDialog(1)
                }

                R.id.tv_clear_message -> { // 清空聊天记录
                    showTipDialog(2)
                }

                R.id.tv_exit_account -> { // 退出账号
                    // The cached user is cleared before the relaunch, so the new MainActivity
                    // finds no cached user.
                    CacheUtil.setUserInfo(null)
                    finishAllActivity()
                    startActivity(Intent(context, MainActivity::class.java))
                }

                R.id.tv_join_union -> {// 加入公会
                    nav().navigateAction(R.id.action_to_JoinInUnionFragment)
                }

                R.id.tv_log_off -> { // 注销账号
                    showTipDialog(3)
                }

                R.id.tv_rate_setting -> { // 费率设置
                    nav().navigateAction(R.id.action_to_RateSettingFragment)
                }
            }
        }
        // These are attached at the end of initView, after the switch states have been restored
        // from cache, so restoring them posts no setting back.
        mDatabind.chargeVoice.setOnCheckedChangeListener(this::onMuteChanged)
        mDatabind.changeFriendOnline.setOnCheckedChangeListener(this::onFriendOnlineChanged)
    }

    /**
     * clickType picks the action: 1 for clearing the cache, 2 for clearing chat history, 3 for
     * log-off; any other value sets no text, and confirming then only dismisses.
     */
    private fun showTipDialog(clickType: Int) {
        val dialog = CommonTipDialog()
        // showNow commits the dialog transaction synchronously, so the dialog is attached before
        // its text and click listener are set below.
        dialog.showNow(childFragmentManager, "commonTipDialog")
        when (clickType) {
            1 -> {// 清除缓存
                dialog.setContentText(R.string.clear_the_cache)
            }

            2 -> {// 清空聊天记录
                dialog.setContentText(R.string.clear_chat_history)
            }

            3 -> {// 注销账号
                dialog.setContentText(R.string.log_out_current_account)
            }
        }
        dialog.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onSure() {
                when (clickType) {
                    1 -> {
                        toast(R.string.cache_emptied)
                    }

                    2 -> {
                        toast(R.string.chat_history_cleared)
                        CommonUtil.clearMessage()
                    }

                    // Only the request is sent here; the account is cleared later in
                    // handleLogOffState when the result arrives.
                    3 ->
                        mViewModel.requestLogOff()
                }
                // Dismissing with state loss allowed keeps the confirm from failing if the
                // fragment state has already been saved.
                dialog.dismissAllowingStateLoss()
            }

            override fun onCecal() {
                dialog.dismissAllowingStateLoss()
            }

        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.userInfo.observe(this) { handleUserInfoState(it) }
        mViewModel.logOff.observe(this) { handleLogOffState(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.set_up)) {
            nav().navigateUp()
        }

        val appSettingData = CacheUtil.getAppSettingData()
        appSettingData?.apply {
            // Only enableLogoff == 1 reveals the log-off entry; any other value, or missing
            // settings, leaves its layout visibility unchanged.
            if (enableLogoff == 1)
                mDatabind.tvLogOff.visibility = View.VISIBLE
        }

        // 只有主播显示 费率设置
        CacheUtil.getUserInfo()?.apply {
            // anchor is nullable here, so null counts as not an anchor and takes the else branch.
            if (anchor == true) {
                mDatabind.rlEnableassistant.visibility = View.GONE
                mDatabind.enableassistantVoice.isChecked = setting?.enableassistant == true
                mDatabind.changeFriendOnline.isChecked = setting?.friendonlinenotify == true
                mDatabind.tvRateSetting.visibility = View.VISIBLE
                mDatabind.rlFriendOnlineGroup.visibility = View.VISIBLE
                mDatabind.tvJoinUnion.visibility = View.VISIBLE
                // A missing, empty or "0" guild id is treated as not joined, as MineFragment reads
                // it, so no prompt is shown.
                if (!anchorInfoVO?.guildid.isNullOrEmpty() && anchorInfoVO?.guildid != "0")
                    mDatabind.tvJoinUnion.setTvPromptText(getString(R.string.has_joined_guild))
            } else {
                // The apply-anchor entry needs both conditions: sex is not 2 and the app settings
                // have identification == 1.
                if (sex != 2 && appSettingData?.identification == 1)
                    mDatabind.tvApplyAnchor.visibility = View.VISIBLE
                mDatabind.rlEnableassistant.visibility = View.GONE
                mDatabind.tvRateSetting.visibility = View.GONE
                mDatabind.rlFriendOnlineGroup.visibility = View.GONE
            }
            // Checked means not muted, so a mute flag that is false or absent checks the switch,
            // the inverse of what onMuteChanged posts.
            mDatabind.chargeVoice.isChecked = setting?.mute != true
        }
        initClickListeners()
    }

    override fun layoutId() = R.layout.fragment_setting
}
