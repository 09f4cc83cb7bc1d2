/*
 * Runs the one-to-one chat screen for a peer passed in the arguments. It loads that peer's message
 * history through ChatMessageViewModel, sorts it and hands it to the base list machinery. It then
 * appends sent and received messages that arrive on LiveDataBus channels. Voice recording is
 * driven by three bus events: start_record starts capture, voice_move toggles the cancel state,
 * and end_record stops capture; the recorder callback then sends or deletes the file. The peer in
 * userInfo is read in initView, replaced by fresh data from otherUserInfo, and used by the
 * adapter, calls, receipts and the header views.
 */
package com.eltaria.mi.module.message

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.EventAssistantInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentTitleListBinding
import com.eltaria.mi.dialog.DialogOtherCall
import com.eltaria.mi.ext.showOnline
import com.eltaria.mi.module.message.call.CallUtil
import com.eltaria.mi.module.message.input.InputLayoutUI
import com.eltaria.mi.util.AudioPlayer
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.util.lookContact
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.ChatMessageViewModel
import com.eltaria.mi.widget.ExoPlayerEngine
import com.eltaria.mi.widget.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.imlive.LiveManager
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.Status
import com.example.imlive.im.enum_.CallType
import com.example.imlive.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.callback.MyOnTouchListener
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.ConvertLanguageUtil
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.toast
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 聊天界面
 **/
class ChatFragment : BaseListFragment<MainViewModel, FragmentTitleListBinding>() {

    /**
     * Scoped to this fragment through viewModels(). It is separate from the MainViewModel the base
     * class is typed with, and it owns message loading, sending, peer info and bag queries.
     */
    private val chatViewModel: ChatMessageViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_title_list
    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Stays null until createAdapter builds it, so the many messageAdapter?. calls below do
     * nothing before then.
     */
    private var messageAdapter: MessageListAdapter? = null
    private var userInfo: UserInfo? = null
    /**
     * Comes from the "bottomVisible" argument, which newInstance fills from isSystem. When true,
     * initView hides the title bar, the input layout and the video entry.
     */
    private var bottomVisible: Boolean = false

    // 录音时手指上滑 切换为取消状态
    private var isRecording = false

    /**
     * Returns null when the fragment has no context yet.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.vertical()
    /**
     * Builds the adapter from userInfo, so userInfo must already be read from the arguments. If it
     * is null, messageAdapter stays null and the !! on return throws.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        messageAdapter = userInfo?.let {
            MessageListAdapter(mutableListOf(), it)
        }
        return messageAdapter!!
    }



    /**
     * Asks for all four permissions in one request. A denial only shows a toast; nothing here
     * disables the related features.
     */
    private fun requestPermissions() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    toast(R.string.not_permission_use_functions)
                }
            }
    }

    /**
     * Resetting the chronometer base to now makes the timer count from zero for each new
     * recording.
     */
    private fun showRecordingUi() {
        mDatabind.layoutPlayAudio.visibility = View.VISIBLE
        mDatabind.timer.base = SystemClock.elapsedRealtime()
        mDatabind.timer.start()
    }

    /**
     * The base is reset after stopping so the next display starts at zero rather than at the last
     * elapsed time.
     */
    private fun hideRecordingUi() {
        mDatabind.layoutPlayAudio.visibility = View.GONE
        mDatabind.timer.stop()
        mDatabind.timer.base = SystemClock.elapsedRealtime()
    }

    /**
     * The target index is shifted past the adapter headers. For example, 1 header and 5 messages
     * give 1 + 5 - 1 = 5. When there is no adapter, it falls back to 0.
     */
    private fun scrollToLastMessage() {
        val lastIndex = messageAdapter?.data?.size?.let { size ->
            messageAdapter?.let { it.headerLayoutCount + size - 1 }
        } ?: 0
        mDatabind.recyclerView.scrollToPosition(lastIndex)
    }

    // 延迟后回到主线程滚动到最后一条消息
    private fun scheduleScrollToLast() {
        // The 200 ms wait runs off the main thread, so newly added items get a chance to be laid
        // out. The scroll itself is switched back to Main because it touches views. Because
        // lifecycleScope is used, the job is cancelled with the fragment.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                scrollToLastMessage()
            }
        }
    }

    /**
     * true shows the cancel tip on a red background. false restores the normal tip, and background
     * resource 0 clears the colour.
     */
    private fun updateCancelTip(cancelState: Boolean) {
        if (cancelState) {
            mDatabind.timerTip.setText(R.string.recording_cancel_tip)
            mDatabind.timerTipContainer.setBackgroundResource(R.color.red_common)
        } else {
            mDatabind.timerTip.setText(R.string.recording_cancel)
            mDatabind.timerTipContainer.setBackgroundResource(0)
        }
    }

    companion object {
        /**
         * The keys "userInfo" and "bottomVisible" must match the ones initView reads back.
         * userInfo is stored as a Parcelable and read with getParcelable.
         */
        fun newInstance(
            userInfo: UserInfo,
            isSystem: Boolean = false,
        ): ChatFragment {
            return ChatFragment().apply {
                arguments = bundleOf(
                    "userInfo" to userInfo,
                    "bottomVisible" to isSystem
                )
            }
        }
    }

    /**
     * First fetches the peer's extra info. On success, it calls the imported lookContact on the
     * activity with the type, the peer and the result. The failure callback does nothing, so a
     * failed lookup has no visible effect. The type is passed through unchanged from the social
     * buttons.
     */
    private fun lookContact(type: Int) {
        chatViewModel.extInfo(
            userInfo!!.id,
            {
                activity?.run { lookContact(type, userInfo!!, it) }
            },
            {}
        )


    }

    override fun initImmersionBar() {
        // clTitle is registered as the title bar. keyboardEnable(true) lets the library handle the
        // soft keyboard for the bottom input layout.
        ImmersionBar.with(this).keyboardEnable(true).titleBar(mDatabind.clTitle)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    override fun createObserver() {
        super.createObserver()
        // Only SUCCESS results are used; every other status is ignored.
        chatViewModel.imMessageList.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                val list = resource.data as List<ImMessage>
                // Sorts the list in place by ImMessage's own natural order before it is shown as a
                // single page.
                Collections.sort(list)
                onDataLoaded(ApiPagerResponse(list, false, 0))
                // A read receipt is sent for the whole adapter list each time history is loaded.
                CommonUtil.sendReceipt(userInfo!!.id, messageAdapter!!.data)
                scheduleScrollToLast()
            }
        }
        // 消息发送成功后加入列表
        LiveDataBus.get().with("imSendSuccess", ImMessage::class.java).observe(this) {
            // Sent messages are appended at the end once sending ends (a failed one carries the
            // failed status), and the input text is cleared here.
            messageAdapter?.addData(it)
            // The input is cleared only once a send result comes back over the bus, not when the
            // user taps send.
            mDatabind.inputLayout.clearTextInput()
            scheduleScrollToLast()
        }
        // 录音时手指滑动 是否处于取消状态
        LiveDataBus.get().with("voice_move", Boolean::class.java).observe(this) {
            // isRecording actually holds the cancel state, not whether capture is running. The
            // recorder callback reads it to choose between discarding and sending.
            isRecording = it
            updateCancelTip(it)
        }
        // 开始录音
        LiveDataBus.get().with("start_record", Boolean::class.java).observe(this) {
            // Shows the timer, then starts capture. What happens to the file is decided later in
            // onCompletion.
            showRecordingUi()
            AudioPlayer.instance.startRecord(object : AudioPlayer.Callback {
                override fun onCompletion(success: Boolean?) {
                    // A false or null success value both count as a recording error.
                    if (success == true) {
                        // The file is deleted and the flag is reset here, so the next recording is
                        // not discarded as well.
                        if (isRecording) {
                            // 取消录音
                            isRecording = false
                            val file = File(AudioPlayer.instance.getPath())
                            if (file.exists()) {
                                file.delete()
                            }
                        } else {
                            // 发送录音
                            if (AudioPlayer.instance.getDuration() < 1) {
                                // A duration below 1, in AudioPlayer's units, is rejected with a
                                // toast and the file is left in place.
                                toast(R.string.chat_audio_too_short)
                            } else {
                                // If the recorder has no path, nothing is sent.
                                AudioPlayer.instance.getPath()?.let { it1 ->
                                    chatViewModel.sendVoiceMessage(
                                        it1,
                                        AudioPlayer.instance.getDuration(),
                                        userInfo?.id.toString()
                                    )
                                }
                            }
                        }
                    } else {
                        toast(R.string.recording_error)
                    }
                }

                override fun onPrepared() {}
            })
        }
        // Hides the timer and stops capture. The send-or-discard choice belongs to the callback
        // passed in start_record.
        LiveDataBus.get().with("end_record", Boolean::class.java).observe(this) {
            hideRecordingUi()
            AudioPlayer.instance.stopRecord()
        }
        // Only messages whose sender matches the open peer's id and whose msgType is not 103 are
        // appended. Messages from other chats are dropped here.
        LiveDataBus.get().with("imReceiveMessage", ImMessage::class.java).observe(this) {
            if (TextUtils.equals(
                    it.fromUser,
                    userInfo?.id.toString()
                ) && it.msgType != 103
            ) {
                messageAdapter?.addData(it)
                // The receipt covers the whole list, not just the new message. Unlike sent
                // messages, incoming ones do not trigger a scroll.
                CommonUtil.sendReceipt(userInfo!!.id, messageAdapter!!.data)
            }
        }
        LiveDataBus.get().with("assistant", EventAssistantInfo::class.java).observe(this) {
            // Assistant events are forwarded to the view model unchanged.
            chatViewModel.assistantAnswer(it)
        }
        LiveDataBus.get().with("scroll_bottom", Boolean::class.java).observe(this) {
            scheduleScrollToLast()
        }
        LiveDataBus.get().with("refresh_message", String::class.java).observe(this) {
            // Reloads only when the event names the peer of this screen. requestData(false) ends
            // in loadData, which fetches the whole list again.
            if (TextUtils.equals(it, userInfo?.id.toString())) {
                requestData(false)
            }
        }
        chatViewModel.otherUserInfo.observe(this) {
            // Replaces the argument copy of the peer with the server copy, so calls and receipts
            // made later use the fresh data.
            userInfo = it
            mDatabind.tvLanguage.text =
                ConvertLanguageUtil.instance?.getLanguage(it.selectedLanguage)
            // Online state is shown only when the server sent it. For the address, city is
            // preferred and selectedCountry is the fallback when city is empty.
            it.online?.let { it1 -> showOnline(it1, mDatabind.tvOnline, 0) }
            if (!TextUtils.isEmpty(it.city)) {
                mDatabind.tvAddress.text = it.city
            } else {
                mDatabind.tvAddress.text = it.selectedCountry
            }
        }

        //消息阅后回执改变
        LiveDataBus.get().with("imMessageReceipt")
            .observe(this) {
                // Any receipt event marks every message in the list as read, whatever its payload.
                // The whole list is then redrawn.
                val listMessage = messageAdapter?.data

                listMessage?.let {
                    it.forEach { messageImMessage ->
                        messageImMessage.read = true

                    }
                    messageAdapter?.notifyDataSetChanged()
                }

            }

        // Unlike the other observers, this one is tied to viewLifecycleOwner. It reacts only to
        // the value "1", and only refreshes while the card counter is visible.
        LiveDataBus.get().with("update_backpack")
            .observe(viewLifecycleOwner) {
                if (TextUtils.equals("1", it.toString())) {
                    if (mDatabind.topCountView.visibility == View.VISIBLE) {
                        refreshBagInfo()
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the chatting-account state follows the fragment's visibility.
        CommonUtil.setChattingAccountPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Any exception, including one from userInfo still being null, is printed and
            // swallowed so resuming cannot crash here.
            CommonUtil.setChattingAccountResume(userInfo!!.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initData() {
        super.initData()

        // Pull-to-refresh is switched off; history comes only from loadData and the bus events.
        mDatabind.swipeRefresh.setEnableRefresh(false)
        // When LiveManager returns a message for argument 0, it is passed to the view model before
        // any list loading.
        val ipMessage = LiveManager.getInstance().getImMessage(0)
        if (ipMessage != null) {
            chatViewModel.setIP2PMessage(ipMessage)
        }
        // The clicked view's tag must hold the ImMessage. A wrong tag or any failure in the
        // branches is caught and printed. msgType values other than the three handled are ignored.
        messageAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                val imMessage: ImMessage = view.tag as ImMessage
                when (imMessage.msgType) {
                    //  图片
                    32 -> {
                        // Opens the single-item list built by buildLocalMedia at index 0. If the
                        // message has no image content, that list is empty.
                        PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(GlideEngine.instance).isHidePreviewDownload(false)
                            .startActivityPreview(
                                0,
                                false,
                                buildLocalMedia(imMessage, false)
                            )

                    }

                    //  视频
                    64 -> {
                        PictureSelector.create(activity)
                            .openPreview()
                            .isPreviewFullScreenMode(true)
                            .setImageEngine(GlideEngine.instance)
                            .setVideoPlayerEngine(
                                ExoPlayerEngine()
                            )
                            .isAutoVideoPlay(true)
                            .isLoopAutoVideoPlay(true)
                            .isVideoPauseResumePlay(true)
                            .startActivityPreview(0, false, buildLocalMedia(imMessage, true))

                    }

                    //  音视频通话记录 再次发起通话
                    113 -> {
                        // Redials the peer using the call type stored in the record, so a voice
                        // record redials voice and a video record redials video.
                        val avChatInfo = imMessage.messageContent?.avChatInfo
                        if (avChatInfo != null) {
                            context?.let { context ->
                                CallUtil.startCall(
                                    context,
                                    userInfo?.id,
                                    avChatInfo.callType.value, null,
                                    0,
                                    false, userInfo!!
                                )
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Both ids are registered, but the listener below acts only on the avatar.
        messageAdapter?.addChildClickViewIds(R.id.left_user_icon_view, R.id.iv_translate)
        messageAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.left_user_icon_view) {
                // The avatar's tag must hold a UserInfo. Navigation happens only when its anchor
                // value is non-null, and that value is passed to the profile page.
                val userInfo: UserInfo = view.tag as UserInfo
                userInfo.anchor?.let {
                    this@ChatFragment.toOtherPersonPage(
                        userInfo.id,
                        it
                    )
                }
            }
        }

    }

    /**
     * Returns a list of zero or one item: true builds a video entry and false builds an image
     * entry. The id is the current time in milliseconds. A video keeps no path when its url is
     * empty, while an image falls back to its local path. Only the video entry gets a MIME type.
     */
    private fun buildLocalMedia(
        imMessage: ImMessage,
        videoOrImage: Boolean
    ): ArrayList<LocalMedia> {
        val localMedias = ArrayList<LocalMedia>()
        if (videoOrImage) {
            val videoInfo = imMessage.messageContent?.video
            if (videoInfo != null) {
                val localMedia = LocalMedia()
                localMedia.id = System.currentTimeMillis()
                if (!TextUtils.isEmpty(videoInfo.url)) {
                    localMedia.path = videoInfo.url
                }
                localMedia.mimeType = "video/mp4"
                localMedias.add(localMedia)
            }
        } else {
            val image = imMessage.messageContent?.image
            if (image != null) {
                val localMedia = LocalMedia()
                localMedia.id = System.currentTimeMillis()
                if (!TextUtils.isEmpty(image.url)) {
                    localMedia.path = image.url
                } else {
                    localMedia.path = image.path
                }
                localMedias.add(localMedia)
            }
        }

        return localMedias
    }

    /**
     * A tap-down while the keyboard is shown switches the input to NONE. Returning false leaves
     * the event for other handlers.
     */
    val touchListener: MyOnTouchListener = object : MyOnTouchListener {
        override fun onTouch(ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (mDatabind.inputLayout.isKeyboardShowed()) {
                    mDatabind.inputLayout.switchInputMode(InputLayoutUI.InputMode.NONE)
                }
            }
            // 只做判断下软键盘隐藏
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, initView returns at once and leaves userInfo, bottomVisible, the
        // click handlers and the data requests all unset.
        val bundle = arguments ?: return
        userInfo = bundle.getParcelable("userInfo")
        bottomVisible = bundle.getBoolean("bottomVisible")

        // alias wins over nickname when it is not empty. With no peer, the title is empty.
        val title = userInfo?.let {
            if (TextUtils.isEmpty(it.alias))
                it.nickname.toString()
            else
                it.alias.toString()
        } ?: ""
        if (bottomVisible) {
            mDatabind.tvTitle.text = title
            mDatabind.clTitle.visibility = View.GONE
            mDatabind.inputLayout.visibility = View.GONE
            mDatabind.llVideo.visibility = View.GONE


        } else {
            mDatabind.tvTitle.text = title
            mDatabind.clTitle.visibility = View.VISIBLE
            mDatabind.inputLayout.visibility = View.VISIBLE
            if (TextUtils.equals(
                    "0",
                    "1"
                )
            ) {
                mDatabind.llVideo.visibility = View.VISIBLE
            } else {
                mDatabind.llVideo.visibility = View.GONE
            }

            if (TextUtils.equals(
                    "2",
                    "1"
                )
            ) {
                mDatabind.ivSendGift.visibility = View.VISIBLE
            }
        }
        // Passes the view model, the peer and this fragment to the input layout; sending goes
        // through that binding.
        mDatabind.inputLayout.bindChat(chatViewModel, userInfo, this)
        // The cached signed-in user drives the right-hand avatar and the anchor-only header views.
        val user = CacheUtil.getUserInfo()

        ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivHeadLeft)
        ImageHelper.loadCircleImage(context, user?.headerImg, mDatabind.ivHeadRight)
        // Only anchor users see the language, translate toggle and address views. Only for them is
        // translateEnabled read from the cache.
        if (user?.anchor == true) {
            mDatabind.tvLanguage.visibility = View.VISIBLE
            mDatabind.tvOpenTranslate.visibility = View.VISIBLE
            translateEnabled = CacheUtil.getBoolean(CommConstants.IS_OPEN_TRANSLATE)
            if (translateEnabled) {
                mDatabind.tvOpenTranslate.text = "已打开翻译"
                mDatabind.tvOpenTranslate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_0CD19D
                    )
                )
            } else {
                mDatabind.tvOpenTranslate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_999999
                    )
                )
                mDatabind.tvOpenTranslate.text = "已关闭翻译"
            }
            mDatabind.tvAddress.visibility = View.VISIBLE
        } else {
            mDatabind.tvLanguage.visibility = View.GONE
            mDatabind.tvOpenTranslate.visibility = View.GONE
            mDatabind.tvAddress.visibility = View.GONE
        }
        setOnclickNoRepeat(
            mDatabind.tvHeartbeat,
            mDatabind.llVideo,
            mDatabind.ivLeft,
            mDatabind.ivMore,
            mDatabind.ivCenter,
            mDatabind.ivHeadRight,
            mDatabind.tvOpenTranslate,
            mDatabind.ivSendGift,
            mDatabind.tvWhatsapp,
            mDatabind.tvLine,
            mDatabind.tvInstagram
        ) {
            // Each social button calls lookContact with its own fixed type value.
            when (it.id) {
                R.id.tv_instagram -> {
                    lookContact(8)
                }

                R.id.tv_whatsapp -> {
                    lookContact(1)
                }

                R.id.tv_line -> {
                    lookContact(3)
                }

                R.id.tv_open_translate -> {
                    // Flips the flag, stores it under IS_OPEN_TRANSLATE and redraws the label. The
                    // next anchor session reads the stored value.
                    translateEnabled = !translateEnabled
                    CacheUtil.setBoolean(
                        CommConstants.IS_OPEN_TRANSLATE, translateEnabled
                    )
                    if (translateEnabled) {
                        mDatabind.tvOpenTranslate.text = "已打开翻译"
                        mDatabind.tvOpenTranslate.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_0CD19D
                            )
                        )
                    } else {
                        mDatabind.tvOpenTranslate.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_999999
                            )
                        )
                        mDatabind.tvOpenTranslate.text = "已关闭翻译"
                    }
                }

                R.id.iv_send_gift -> {
                    mDatabind.inputLayout.showGiftDialog()
                }

                R.id.ll_video -> {
                    // The listener is attached after showNow. Cancel starts a voice call and
                    // confirm starts a video call, both to the current peer.
                    val dialogOtherCall: DialogOtherCall = DialogOtherCall()
                    dialogOtherCall.showNow(
                        childFragmentManager,
                        "dialogOtherCall"
                    )
                    dialogOtherCall.setHintListener(object : DialogOtherCall.HintListener {
                        override fun onCancel() {
                            context?.let {
                                CallUtil.startCall(
                                    it,
                                    userInfo?.id,
                                    CallType.VOICE_CALL.value, null,
                                    0,
                                    false, userInfo!!
                                )
                            }
                        }

                        override fun onConfirm() {
                            context?.let {
                                CallUtil.startCall(
                                    it,
                                    userInfo?.id,
                                    CallType.VIDEO_CALL.value, null,
                                    0,
                                    false, userInfo!!
                                )
                            }
                        }

                    })

                }

                R.id.iv_left -> {
                    nav().navigateUp()

                }

                R.id.iv_more -> {
                    // The chat settings page gets the current peer, which may already be the copy
                    // refreshed from the server.
                    val bundle = bundleOf(
                        "userInfo" to userInfo
                    )
                    nav().navigateAction(
                        R.id.action_to_ChatSettingFragment,
                        bundle
                    )
                }

                // Both the centre icon and the user's own avatar open the same page with the peer.
                R.id.iv_center, R.id.iv_head_right -> {
                    val bundle = bundleOf(
                        "userInfo" to userInfo
                    )
                    nav().navigateAction(
                        R.id.action_to_CharmFragment,
                        bundle
                    )
                }
            }
        }

        // Runs on every initView, so a denied permission is asked for again when the view is
        // recreated.
        requestPermissions()

        // Tapping the background view hides the keyboard. Returning false lets the touch continue.
        mDatabind.view.setOnTouchListener { v, event ->
            if (event!!.action == MotionEvent.ACTION_DOWN) {

                if (mDatabind.inputLayout.isKeyboardShowed()) {
                    mDatabind.inputLayout.switchInputMode(InputLayoutUI.InputMode.NONE)
                }
            }
            false
        }


        // The result arrives in the otherUserInfo observer, which updates userInfo and the header.
        userInfo?.let { chatViewModel.getOtherUserInfo(it.id) }

        // Called once here; after that, only the update_backpack event triggers it.
        refreshBagInfo()

    }

    /**
     * Card counts are matched by goods name and count above zero. When a name repeats, the last
     * match wins rather than adding up. For example, one chat card with count 3 and no voice card
     * gives showCounts(3, 0). When both chat and voice are zero, including for an empty bag, the
     * counter is hidden.
     */
    fun refreshBagInfo(){
        chatViewModel.getMyBag({
            var voice = 0
            var video = 0
            var chat = 0
            if (it.size > 0) {
                it.forEach { item ->
                    if (TextUtils.equals(
                            item.goodsInfo!!.name,
                            "语音卡"
                        ) && item.count!! > 0
                    ) {
                        voice = item.count
                    } else if (TextUtils.equals(
                            item.goodsInfo!!.name,
                            "视频卡"
                        ) && item.count!! > 0
                    ) {
                        video = item.count
                    } else if (TextUtils.equals(
                            item.goodsInfo!!.name,
                            "聊天卡"
                        ) && item.count!! > 0
                    ) {
                        chat = item.count
                    }
                }
            }
            if (chat > 0 || voice > 0) {
                mDatabind.topCountView.setVisibility(View.VISIBLE)
                mDatabind.topCountView.showCounts(chat, voice)
            } else {
                mDatabind.topCountView.setVisibility(View.GONE)
            }
        })

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // requestData(false) ends in loadData, which fetches the full message list.
        requestData(false)
    }

    /**
     * Mirrors the cached IS_OPEN_TRANSLATE value for anchor users; the header toggle flips it.
     */
    private var translateEnabled: Boolean = false
    override fun loadData(isLoadMore: Boolean) {
        // isLoadMore is ignored: every load fetches the peer's whole list, and createObserver
        // shows it once it arrives.
        chatViewModel.getMessageList(userInfo?.id.toString())
    }

}
