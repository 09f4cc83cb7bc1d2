/*
 * A chat input bar that inflates its own layout, then handles sending text, images and videos from
 * the gallery, voice and video calls, and gifts. It also switches between a text field and a
 * hold-to-record voice button. bindChat must run first: the view model, peer user and host
 * fragment it stores are what every send, call and dialog action uses. Mode changes go through
 * switchInputMode, which undoes the old mode with resetInputMode before applying the new one.
 * Recording itself happens elsewhere: this view only posts "start_record", "end_record" and
 * "voice_move" events on LiveDataBus.
 */
package com.eltaria.mi.module.message.input

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.GiftSceneEnum
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.data.model.ReceiverUsersEntity
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.data.model.SendUserInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.message.call.CallUtil
import com.eltaria.mi.module.message.gift.OnSendGiftListener
import com.eltaria.mi.module.message.gift.SendGiftDialog
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.showRechargeNewDialog
import com.eltaria.mi.util.TransitionUtil
import com.eltaria.mi.util.userInfoToUser
import com.eltaria.mi.viewmodel.request.ChatMessageViewModel
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageFileCompressEngine
import com.example.imlive.im.data.DemandGiftInfo
import com.example.imlive.im.enum_.CallType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils
import kotlin.math.abs

/**
 * The view registers itself as the click listener and the text watcher of its own children, so
 * onClick and the TextWatcher callbacks below are driven by the inflated layout.
 */
class InputLayoutUI : LinearLayout, View.OnClickListener, TextWatcher {

    private var videotapeButton: ImageView? = null
    private var photoButton: ImageView? = null
    private var videoButton: ImageView? = null
    private var voiceButton: ImageView? = null
    private var giftButton: ImageView? = null
    private var sendButton: ImageView? = null

    var mSendAudioButton: Button? = null
    var mInputMoreView: View? = null
    var mTextInput: MentionEditText? = null

    var mEmojiInputButton: ImageView? = null
    var mSendTextButton: TextView? = null

    /**
     * Set to the field's content just before each edit. hasText is true only when the trimmed
     * content is non-empty.
     */
    private var lastText: String? = null
    private var hasText = false

    var mAudioInputSwitchButton: ImageView? = null

    private var inputEnabled = false
    /**
     * chatViewModel, userInfo and fragment stay null until bindChat is called. Before that, send
     * actions reached through ?. do nothing.
     */
    private var chatViewModel: ChatMessageViewModel? = null
    private var userInfo: UserInfo? = null
    private var fragment: Fragment? = null

    var mRlInput: RelativeLayout? = null
    private var touchStartY: Float = 0f  // 记录触摸起始 Y 坐标
    private var recording = false    // 是否正在录音
    private var keyboardShowed = false   // 是否已经展示虚拟键盘
    /**
     * Starts as NONE so that the first switchInputMode(TEXT) passes the same-mode guard. Resetting
     * from NONE falls into the else branch and hides the keyboard.
     */
    var inputMode = InputMode.NONE
    /**
     * Flipped on every voice-switch click: while false, the next click goes to VOICE; while true,
     * it goes back to TEXT.
     */
    var mAudioInputDisable = false
    /**
     * When true, setEmojiButtonVisibility ignores every request.
     */
    var mEmojiInputDisable = false

    /**
     * Every constructor calls initViews, so the layout is inflated and wired whichever way the
     * view is created.
     */
    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Inflates chat_input_layout into this view, so the findViewById lookups that follow resolve
     * against the inflated children.
     */
    fun initViews() {
        View.inflate(context, R.layout.chat_input_layout, this)

        mInputMoreView = findViewById(R.id.more_groups)

        mSendAudioButton = findViewById(R.id.chat_voice_input)
        mAudioInputSwitchButton = findViewById(R.id.voice_input_switch)

        mEmojiInputButton = findViewById(R.id.face_btn)
        mSendTextButton = findViewById(R.id.send_btn)

        mTextInput = findViewById(R.id.chat_message_input)
        mRlInput = findViewById(R.id.rl_input)

        videotapeButton = findViewById(R.id.videotape_button)
        photoButton = findViewById(R.id.photo_button)
        videoButton = findViewById(R.id.video_button)
        voiceButton = findViewById(R.id.voice_button)
        giftButton = findViewById(R.id.gift_button)
        sendButton = findViewById(R.id.iv_send)

        mSendAudioButton?.setOnClickListener(this)
        mAudioInputSwitchButton?.setOnClickListener(this)
        mEmojiInputButton?.setOnClickListener(this)
        mTextInput?.addTextChangedListener(this)

        // Touching the text field switches to TEXT mode, which shows the keyboard. Returning false
        // lets the field still handle the touch for focus and cursor placement.
        mTextInput?.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        switchInputMode(InputMode.TEXT)
                    }
                }
                return false
            }
        })

        // Recording is driven by raw touch events rather than clicks. See handleVoiceTouch.
        mSendAudioButton?.setOnTouchListener { view, event -> handleVoiceTouch(view, event) }

        val views =
            arrayOf(videotapeButton, photoButton, videoButton, voiceButton, giftButton, sendButton)

        // One shared handler serves all six buttons and chooses the action by view id.
        setOnclickNoRepeat(*views) {
            when (it.id) {
                R.id.videotape_button -> {

                    // The gallery lets the user pick up to 9 images or videos, shown 3 per row,
                    // with images passed through the compress engine. Results come back through
                    // the callback below.
                    PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.getInstance())
                        .setMaxSelectNum(9)
                        .setImageSpanCount(3)
                        .setCompressEngine(ImageFileCompressEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Each picked item is sent on its own. Images use the compressed
                                // path when there is one, otherwise the real path. The receiver id
                                // is userInfo?.id.toString(), so a missing id becomes the text
                                // "null".
                                result?.forEach { media ->
                                    if (PictureMimeType.isHasImage(media.mimeType)) {
                                        var imagePath = media.compressPath
                                        if (imagePath.isNullOrEmpty()) {
                                            imagePath = media.realPath
                                        }
                                        chatViewModel?.sendImageMessage(
                                            imagePath,
                                            false,
                                            userInfo?.id.toString()
                                        )

                                    } else {
                                        // Anything that is not an image is sent as a video. It
                                        // uses realPath, or path when realPath is null or empty,
                                        // along with the media size.
                                        val videoPath: String = if (media.realPath.isNullOrEmpty()) {
                                            media.path
                                        } else {
                                            media.realPath
                                        }
                                        chatViewModel?.sendVideoMessage(
                                            videoPath, media.size,
                                            userInfo?.id.toString()
                                        )

                                    }
                                }
                            }

                            // Cancelling the picker sends nothing.
                            override fun onCancel() {

                            }
                        })
                }

                R.id.photo_button -> {

                    // Same picker flow and result handling as the videotape button.
                    PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.getInstance())
                        .setMaxSelectNum(9)
                        .setImageSpanCount(3)
                        .setCompressEngine(ImageFileCompressEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.forEach { media ->
                                    if (PictureMimeType.isHasImage(media.mimeType)) {
                                        var imagePath = media.compressPath
                                        if (imagePath.isNullOrEmpty()) {
                                            imagePath = media.realPath
                                        }
                                        chatViewModel?.sendImageMessage(
                                            imagePath,
                                            false,
                                            userInfo?.id.toString()
                                        )

                                    } else {
                                        val videoPath: String = if (media.realPath.isNullOrEmpty()) {
                                            media.path
                                        } else {
                                            media.realPath
                                        }
                                        chatViewModel?.sendVideoMessage(
                                            videoPath, media.size,
                                            userInfo?.id.toString()
                                        )

                                    }
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }

                // Starts a call of type VIDEO_CALL for the bound user. userInfo!! requires
                // bindChat to have received a non-null user.
                R.id.video_button -> {
                    context?.let {
                        CallUtil.startCall(
                            it, userInfo?.id,
                            CallType.VIDEO_CALL.value, null, 0, false, userInfo!!
                        )
                    }
                }

                // Same as the video button but with VOICE_CALL.
                R.id.voice_button -> {
                    context?.let {
                        CallUtil.startCall(
                            it, userInfo?.id,
                            CallType.VOICE_CALL.value, null, 0, false, userInfo!!
                        )
                    }
                }

                R.id.gift_button -> {
                    showGiftDialog()
                }

                // Only an empty string is skipped, so whitespace-only text is sent, unlike the
                // trimmed check in afterTextChanged. The field is not cleared here; clearTextInput
                // does that.
                R.id.iv_send -> {
                    val content = mTextInput?.getText().toString()
                    if (!TextUtils.isEmpty(content)) {
                        chatViewModel?.sendTextMessage(content, userInfo?.id.toString())
                    }
                }
            }
        }
    }

    /**
     * Tracks the vertical drag from where the press began. Example: the button is 120px high and
     * the press starts at rawY 1800. Moving to 1650 gives a delta of 150, which is over 120, so
     * voice_move is true. Moving back to 1750 gives 50, so it is false. Because of abs, dragging
     * downward counts the same as upward.
     */
    private fun handleVoiceTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // rawY is in screen coordinates, so the measured distance still holds once the
                // finger leaves the button.
                touchStartY = event.rawY
                recording = true
                updateVoiceButtonText()
            }

            MotionEvent.ACTION_MOVE -> {
                val currentY = event.rawY
                val deltaY = abs(touchStartY - currentY)

                if (deltaY > mSendAudioButton!!.height) {
                    LiveDataBus.get().with("voice_move").postValue(true)
                } else {
                    LiveDataBus.get().with("voice_move").postValue(false)
                }
            }

            // CANCEL is treated like UP, so an interrupted gesture still resets the button text
            // and posts end_record.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recording = false
                updateVoiceButtonText()
            }
        }

        // Returning false leaves the event to the button's normal handling, so its click listener
        // can still fire.
        return false
    }

    /**
     * Both events post true; observers tell start from end by the event name. The button label
     * flips to match the recording state.
     */
    fun updateVoiceButtonText() {
        if (recording) {
            mSendAudioButton?.text = resources.getString(R.string.record_audio_end)
            LiveDataBus.get().with("start_record").postValue(true)
        } else {
            mSendAudioButton?.text = resources.getString(R.string.record_audio)
            LiveDataBus.get().with("end_record").postValue(true)
        }
    }

    /**
     * Set by showTextInput and hideKeyboard, and also writable from outside through
     * setKeyboardShowed.
     */
    fun isKeyboardShowed(): Boolean {
        return keyboardShowed
    }

    fun setKeyboardShowed(keyboardShowed: Boolean) {
        this.keyboardShowed = keyboardShowed
    }

    fun clearTextInput() {
        mTextInput?.setText("")
    }

    /**
     * Asking for the current mode does nothing, so repeated touches on the field do not re-hide
     * and re-show the keyboard. resetInputMode must run before inputMode is overwritten, because
     * it branches on the old mode. Example: going from VOICE to TEXT first restores the text
     * field, then shows the keyboard. GIFT, MORE, EMOJI and NONE are only recorded here and change
     * no views.
     */
    fun switchInputMode(mode: InputMode) {
        if (mode == inputMode) {
            return
        }
        resetInputMode()

        inputMode = mode
        LogUtils.debugInfo("xyz======inputMode=${inputMode}")
        when (mode) {
            InputMode.TEXT -> {
                showTextInput()
            }

            InputMode.VOICE -> {
                mSendAudioButton?.visibility = View.VISIBLE
                mTextInput?.visibility = View.GONE
                mRlInput?.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Undoes whatever the current mode set up. EMOJI, GIFT and MORE have nothing to undo; VOICE
     * swaps the record button back out for the text field.
     */
    fun resetInputMode() {
        when (inputMode) {
            InputMode.EMOJI -> {

            }

            InputMode.TEXT -> {
                hideKeyboard()
            }

            InputMode.GIFT -> {

            }

            InputMode.MORE -> {

            }

            InputMode.VOICE -> {
                mSendAudioButton?.visibility = View.GONE
                mTextInput?.visibility = View.VISIBLE
                mRlInput?.visibility = View.VISIBLE
            }

            else -> {
                hideKeyboard()
            }
        }
    }

    fun setEmojiButtonVisibility(visibility: Int) {
        if (mEmojiInputDisable) return
        mEmojiInputButton?.visibility = visibility
    }

    fun setSendButtonVisibility(visibility: Int) {

    }

    /**
     * The keyboard is hidden through the text field's window token. Focus is then cleared so the
     * field no longer holds the caret.
     */
    fun hideKeyboard() {
        keyboardShowed = false
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.hideSoftInputFromWindow(mTextInput?.windowToken, 0)
        mTextInput?.clearFocus()
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view.
     * The cursor jumps to the end only when the keyboard was not already marked shown, so a cursor
     * the user placed is left alone while typing. inputMode is set to TEXT even when this method
     * is called directly. Afterwards, observers of "scroll_bottom" are told to scroll.
     */
    fun showTextInput() {

        mTextInput?.requestFocus()

        if (!keyboardShowed) {
            mTextInput?.text?.length?.let { mTextInput?.setSelection(it) }
            keyboardShowed = true
        }

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.showSoftInput(mTextInput, InputMethodManager.SHOW_IMPLICIT)

        inputMode = InputMode.TEXT

        LiveDataBus.get().with("scroll_bottom", Boolean::class.java).setValue(true)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Whitespace-only text counts as empty here. The visibility call passed along has no visible
     * effect in this view.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s.toString().trim())) {
            hasText = false
            setSendButtonVisibility(GONE)
        } else {
            hasText = true
            setSendButtonVisibility(VISIBLE)
        }
    }

    /**
     * A plain click on the record button does nothing, because recording is handled in
     * handleVoiceTouch.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            R.id.chat_voice_input -> {}

            // toggles between voice and text input
            R.id.voice_input_switch -> {
                // Example: the flag starts false, so the first click enters VOICE and sets the
                // flag to true. The next click returns to TEXT and sets it back to false.
                if (mAudioInputDisable) {
                    switchInputMode(InputMode.TEXT)
                } else {
                    switchInputMode(InputMode.VOICE)
                }
                mAudioInputDisable = !mAudioInputDisable
            }
        }
    }

    /**
     * Passes the dialog a one-item receiver list holding the bound user, preselected, plus the
     * IM_AND_YUAN_BAR gift scene. The dialog is shown through the host fragment's child fragment
     * manager, so nothing appears when no fragment is bound. The listener is attached after show
     * because its callbacks only arrive on later user actions.
     */
    fun showGiftDialog() {
        val dialog = SendGiftDialog()

        val mBundle = Bundle().apply {
            val userInfoList = arrayListOf<SendUserInfo>()
            val sendUserInfo = SendUserInfo().apply {
                userInfo = this@InputLayoutUI.userInfo
                select = true
            }
            userInfoList.add(sendUserInfo)

            putParcelableArrayList("userInfo", userInfoList)
            putString("giftScene", GiftSceneEnum.IM_AND_YUAN_BAR.value)
        }
        dialog.arguments = mBundle
        val fragments = fragment

        fragments?.childFragmentManager?.let { dialog.show(it, "sendGiftDialog") }

        dialog.setOnCommonSelectedListener(object : OnSendGiftListener {
            override fun onSendSelected(
                keyBoardInfo: KeyBoardInfo?,
                sendUserList: List<SendUserInfo>?,
                isChecked: Boolean,
                isSend: Boolean
            ) {
                // The cost is count × unit price × number of receivers. For example, 3 gifts at 10
                // coins to 1 receiver cost 30. A missing cached balance, or canUserCoin below 30,
                // opens the recharge dialog instead of sending. Only the first receiver is put
                // into the request.
                if (keyBoardInfo is GoodsInfo) {
                    val giftInfo = keyBoardInfo as GoodsInfo
                    val userBalanceInfo = CacheUtil.getUserBalanceData()
                    val coinPrice = giftInfo.sendCount * giftInfo.coinPrice * sendUserList!!.size
                    if (userBalanceInfo == null || userBalanceInfo.canUserCoin < coinPrice) {
                        fragment?.showRechargeNewDialog()
                    } else {
                        val userInfo = sendUserList[0]?.userInfo!!
                        val userId = userInfo.id
                        val sendGiftInfoRequest = SendGiftInfoRequest()
                        sendGiftInfoRequest.isEnableYuanBar = isChecked
                        sendGiftInfoRequest.setGiveCount(giftInfo.sendCount.toString())
                        val list = ArrayList<ReceiverUsersEntity>()
                        val receiverUsersEntity = ReceiverUsersEntity()
                        receiverUsersEntity.userid = userId
                        list.add(receiverUsersEntity)
                        sendGiftInfoRequest.setReceiverUsers(list)
                        chatViewModel?.sendGift(userId, giftInfo, sendGiftInfoRequest)
                    }
                } else if (keyBoardInfo is BagGiftInfo) {
                    val bagGiftInfo = keyBoardInfo as BagGiftInfo
                    bagGiftInfo.goodsInfo
                }
            }

            // Handles a gift request rather than a gift send. The goods are converted to a gift
            // and sent as a DemandGiftInfo custom message to the first listed user. Other
            // KeyBoardInfo types are ignored.
            override fun onSendGift(
                keyBoardInfo: KeyBoardInfo?,
                sendUserList: List<SendUserInfo>?
            ) {
                if (keyBoardInfo is GoodsInfo) {
                    val goodsInfo = keyBoardInfo as GoodsInfo
                    val gift = TransitionUtil.toGift(goodsInfo)
                    val userInfo = sendUserList?.get(0)
                    chatViewModel?.sendCustomMessage(
                        DemandGiftInfo(gift, userInfoToUser(userInfo!!.userInfo!!)),
                        userInfo.userInfo!!.id
                    )
                }
            }
        })
    }

    /**
     * Must be called before the buttons are used. The fragment is what the gallery picker and the
     * gift and recharge dialogs attach to.
     */
    public fun bindChat(
        chatMessageViewModel: ChatMessageViewModel,
        userInfo: UserInfo?,
        fragment: Fragment
    ) {
        this.chatViewModel = chatMessageViewModel
        this.userInfo = userInfo
        this.fragment = fragment
    }


    /**
     * Only TEXT and VOICE change any views in switchInputMode and resetInputMode. The other modes
     * are just recorded.
     */
    enum class InputMode {
        TEXT, VOICE, GIFT, MORE, NONE, EMOJI
    }
}
