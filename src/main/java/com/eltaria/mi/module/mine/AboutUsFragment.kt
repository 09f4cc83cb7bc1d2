/*
 * Shows the about screen: a version row, three rows that open web pages from cached app settings,
 * and an update check. initView reads the cached settings and makes this fragment the click
 * listener for all four rows, and onClick picks the action by view id. Tapping the version row
 * asks the view model for version info. createObserver receives the result and shows either an
 * update dialog or a toast.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.UpdateVersionInfo
import com.eltaria.mi.databinding.FragmentAboutBinding
import com.eltaria.mi.dialog.UpDataLoadDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toWebFragment
import com.eltaria.mi.viewmodel.mine.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.util.toast

/**
 * 关于我们
 */
class AboutUsFragment : BaseFragment<SettingViewModel, FragmentAboutBinding>(), View.OnClickListener {

    /**
     * app配置相关信息
     */
    var settingInfo: AppSettingInfo? = null

    override fun layoutId(): Int {
        return R.layout.fragment_about
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this fragment's lifecycle, and each emitted UpdateVersionInfo is
        // passed to showUpdateDialog.
        mViewModel.updateVersionInfo.observe(this) {
            showUpdateDialog(this, it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //版本号
            R.id.tv_version_number -> {
                mViewModel.version()
            }

            //用户协议
            R.id.tv_user_agreement -> {
                // If no cached settings were found in initView, settingInfo is null and the tap
                // does nothing; the same applies to the next two rows.
                settingInfo?.let {
                    this.toWebFragment(getString(R.string.user_agreement), it.userAgreement)
                }
            }

            //隐私协议
            R.id.tv_privacy_protocol -> {
                settingInfo?.let {
                    this.toWebFragment(getString(R.string.privacy_policy), it.privacyProtocol)
                }
            }

            //行为准则
            R.id.tv_behavior_ruler -> {
                settingInfo?.let {
                    this.toWebFragment(getString(R.string.platform_code_conduct), it.platformUsageAgreement)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(
            getString(R.string.about_fate_chat)
        ) {
            nav().navigateUp()
        }
        // The settings are read from the cache only once here, so all later link taps use this
        // snapshot.
        settingInfo = CacheUtil.getAppSettingData()
        // The displayed version is a fixed string, separate from whatever the version check
        // returns.
        mDatabind.tvVersionNumber.tvContent?.text = "V1.1.0"
        mDatabind.tvVersionNumber.setOnClickListener(this)
        mDatabind.tvUserAgreement.setOnClickListener(this)
        mDatabind.tvPrivacyProtocol.setOnClickListener(this)
        mDatabind.tvBehaviorRuler.setOnClickListener(this)
    }

    companion object {
        fun showUpdateDialog(fragment: AboutUsFragment, info: UpdateVersionInfo) {
            // TextUtils.isEmpty is true for both null and "", so either one counts as "no update"
            // and shows the toast.
            if (!TextUtils.isEmpty(info.version)) {
                UpDataLoadDialog().apply {
                    // showNow commits the dialog right away, so it is already attached when
                    // showUpdateInfo runs.
                    showNow(fragment.childFragmentManager, "upDataLoadDialog")
                    showUpdateInfo(info)
                }
            }else{
                toast(R.string.version_detail)
            }
        }
    }
}
