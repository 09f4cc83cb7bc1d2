/*
 * Shows one customer-service WeChat ID and its QR code image, both taken from the cached app
 * settings, and lets the user copy the ID, move to the next entry or save the image. initView
 * reads the list once into serviceList and shows the entry at currentIndex. onClick then works
 * from the same fields, so wechatId and codeUrl hold the entry last put on screen, and those are
 * what the copy and save buttons use.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.CustomerServiceWX
import com.eltaria.mi.databinding.FragmentServiceWechatBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.FileUtils
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.util.ClipboardUtil
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.toast

class ServiceWeChatFragment : BaseFragment<MainViewModel, FragmentServiceWechatBinding>(),
    View.OnClickListener {

    /**
     * Grows by one on each refresh and is never reset; only its remainder modulo the list size
     * picks the entry.
     */
    private var currentIndex = 0
    private var wechatId: String? = null
    private var codeUrl: String? = null
    private var serviceList: List<CustomerServiceWX>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 工具栏
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.service_wechat)) {
            nav().navigateUp()
        }

        // 检查服务列表缓存
        serviceList = CacheUtil.getAppSettingData()?.customerServiceWX
        // A missing list and an empty list both count as no service being configured.
        if (serviceList == null || serviceList?.isEmpty() == true) {
            toast(R.string.please_contact_customer_service)
            nav().navigateUp()
        }

        val firstService = serviceList?.getOrNull(currentIndex)
        wechatId = firstService?.wx
        codeUrl = firstService?.codeUrl

        mDatabind.tvWxCode.text = wechatId
        ImageHelper.loadImage(context, codeUrl, mDatabind.ivWx)

        // 设置点击事件
        mDatabind.btCopyCode.setOnClickListener(this)
        mDatabind.btRefresh.setOnClickListener(this)
        mDatabind.btSaveImage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_copy_code -> {
                // 复制微信号
                wechatId?.let {
                    ClipboardUtil.clipPlainText(it)
                }
                toast(R.string.copy_successfully)
            }

            R.id.bt_refresh -> {
                // 切换到下一个客服微信
                currentIndex++
                val nextService = serviceList?.get(currentIndex % serviceList?.size!!)
                wechatId = nextService?.wx
                codeUrl = nextService?.codeUrl

                mDatabind.tvWxCode.text = wechatId
                ImageHelper.loadImage(context, codeUrl, mDatabind.ivWx)
            }

            R.id.bt_save_image -> {
                // 保存图片到本地
                mDatabind.ivWx.apply {
                    // Discarding the old cache first makes buildDrawingCache capture the QR image
                    // now displayed, not one cached before a refresh.
                    destroyDrawingCache()
                    isDrawingCacheEnabled = true
                    buildDrawingCache()
                }
                val bitmap = mDatabind.ivWx.drawingCache
                context?.let {
                    FileUtils.saveImage(it, bitmap)
                }
            }
        }
    }

    override fun layoutId() = R.layout.fragment_service_wechat
}
