/*
 * Shows and edits an anchor's voice and video call rates, starting from the anchor info in the
 * cached user. Tapping a price row either asks the user to contact customer service, when that
 * call type is off, or records the wanted picker in pickerType and opens it. If no grade list is
 * loaded yet, the tap requests it first. The observer on that list then builds the option lists
 * for the anchor's star level and opens the pending picker. A chosen price updates its label and,
 * unless it is "0", is sent through setAlonePrice.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.AnchorInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentRateSettingBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.FiltrateLister
import com.eltaria.mi.util.showCommonOptionsPicker
import com.eltaria.mi.util.toWebFragment
import com.eltaria.mi.viewmodel.mine.SettingViewModel
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.toast

/**
  @description 费率设置
 */
class RateSettingFragment : BaseFragment<SettingViewModel, FragmentRateSettingBinding>() {

    /**
     * A second view model scoped to this fragment, separate from the base SettingViewModel; it
     * supplies the grade list and the price update call.
     */
    private val viewModel: EditInfoViewModel by viewModels()

    /**
     * Null until the first successful grade-list response; while it is null or empty, each price
     * tap requests the list again instead of opening a picker.
     */
    private var integralGrades: ArrayList<IntegralGradeInfo>? = null
    private var userInfo: UserInfo? = null
    private var anchorInfo: AnchorInfo? = null
    /**
     * Created empty in initView and filled by the observer, each with a leading "0" entry before
     * the server prices.
     */
    private var voicePriceOptions: MutableList<String>? = null
    private var videoPriceOptions: MutableList<String>? = null
    /**
     * 1 selects the voice picker and 2 the video picker; at 0, before any price tap,
     * showPriceOptionsPicker does nothing.
     */
    private var pickerType: Int = 0
    override fun layoutId(): Int = R.layout.fragment_rate_setting
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }
    override fun createObserver() {
        super.createObserver()
        viewModel.integralGradeList.observe(this) {
            parseState(it, {
                integralGrades = it
                if (integralGrades != null) {
                    for (integralGrade in integralGrades!!) {
                        // Only grades whose star equals the anchor's star contribute options;
                        // userInfo is read with !!, so the cached user must be loaded before a
                        // response arrives.
                        if (userInfo!!.anchorInfoVO != null && integralGrade.star == userInfo!!.anchorInfoVO!!.star) {
                            // Example: voicePrices "10,20,30" splits into "10","20","30", giving
                            // the options "0","10","20","30".
                            val vps = integralGrade.voicePrices?.split(",")
                            val vdps = integralGrade.videoPrices?.split(",")
                            if (vps != null) {
                                // Options are appended, never cleared, so every matching grade
                                // adds its own "0" and prices to the same list.
                                voicePriceOptions?.add("0")
                                voicePriceOptions?.addAll(vps)
                            }
                            if (vdps != null) {
                                videoPriceOptions?.add("0")
                                videoPriceOptions?.addAll(vdps)
                            }
                        }
                    }
                    // Opens the picker for the pickerType set by the tap that started the request.
                    showPriceOptionsPicker()
                }
            }, {})
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化标题栏
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.rate_setting)) {
            nav().navigateUp()
        }
        // 获取缓存的用户信息
        userInfo = CacheUtil.getUserInfo()
        // 获取主播信息
        anchorInfo = userInfo?.anchorInfoVO
        // These lists must exist before a response arrives, because the observer appends with
        // ?.add and would skip a null list without notice.
        voicePriceOptions = arrayListOf()
        videoPriceOptions = arrayListOf()
        // 初始化显示的价格为私信价
        mDatabind.tvPrivateLetter.tvContent?.text = String.format(getString(R.string.spray_bar), anchorInfo?.textpricce.toString())
        // 语音开关状态
        mDatabind.cbVoice.isChecked = anchorInfo?.enablevoice!!
        // 视频开关状态
        mDatabind.cbVideo.isChecked = anchorInfo?.enablevideo!!
        // 语音通话价格
        mDatabind.tvVoicePrice.tvContent?.text = String.format(getString(R.string.spray_minutes), anchorInfo?.voiceprice.toString())
        // 视频通话价格
        mDatabind.tvVideoPrice.tvContent?.text = String.format(getString(R.string.spray_minutes), anchorInfo?.videoprice.toString())
        // 初始化点击事件
        initClickListeners()
    }

    private fun initClickListeners() {
        // 点击事件处理
        setOnclickNoRepeat(mDatabind.tvStarWeb, mDatabind.tvRateWeb, mDatabind.tvVoicePrice, mDatabind.tvVideoPrice) {
            // Each view is registered through setOnclickNoRepeat, and its id chooses between
            // opening a web page and opening a price picker.
            when (it.id) {
                R.id.tv_star_web -> {
                    CacheUtil.getAppSettingData()?.apply {
                        // 成长等级说明
                        toWebFragment(getString(R.string.grade_description), anchorStarDescription)
                    }
                }
                R.id.tv_rate_web -> {
                    CacheUtil.getAppSettingData()?.apply {
                        // 主播行为准则
                        toWebFragment(getString(R.string.chat_master_conduct_manual), urlAnchorBehaviorRule)
                    }
                }
                R.id.tv_video_price -> {
                    // Only an explicit false shows the dialog; a null flag falls through to the
                    // price picker.
                    if (anchorInfo?.enablevideo == false) {
                        // 视频通话费率提示
                        showOpenServiceDialog(1)
                    } else {
                        // 设置费率类型
                        pickerType = 2
                        // When the list has to be fetched, the picker opens later from the
                        // observer rather than here.
                        if (integralGrades == null || integralGrades?.size == 0) {
                            viewModel.postAnchorPointLevel()
                        } else {
                            // 显示价格选择器
                            showPriceOptionsPicker()
                        }
                    }
                }

                R.id.tv_voice_price -> {
                    if (anchorInfo?.enablevoice == false) {
                        // 语音服务开启提示
                        showOpenServiceDialog(2)
                    } else {
                        // 设置费率类型
                        pickerType = 1
                        if (integralGrades == null || integralGrades?.size == 0) {
                            viewModel.postAnchorPointLevel()
                        } else {
                            // 显示价格选择器
                            showPriceOptionsPicker()
                        }
                    }
                }
            }
        }
        // 语音开关切换监听
        mDatabind.cbVoice.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The dialog appears only on ACTION_UP while voice is disabled; when voice is
                // enabled, touching the switch has no visible effect.
                if (anchorInfo?.enablevoice == false) {
                    showOpenServiceDialog(2)
                }
            }
            // Returning true consumes every touch, so the checkbox never toggles itself; its state
            // stays as set in initView.
            true
        }
        // 视频开关切换监听
        mDatabind.cbVideo.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // 判断是否需要开启服务
                if (anchorInfo?.enablevideo == false) {
                    // 开启视频服务提示
                    showOpenServiceDialog(1)
                }
            }
            true
        }
    }

    /**
     * 添加微信弹窗
     */
    private fun showOpenServiceDialog(type: Int) {
        val dialog = CommonTipDialog()
        // showNow adds the dialog at once, so it is already attached when its text and click
        // listener are set below.
        dialog.showNow(childFragmentManager, "commonTipDialog")

        // Type 1 sets the video text and type 2 the voice text; any other value keeps the dialog's
        // default text.
        when (type) {
            // 开启视频通话
            1 -> {
                dialog.setContentText(R.string.contact_service_open_video_call)
            }
            // 开启语音通话
            2 -> {
                dialog.setContentText(R.string.contact_service_open_voice_call)
            }
            else -> {}
        }
        dialog.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onSure() {
                val appSettingData = CacheUtil.getAppSettingData()
                if (appSettingData != null) {
                    // Navigation happens only when the cached settings hold a non-empty WeChat id;
                    // in every other case a failure toast is shown.
                    if (appSettingData.customerServiceWX.isNotEmpty()) {
                        nav().navigateAction(R.id.action_to_ServiceWeChatFragment)
                    } else {
                        toast(R.string.failed_add_customer_service)
                    }
                } else {
                    toast(R.string.failed_add_customer_service)
                }
                // Both buttons dismiss with state loss allowed, so a click that comes after the
                // fragment's state has been saved does not throw.
                dialog.dismissAllowingStateLoss()
            }

            override fun onCecal() {
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Chooses the voice or video option list by pickerType and shows it in the common options
     * picker; a null context or list shows nothing.
     */
    private fun showPriceOptionsPicker() {
        if (pickerType == 1) {
            context?.apply {
                voicePriceOptions?.let {
                    showCommonOptionsPicker(it, object : FiltrateLister {
                        override fun onFiltrate(type: Int, content: String?) {
                            // The label changes for any choice, including "0"; the qualified
                            // getString uses the fragment rather than the Context receiver of
                            // apply.
                            mDatabind.tvVoicePrice.tvContent?.text = String.format(this@RateSettingFragment.getString(R.string.spray_minutes), content)
                            // Choosing "0" only changes the label; nothing is sent, so the stored
                            // price stays as it was.
                            if (content != "0") {
                                val map = HashMap<String, Any?>()
                                map["voicePrice"] = content
                                viewModel.setAlonePrice(map as Map<String, Any>)
                            }
                        }
                    })
                }
            }
        } else if (pickerType == 2) {
            context?.apply {
                videoPriceOptions?.let {
                    showCommonOptionsPicker(it, object : FiltrateLister {
                        override fun onFiltrate(type: Int, content: String?) {
                            mDatabind.tvVideoPrice.tvContent?.text = String.format(this@RateSettingFragment.getString(R.string.spray_minutes), content)
                            if (content != "0") {
                                val map = HashMap<String, Any?>()
                                // The map carries a single key, voicePrice or videoPrice, so each
                                // request updates only one rate.
                                map["videoPrice"] = content
                                viewModel.setAlonePrice(map as Map<String, Any>)
                            }
                        }
                    })
                }
            }
        }
    }

}
