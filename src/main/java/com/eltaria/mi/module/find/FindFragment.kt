/*
 * Hosts the discovery screen: a ViewPager2 with a single video stream page, a tab indicator, and a
 * create button. initView builds the page and title lists once, binds them to the pager and
 * indicator, and wires the indicator's page callback to resume or pause that video page. Only
 * anchor users see the create button, and it opens a dropdown of publishing actions. Opening the
 * dropdown dims the activity window to alpha 0.9, and the dismiss listener sets it back to 1.
 */
package com.eltaria.mi.module.find

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentFindBinding
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.bindViewPager2LoveChat
import com.eltaria.mi.ext.init
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.setOnclickNoRepeat

class FindFragment : BaseFragment<MainViewModel, FragmentFindBinding>() {
    /**
     * Created on first use and then reused. Its content view is inflated again on every show.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * The page callbacks cast index 0 to VideoStreamFragment, so the first page must stay that
     * type.
     */
    var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) {
        // The fragment outlives its view: the page is added once, and a new view's pager is handed it.
        if (fragments.isEmpty()) {
            titles.add(getString(R.string.video))
            fragments.add(VideoStreamFragment.newInstance(""))
        }
        // Runs on every view creation, handing the kept fragments to the new pager.
        mDatabind.viewPager.init(this, fragments)

        if (TextUtils.equals("0", "1")){
            mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, titles,false){
                if (it==0){
                    val videoFragment = fragments[0] as VideoStreamFragment
                    videoFragment.resumeVisibleVideo()
                }else{
                    val videoFragment = fragments[0] as VideoStreamFragment
                    videoFragment.pausePlayingVideo()
                }
            }
        }else{
            // On page 0 the video stream resumes, and on any other page it pauses. The indicator
            // is still bound but then removed from layout (GONE).
            mDatabind.magicIndicator.bindViewPager2LoveChat(mDatabind.viewPager, titles,false){
                if (it==0){
                    val videoFragment = fragments[0] as VideoStreamFragment
                    videoFragment.resumeVisibleVideo()
                }else{
                    val videoFragment = fragments[0] as VideoStreamFragment
                    videoFragment.pausePlayingVideo()
                }
            }
            mDatabind.magicIndicator.visibility = View.GONE
        }
        // Both are refreshed after binding so they reflect the lists filled above.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // The list is never empty here, because of the check at the top. That keeps the value at
        // least 1, which ViewPager2 requires unless it uses its default.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        setOnclickNoRepeat(mDatabind.createImage) {
            showSendPopup()
        }
        // A null user counts as not an anchor, so the button is hidden.
        if (CacheUtil.getUserInfo()?.anchor == true) {
            mDatabind.createImage.visibility = View.VISIBLE
        }else{
            mDatabind.createImage.visibility = View.GONE
        }
    }
    /**
     * 显示发送操作弹出窗口
     */
    private fun showSendPopup() {
        if (popupWindow == null) {
            popupWindow = PopupWindow(activity)
        }

        // Because the views are inflated again, the click listeners below are attached to fresh
        // views on each show.
        val contentView = layoutInflater.inflate(
            R.layout.pop_homepage_send, null
        )
        popupWindow?.contentView = contentView

        // The popup is 120dp wide. It is anchored below the create button, shifted 98dp left, with
        // a 5dp gap.
        val desiredWidth = dp2px(120f)

        val tvDynamic: LinearLayout = contentView.findViewById(R.id.tv_dynamic)
        val tvPhoto: LinearLayout = contentView.findViewById(R.id.tv_photo)
        val tvVedio: LinearLayout = contentView.findViewById(R.id.tv_vedio)
        val tvProfit: LinearLayout = contentView.findViewById(R.id.tv_profit)
        val tvChatroom: LinearLayout = contentView.findViewById(R.id.tv_chatroom)

        // 设置点击事件
        tvDynamic.setOnClickListener(::navigateToRelease)

        tvPhoto.setOnClickListener(::dismissPopup)

        tvVedio.setOnClickListener(::navigateToReleaseFromVideo)

        tvProfit.setOnClickListener(::navigateToReleaseFromProfit)

        tvChatroom.setOnClickListener(::dismissPopupFromChatroom)

        // 设置窗口宽度
        popupWindow?.width = desiredWidth

        // 设置背景和外部遮罩透明度
        popupWindow?.isOutsideTouchable = true
        // The window dims to alpha 0.9 while the popup is open. onPopupDismissed sets it back to
        // 1.
        val layoutParams: WindowManager.LayoutParams? = activity?.window?.attributes
        layoutParams?.alpha = 0.9f
        activity?.window?.attributes = layoutParams

        // A background is set together with isOutsideTouchable, so a tap outside the popup
        // dismisses it. Being non-focusable, the popup does not take key focus from the activity.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        popupWindow?.isFocusable = false

        // 显示弹出窗口
        popupWindow?.showAsDropDown(mDatabind.createImage, dp2px(-98f), dp2px(5f))

        // Set after showing, but it still runs on a later dismiss. It restores the window alpha.
        popupWindow?.setOnDismissListener(::onPopupDismissed)
    }

    /**
     * 跳转到发布页面并关闭弹窗
     */
    private fun navigateToRelease(view: View) {
        // The dynamic, video and profit entries all go to the same release destination, then close
        // the popup.
        nav().navigateAction(
            R.id.action_to_ReleaseDynamicsFragment
        )
        popupWindow?.dismiss()
    }

    /**
     * 仅关闭弹窗
     */
    private fun dismissPopup(view: View) {
        // The photo entry only closes the popup.
        popupWindow?.dismiss()
    }

    /**
     * 跳转到发布页面并关闭弹窗
     */
    private fun navigateToReleaseFromVideo(view: View) {
        nav().navigateAction(
            R.id.action_to_ReleaseDynamicsFragment
        )
        popupWindow?.dismiss()
    }

    /**
     * 跳转到发布页面并关闭弹窗
     */
    private fun navigateToReleaseFromProfit(view: View) {
        nav().navigateAction(
            R.id.action_to_ReleaseDynamicsFragment
        )
        popupWindow?.dismiss()
    }

    /**
     * 仅关闭弹窗（用于 chatroom）
     */
    private fun dismissPopupFromChatroom(view: View) {
        // The chatroom entry only closes the popup.
        popupWindow?.dismiss()
    }

    /**
     * 弹窗关闭监听
     */
    private fun onPopupDismissed() {
        // Runs on every dismiss, from a menu entry or an outside tap, and sets the window alpha
        // back to 1.
        val layoutParams: WindowManager.LayoutParams? = activity?.window?.attributes
        layoutParams?.alpha = 1f
        activity?.window?.attributes = layoutParams
    }

    override fun layoutId(): Int {
        return R.layout.fragment_find
    }

    override fun initImmersionBar() {
        // The title bar view is given status-bar spacing, and the status bar font color comes from
        // isStatusBarDarkFont.
        ImmersionBar.with(this)
            .titleBar(mDatabind.viewBackground)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }
}
