/*
 * Shows one complaint's message thread as a paged list, lets the user reply with text and up to
 * four picked images, and can delete the complaint. initView reads the complaint from the fragment
 * arguments, and loadData pages through the thread through ComplaintViewModel, whose results go to
 * onDataLoaded. On send, the request goes out and a local copy of the message is kept in
 * pendingFeedback. Only when addComplainSucceed reports success is that copy added to the list and
 * the input reset. A successful delete navigates back.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.CommonImageInfo
import com.eltaria.mi.databinding.FragmentComplaintConversationBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.ComplaintInfo
import com.eltaria.mi.module.mine.model.FeedbackExchangeInfo
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.ComplaintViewModel
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageFileCompressEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast

class ComplaintConversationFragment : BaseListFragment<MainViewModel, FragmentComplaintConversationBinding>(),
    View.OnClickListener {
    val viewModel: ComplaintViewModel by viewModels()
    private var complaintInfo: ComplaintInfo? = null
    private var adapter: ComplaintConversationAdapter? = null

    /**
     * Stays null until initView runs. It holds the images sent with the next reply and is also
     * passed to the picker as its preselection.
     */
    private var selectedImages: MutableList<CommonImageInfo>? = null

    /**
     * Holds the locally built reply between the send request and its success result, and is
     * cleared once that reply is shown.
     */
    private var pendingFeedback: FeedbackExchangeInfo? = null

    /**
     * Keeps a typed reference so the send-success observer can add the sent message without a
     * reload.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ComplaintConversationAdapter(mutableListOf<FeedbackExchangeInfo>()).also {
            adapter = it
        }
    }

    /**
     * The header shows the complaint's reason as its title, with 20dp top and 28dp side margins.
     */
    override fun getHeaderView(): View? {
        val headerView = layoutInflater.inflate(R.layout.complain_header_view, null)
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp2px(20f)
            leftMargin = dp2px(28f)
            rightMargin = dp2px(28f)
        }
        headerView.layoutParams = layoutParams
        val textView = headerView.findViewById<TextView>(R.id.tv_title)
        val contentView = headerView.findViewById<TextView>(R.id.tv_content)
        textView.text = complaintInfo?.reason
        return headerView
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar).statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun createObserver() {
        super.createObserver()
        // Each page result is wrapped as an ApiPagerResponse of content, hasNext and page number,
        // which the base list uses to add rows and decide whether more pages exist.
        viewModel.feedbackExchangeInfoList.observe(this) { resultState ->
            parseState(resultState, {
                onDataLoaded(
                    ApiPagerResponse(
                        it.content,
                        it.hasNext,
                        it.number
                    )
                )
            }, { toast(it.errorMsg) })
        }
        viewModel.addComplainSucceed.observe(this) { resultState ->
            parseState(resultState, {
                // Handles a success result that arrives with no reply waiting, which adds nothing.
                if (pendingFeedback != null) {
                    adapter?.addData(pendingFeedback!!)
                    mDatabind.etContent.setText("")
                    // Relies on initView having created the list.
                    selectedImages!!.clear()
                    pendingFeedback = null
                }
            }, { toast(it.errorMsg) })
        }
        viewModel.deleteComplainSucceed.observe(this) { resultState ->
            parseState(resultState, {
                nav().navigateUp()
            }, { toast(it.errorMsg) })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_send -> {
                val content = mDatabind.etContent.text.toString()
                // Only a fully empty field is rejected, so text of just spaces is still sent.
                if (TextUtils.isEmpty(content)) {
                    toast(R.string.enter_suggestion)
                    return
                }

                viewModel.complaintFeedback(complaintInfo?.id, content, selectedImages)

                // Built after the request is issued. The message is marked as not from staff and
                // stamped with the device's current time.
                pendingFeedback = FeedbackExchangeInfo()
                pendingFeedback?.staff = false
                pendingFeedback?.content = content
                pendingFeedback?.createtime = TimeUtil.formatCurrentDate("yyyy-MM-dd HH:mm:ss")

                // Only images with a non-null url become attachments. For example, three images
                // with one null url give two attachments.
                if (selectedImages != null && selectedImages!!.size > 0) {
                    val attachments: MutableList<String> = mutableListOf<String>()
                    for (info in selectedImages!!) {
                        val url = info.url
                        if (url != null) {
                            attachments.add(url)
                        }
                    }
                    pendingFeedback?.attachments = attachments
                }
            }

            R.id.iv_image -> {
                openImagePicker()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_complaint_conversation
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the method returns before the click listeners are set, so send and
        // image do nothing and selectedImages stays null.
        val arguments = arguments ?: return
        complaintInfo = arguments.getParcelable("complaintInfo")
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.help_and_feedback)) {
            nav().navigateUp()
        }
        selectedImages = mutableListOf<CommonImageInfo>()
        mDatabind.tvSend.setOnClickListener(this)
        mDatabind.ivImage.setOnClickListener(this)
    }

    fun openImagePicker() {
        // Up to 4 images can be picked in a 3-column grid, starting from the images already
        // chosen.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine()).setMaxSelectNum(4).setImageSpanCount(3)
            .setSelectedData(toLocalMedia(selectedImages)).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        // The picker result replaces the whole previous selection rather than
                        // adding to it.
                        selectedImages?.clear()
                        val selectMediaPaths = ArrayList<String>()
                        for (localMedia in result) {
                            val path = localMedia.path

                            val compressPath = localMedia.compressPath
                            var mediaPath = path
                            // Chooses the path in this order: path first, then compressPath, then
                            // realPath.
                            if (!TextUtils.isEmpty(mediaPath)) {
                                // 如果有沙盒路径，默认返回
                            } else if (!TextUtils.isEmpty(compressPath)) {
                                // 判断是否有压缩路径
                                mediaPath = compressPath
                            } else {
                                // 都没有则返回真实路径
                                mediaPath = localMedia.realPath
                            }
                            selectMediaPaths.add(mediaPath)
                            // Each image is inserted at index 0, so the list ends up in reverse
                            // pick order. Picking A, B, C stores C, B, A.
                            selectedImages?.add(
                                0,
                                CommonImageInfo(localMedia.id, mediaPath, 0, 1, 0)
                            )
                        }
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Converts stored images to LocalMedia with only id and path set. Entries whose itemTe is 1
     * are skipped, and a null list gives an empty list.
     */
    fun toLocalMedia(selectList: List<CommonImageInfo>?): List<LocalMedia> {
        val localMedia = mutableListOf<LocalMedia>()
        if (selectList != null) {
            for (entity in selectList) {
                if (entity.itemTe != 1) {
                    val info = LocalMedia()
                    info.id = entity.id
                    info.path = entity.url
                    localMedia.add(info)
                }
            }
        }
        return localMedia
    }

    /**
     * Returns null when the fragment is not attached to a context.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return this.context?.vertical()
    }

    /**
     * getMore is not read here. The page number comes from the base class and 20 items are asked
     * for, and with no complaint id no request is made.
     */
    override fun loadData(getMore: Boolean) {
        val id = complaintInfo?.id
        if (id != null) {
            viewModel.complaintContents(id, page, 20)
        }
    }

    /**
     * Does nothing without a complaint id. Otherwise the result reaches the deleteComplainSucceed
     * observer, which leaves this screen.
     */
    fun deleteComplaint() {
        val id = complaintInfo?.id
        if (id != null) {
            viewModel.complaintDelete(id)
        }
    }
}
