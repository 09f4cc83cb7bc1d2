/*
 * Bottom-anchored share sheet that fills the screen. It shows a QR code built from the given share
 * URL next to the cached user's yuanfenhao, and wires six share buttons. onCreate sets the
 * frameless style, every onResume resizes the window, and initView fills the views once the
 * binding exists. A ShareClickLister can be stored through setShareClickLister.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogLiveShareBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.ZXingCreateQrBitmap
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenHeight
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat

class ShareDialog(private val shareUrl: String?) :
    BaseDialogFragment<MainViewModel, DialogLiveShareBinding>() {
    private var shareClickLister: ShareClickLister? = null
    override fun layoutId(): Int {
        return R.layout.dialog_live_share
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // dialog!! throws if the fragment has no dialog; the bottom gravity and full-screen size
        // are reapplied each time the fragment resumes.
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = getScreenWidth()
            lp.height = getScreenHeight()
            window.attributes = lp
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = CacheUtil.getUserInfo()
        val bitmap = ZXingCreateQrBitmap.createQRCodeBitmap(shareUrl, null)
        mDatabind.shareBg.ivShareQrcode.setImageBitmap(bitmap)
        // If no user is cached, the safe call yields null and toString turns it into the visible
        // text "null".
        mDatabind.shareBg.tvYuanfenhao.text = userInfo?.yuanfenhao.toString()
        bindClicks()
    }

    private fun bindClicks() {
        // the clicked view's id is read, but no action is taken for any of these views
        setOnclickNoRepeat(
            mDatabind.weChat,
            mDatabind.circle,
            mDatabind.qq,
            mDatabind.qrCode, mDatabind.copyLink, mDatabind.shareGroup
        ) { it.id }
    }


    fun setShareClickLister(shareClickLister: ShareClickLister) {
        this.shareClickLister = shareClickLister
    }

    /**
     * Five callbacks, one per share action, for the host to implement.
     */
    interface ShareClickLister {
        fun onShareWeChat()
        fun onShareMoments()
        fun onShareQq()
        fun onShareQzone()
        fun onCopyLink()
    }
}
