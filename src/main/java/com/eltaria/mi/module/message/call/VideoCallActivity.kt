/*
 * Runs one call from launch to teardown. The launch helpers pack extras, and initView reads them,
 * registers this activity as the SDK's IAvChatState, then either dials or rings. Answering passes
 * through handler objects that decide between answering directly, using a bag card, checking the
 * balance, or declining. Once connected, onCallEstablished starts the clock, the charge or session
 * check, and a one-minute loop. The call ends through hangUpCall (this side) or endByOther (bus
 * events). Both are guarded by ended, so only the first one settles the task, writes the record
 * and finishes; onDestroy then unregisters the observers.
 */
package com.eltaria.mi.module.message.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseActivity
import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.ReceiverUsersEntity
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.ActVideoCallBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.TransitionUtil
import com.eltaria.mi.util.showRechargeNewDialog
import com.eltaria.mi.util.userInfoToUser
import com.eltaria.mi.viewmodel.request.ChatMessageViewModel
import com.eltaria.mi.viewmodel.request.VideoCallViewModel
import com.example.imlive.AVChatControllerCallback
import com.example.imlive.LiveManager
import com.example.imlive.im.IAvChatState
import com.example.imlive.im.data.CallChatData
import com.example.imlive.im.data.DemandGiftInfo
import com.example.imlive.im.data.ExtendMessage
import com.example.imlive.im.enum_.CallChatRecordState
import com.example.imlive.im.enum_.CallResultType
import com.example.imlive.im.enum_.CallType
import com.example.imlive.util.AVChatSoundPlayer
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.toast
import com.ixnonix.wyimsdk.util.ThCommonUtil
import com.ixnonix.wyimsdk.videocall.AVChatProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 音视频通话页面: outgoing and incoming voice/video calls over VideoCallViewModel (the IAVCall of
 * LiveManager key 0). While connected the paying side (the non-anchor) is charged each minute and
 * the anchor side checks the session; a call card in use is held as a task while the call rings.
 * The end of every call is written into the chat as a call-record message.
 * Source 2 is an assistant call: it plays the pre-recorded media from AllowCallInfo when there is
 * one, otherwise answering calls the partner back.
 */
class VideoCallActivity : BaseActivity<VideoCallViewModel, ActVideoCallBinding>(), IAvChatState {

    /**
     * The static bridges below let handler classes such as BooleanCallStateHandler and
     * LargeSurfaceCallback reach private members of a given instance.
     */
    companion object {
        /** Absent from the profile page's call action (action_to_callFragment), which starts an outgoing call. */
        private const val KEY_OUTGOING = "outgoing"
        /**
         * These extra keys are shared by the two launch helpers and initView. A key missing from
         * the intent takes the default given to the getter in initView.
         */
        private const val KEY_ACCOUNT = "account"
        private const val KEY_CALL_TYPE = "type"
        private const val KEY_SOURCE = "source"
        private const val KEY_BAG_GIFT = "bagGiftInfo"
        private const val KEY_START_TYPE = "startType"
        private const val KEY_FREE_CALL = "isFreeCall"
        private const val KEY_OTHER_USER = "UserInfo"
        private const val KEY_ALLOW_CALL = "allowCallInfo"
        private const val KEY_CALL_DATA = "callChatData"

        /** 呼叫超时，与 hangUpByOther 的取值（2 挂断、5 拒绝、6 忙线）区分开 */
        private const val END_TIMEOUT = -1
        /**
         * Used for any end with no specific code: userLeave, quit, or a hangUpByOther value that
         * is not an Int.
         */
        private const val END_OTHER = 0

        fun launchOutgoing(
            context: Context,
            account: String?,
            callType: Int,
            source: Int,
            bagGiftInfo: BagGiftInfo?,
            startType: Int,
            isFreeCall: Boolean,
            otherUserInfo: UserInfo,
            allowCallInfo: AllowCallInfo? = null
        ) {
            // The account falls back to the partner's id when none is passed.
            val intent = Intent(context, VideoCallActivity::class.java)
                .putExtra(KEY_OUTGOING, true)
                .putExtra(KEY_ACCOUNT, account ?: otherUserInfo.id)
                .putExtra(KEY_CALL_TYPE, callType)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_BAG_GIFT, bagGiftInfo)
                .putExtra(KEY_START_TYPE, startType)
                .putExtra(KEY_FREE_CALL, isFreeCall)
                .putExtra(KEY_OTHER_USER, otherUserInfo)
                .putExtra(KEY_ALLOW_CALL, allowCallInfo)
            start(context, intent)
        }

        /**
         * callType is read from callChatData when there is one (a network call); an assistant
         * call (source 2) has none and passes its type.
         */
        fun launchIncoming(
            context: Context,
            callChatData: CallChatData?,
            source: Int,
            otherUserInfo: UserInfo,
            callType: Int = 0,
            allowCallInfo: AllowCallInfo? = null
        ) {
            val intent = Intent(context, VideoCallActivity::class.java)
                .putExtra(KEY_OUTGOING, false)
                .putExtra(KEY_ACCOUNT, callChatData?.account ?: otherUserInfo.id)
                .putExtra(KEY_CALL_TYPE, callChatData?.callType?.value ?: callType)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_OTHER_USER, otherUserInfo)
                .putExtra(KEY_ALLOW_CALL, allowCallInfo)
                .putExtra(KEY_CALL_DATA, callChatData)
            start(context, intent)
        }

        private fun start(context: Context, intent: Intent) {
            // Incoming calls are started from the application context.
            if (context !is android.app.Activity) {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * These forward to private members, and each forwarded method keeps its own ended check.
         */
        fun logCallResult(activity: VideoCallActivity, resultType: String) = activity.logCallResult(resultType)

        fun getCurrentUser(activity: VideoCallActivity): UserInfo? = activity.currentUser

        fun hangUpCallStatic(activity: VideoCallActivity) = activity.hangUpCall()

        fun getCallChatData(activity: VideoCallActivity): CallChatData? = activity.callChatData

        fun isOutgoing(activity: VideoCallActivity): Boolean = activity.outgoing

        fun queryBagCardFor(activity: VideoCallActivity) = activity.queryBagCard()

        fun answerCallStatic(activity: VideoCallActivity) = activity.answerCall()

        /**
         * Large holds the partner's video, or the own camera before the partner joins. Small holds
         * the own camera, drawn above the large one.
         */
        fun attachLargeSurface(activity: VideoCallActivity, surfaceView: SurfaceView) =
            activity.attachSurface(activity.mDatabind.largeSizePreview, surfaceView, false)

        fun attachSmallSurface(activity: VideoCallActivity, surfaceView: SurfaceView) =
            activity.attachSurface(activity.mDatabind.smallSizePreview, surfaceView, true)
    }

    private val chatViewModel: ChatMessageViewModel by viewModels()

    /**
     * Read from the cache in initView. When it is null, isAnchor is false and selfAccount is
     * empty, so this side is treated as the paying user.
     */
    private var currentUser: UserInfo? = null
    private lateinit var otherUserInfo: UserInfo
    private lateinit var account: String
    private var callType = CallType.VIDEO_CALL
    /**
     * Overwritten in initView. startOutgoing also sets it to true when an incoming assistant call
     * is answered by dialling the partner.
     */
    private var outgoing = false
    private var source = 0
    private var bagGiftInfo: BagGiftInfo? = null
    private var startType = 0
    private var isFreeCall = false
    private var allowCallInfo: AllowCallInfo? = null
    private var callChatData: CallChatData? = null

    /** 通话卡: goods id sent with startCharge, and the task that holds it until the call ends */
    private var cardGoodsId: String? = null
    /**
     * Set when useTaskCard answers. finishSession completes the task; releaseTask or the hang-up
     * button aborts it. Each path clears it, so the task is settled once.
     */
    private var taskId: String? = null

    /**
     * Lets onDestroy skip unregistering when initView returned before registering.
     */
    private var registered = false
    private var established = false
    /**
     * Set by whichever end path runs first. Every action checks it, so the hang-up, the call
     * record and finish happen once.
     */
    private var ended = false
    /**
     * Uses elapsedRealtime, so the recorded duration is not affected by wall-clock changes.
     */
    private var establishedAt = 0L
    private var muted = false
    private var cameraClosed = false
    private var timerJob: Job? = null

    private val selfAccount: String get() = currentUser?.id ?: ""

    /** The backend's call session (im/allowcall); the SDK's chat id only where none was given. */
    private val sessionId: String? get() = allowCallInfo?.sessionid ?: callChatData?.chatId
    private val typeName: String get() = if (callType == CallType.VOICE_CALL) "voice" else "video"
    private val isAnchor: Boolean get() = currentUser?.anchor == true

    /** 预录的通话媒体: only for an assistant call whose AllowCallInfo carries one */
    private val virtualUrl: String?
        get() = if (source != 2) null else {
            // Example: source 2, a voice call and an empty virtualCallVoice give null, so
            // answering dials the partner instead of playing media.
            val url = if (callType == CallType.VOICE_CALL) allowCallInfo?.virtualCallVoice else allowCallInfo?.virtualCallVideo
            url?.takeIf { it.isNotEmpty() }
        }

    override fun layoutId(): Int = R.layout.act_video_call

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        val other = intent.getParcelableExtra<UserInfo>(KEY_OTHER_USER)
        val iavCall = LiveManager.getInstance().getImAVCall(0)
        // With no partner or no AV call, the screen closes at once. ended is set here and
        // registered is still false, so onDestroy neither hangs up nor unregisters.
        if (other == null || iavCall == null) {
            ended = true
            finish()
            return
        }
        otherUserInfo = other
        currentUser = CacheUtil.getUserInfo()
        account = intent.getStringExtra(KEY_ACCOUNT) ?: other.id
        // A missing flag counts as outgoing.
        outgoing = intent.getBooleanExtra(KEY_OUTGOING, true)
        // Every value other than VOICE_CALL.value, including a missing extra, becomes a video
        // call.
        callType = if (intent.getIntExtra(KEY_CALL_TYPE, 0) == CallType.VOICE_CALL.value) CallType.VOICE_CALL else CallType.VIDEO_CALL
        source = intent.getIntExtra(KEY_SOURCE, 0)
        bagGiftInfo = intent.getParcelableExtra(KEY_BAG_GIFT)
        startType = intent.getIntExtra(KEY_START_TYPE, 0)
        isFreeCall = intent.getBooleanExtra(KEY_FREE_CALL, false)
        allowCallInfo = intent.getParcelableExtra(KEY_ALLOW_CALL)
        callChatData = intent.getParcelableExtra(KEY_CALL_DATA)

        // Marks the app as in a call; onDestroy clears the flag.
        AVChatProfile.getInstance().isAVChatting = true
        mViewModel.setIAVCall(iavCall)
        LiveManager.getInstance().getImMessage(0)?.let { chatViewModel.setIP2PMessage(it) }
        if (callType == CallType.VIDEO_CALL) {
            mViewModel.createSurface(this)
        }
        // Registers the SDK observers with this activity as the state listener. The same call with
        // false in onDestroy unregisters them.
        mViewModel.initRegisterObserve(true, !outgoing, callType.value, isAnchor, currentUser?.kf == true, this, callChatData)
        registered = true

        initUi()
        if (outgoing) {
            startOutgoing()
        } else {
            // An incoming call rings until answerCall, onCallEstablished or onDestroy stops the
            // player.
            AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.RING)
        }
    }

    private fun initUi() = with(mDatabind) {
        // Hides every optional panel first; the call-specific views are then shown one by one.
        listOf<View>(
            albumBanner, rlGame, rlExperienceGroup, tvFreeMember, rlFreeMemberGroup, rlHintVip, tvHintCard,
            giftView, crCallTime, videoView, cameraPreviewView, smallSizePreviewCoverImg
        ).forEach { it.visibility = View.GONE }
        val video = callType == CallType.VIDEO_CALL
        ivSmall.visibility = if (video) View.VISIBLE else View.GONE
        smallSizePreviewLayout.visibility = if (video) View.VISIBLE else View.GONE
        llCallAnswer.visibility = if (outgoing) View.GONE else View.VISIBLE

        tvCallNickname.text = otherUserInfo.nickname
        ImageHelper.loadImage(this@VideoCallActivity, otherUserInfo.headerImg, ivCircleHead)
        receiveTips.text = getString(
            if (outgoing) {
                if (video) R.string.sent_video_invitation else R.string.sent_voice_invitation
            } else {
                if (video) R.string.party_sent_video_invitation else R.string.party_sent_voice_invitation
            }
        )
        // The non-anchor pays the partner's per-minute price.
        if (!isAnchor) {
            val price = if (video) otherUserInfo.videoprice else otherUserInfo.voiceprice
            // A missing price is shown as 0.
            tvPointRate.text = getString(R.string.spray_minutes, (price ?: 0).toString())
        }

        llCallAnswer.setOnClickListener { onAnswerClick() }
        llCallClose.setOnClickListener { onHangUpClick() }
        // 静音：开关麦克风
        llSpeaker.setOnClickListener {
            muted = !muted
            mViewModel.muteLocalAudio(muted)
            ivSpeaker.isSelected = muted
        }
        // 免提：开关扬声器
        llHandsFree.setOnClickListener {
            mViewModel.toggleSpeaker()
            // Only the icon tracks the state. toggleSpeaker takes no argument, so the icon and the
            // speaker could drift apart if toggled elsewhere.
            ivHandsFree.isSelected = !ivHandsFree.isSelected
        }
        // 切换镜头
        ivSmall.setOnClickListener { mViewModel.switchCamera() }
        // 关闭/打开摄像头：closed, the small window shows its cover
        smallSizePreviewLayout.setOnClickListener {
            // During pre-recorded playback there is no live camera to turn off.
            if (virtualUrl != null) return@setOnClickListener
            mViewModel.closeCamera()
            cameraClosed = !cameraClosed
            smallSizePreviewCoverImg.visibility = if (cameraClosed) View.VISIBLE else View.GONE
        }

        giftView.setUpList()
        giftView.setOnCommonSelectedListener(object : OnCommonSelectedListener {
            override fun onSelected(gift: GoodsInfo?, position: Int) {
                // A null selection is ignored.
                gift?.let { sendOrRequestGift(it) }
            }
        })
    }

    override fun createObserver() {
        // hangUpByOther carries the end code. A payload that is not an Int is treated as
        // END_OTHER.
        LiveDataBus.get().with("hangUpByOther").observe(this) { endByOther(it as? Int ?: END_OTHER) }
        LiveDataBus.get().with("userLeave").observe(this) { endByOther(END_OTHER) }
        LiveDataBus.get().with("timeOut").observe(this) { endByOther(END_TIMEOUT) }
        LiveDataBus.get().with("quit").observe(this) { endByOther(END_OTHER) }
    }

    fun getBinding(): ActVideoCallBinding = mDatabind

    /** The handlers in this package reach the call's requests (finishIm, hangUp) through this. */
    fun callViewModel(): VideoCallViewModel = mViewModel

    /**
     * Does nothing when no timer is running. Every end path and onDestroy call it.
     */
    fun disposeTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun startOutgoing() {
        // Needed when an incoming assistant call turns into an outgoing one from answerCall.
        outgoing = true
        mDatabind.llCallAnswer.visibility = View.GONE
        mDatabind.receiveTips.setText(if (callType == CallType.VIDEO_CALL) R.string.sent_video_invitation else R.string.sent_voice_invitation)
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
        // The no-answer timeout runs from the dialling (an assistant call is dialled on answer).
        mViewModel.removeTimeoutNotification(true, false)
        val card = bagGiftInfo
        val goodsId = card?.goodsInfo?.id
        // The card is held as a task while the call rings: completed after a call, aborted otherwise.
        if (goodsId != null && !isAnchor) {
            cardGoodsId = goodsId
            // The task id arrives asynchronously, and taskId stays null until it does.
            mViewModel.useTaskCard(goodsId, otherUserInfo.id, { taskId = it.toString() })
        }
        val extendMessage = ExtendMessage(
            startType,
            if (card?.goodsInfo != null) TransitionUtil.bagGoodInfoToBaseGiftInfo(card) else null,
            false,
            isFreeCall
        )
        mViewModel.doCalling(callType, account, extendMessage, object : AVChatControllerCallback<CallChatData> {
            override fun onSuccess(data: CallChatData?) {
                // Kept for the sessionId fallback and for the session requests made once the call
                // connects.
                callChatData = data
                // Until the partner joins, the own camera fills the screen.
                if (callType == CallType.VIDEO_CALL) {
                    mViewModel.initLargeSurfaceView(selfAccount, LargeSurfaceCallback(this@VideoCallActivity))
                }
            }

            override fun onFailed(code: Int, errorMsg: String?) {
                // A failed dial ends the call from this side and is recorded as canceled.
                hangUpCall()
            }
        })
    }

    private fun onAnswerClick() {
        if (ended) return
        mDatabind.llCallAnswer.visibility = View.GONE
        // Anchors answer at once; users answer free, with a call card, or if the balance covers it.
        if (isAnchor) {
            answerCall()
        } else {
            // The answer decision continues in these handler objects, which can call back into
            // answerCall or queryBagCard.
            mViewModel.canFreeIm(otherUserInfo.id, typeName, BooleanCallStateHandler(this), CallErrorDismissHandler(this))
        }
    }

    fun answerCall() {
        if (ended) return
        AVChatSoundPlayer.instance().stop()
        val url = virtualUrl
        // The order matters. An assistant call with media plays it; one without dials the partner
        // back. A network call without call data is hung up. Otherwise the SDK answers.
        when {
            url != null -> playVirtual(url)
            source == 2 -> startOutgoing()
            callChatData == null -> hangUpCall()
            else -> mViewModel.answerPhone(callType, callChatData, object : AVChatControllerCallback<Void> {
                override fun onSuccess(data: Void?) {
                }

                override fun onFailed(code: Int, errorMsg: String?) {
                    hangUpCall()
                }
            })
        }
    }

    /**
     * Looks for a voice/video card (by name, as CallUtil does) in the bag; one found is used as a
     * task before answering. Without one the balance decides.
     */
    fun queryBagCard() {
        if (ended) return
        // Cards are matched by their exact goods name for this call type.
        val cardName = if (callType == CallType.VOICE_CALL) "语音卡" else "视频卡"
        mViewModel.myBag({ bag ->
            val card = (bag as? List<*>)?.filterIsInstance<BagGiftInfo>()
                ?.firstOrNull { TextUtils.equals(it.goodsInfo?.name, cardName) && it.count > 0 }
            val goodsId = card?.goodsInfo?.id
            if (goodsId != null) {
                mViewModel.useTaskCard(goodsId, otherUserInfo.id, {
                    // Set only once the task has started, so startCharge sends the goods id of a
                    // card that is actually held.
                    cardGoodsId = goodsId
                    taskId = it.toString()
                    answerCall()
                }, { checkBalanceForAnswer() })
            } else {
                checkBalanceForAnswer()
            }
        }, { checkBalanceForAnswer() })
    }

    /** Answers if the balance covers the partner's price for the configured minutes, else declines. */
    private fun checkBalanceForAnswer() {
        if (ended) return
        mViewModel.userBalance({
            val balance = it as UserBalanceInfo
            CacheUtil.setUserBalanceData(balance)
            val setting = CacheUtil.getAppSettingData()
            val voice = callType == CallType.VOICE_CALL
            // A missing or non-positive setting counts as 1 minute.
            val minutes = (if (voice) setting?.voice_need_minutes else setting?.video_need_minutes)
                ?.takeIf { m -> m > 0 } ?: 1.0
            val price = (if (voice) otherUserInfo.voiceprice else otherUserInfo.videoprice) ?: 0
            // Example: a price of 60 for 2 minutes needs 120 coins, so a usable balance of 100
            // declines the call.
            if (balance.canUserCoin >= price * minutes) {
                answerCall()
            } else {
                toast(R.string.credit_running_low)
                DenyCallResultNotifier(this).invoke(it)
            }
        }, DenyCallErrorNotifier(this))
    }

    /** 预录通话: the media plays as the partner; PlayerEventListener marks it connected and ends it. */
    private fun playVirtual(url: String) {
        // Builds a local CallChatData so the end paths have a partner, type and start time. Its
        // chat id is empty when AllowCallInfo has no session id.
        callChatData = CallChatData(
            allowCallInfo?.sessionid ?: "", otherUserInfo.id, callType, System.currentTimeMillis()
        )
        if (callType == CallType.VIDEO_CALL) {
            // In a video call the camera preview is shown alongside the played media.
            mDatabind.cameraPreviewView.visibility = View.VISIBLE
        }
        mDatabind.videoView.initPlayer()
        mDatabind.videoView.setOnVideoProgressUpdateListener(PlayerEventListener(this))
        mDatabind.videoView.setVideoPath(url)
    }

    /** Hang-up button: a call not yet connected is declined (logged as a deny), a held card task aborted first. */
    private fun onHangUpClick() {
        if (ended) return
        // Once connected, the button simply ends the call.
        if (established) {
            hangUpCall()
            return
        }
        val id = taskId
        if (id != null) {
            // Cleared before the request so no later end path aborts the same task again.
            taskId = null
            mViewModel.abortTask(id, DenyCallResultHandler(this), DenyCallErrorHandler(this))
        } else {
            // With no task to abort, the decline result runs directly.
            DenyCallResultHandler(this).invoke(Unit)
        }
    }

    /** 本方挂断 */
    fun hangUpCall() {
        if (ended) return
        ended = true
        disposeTimer()
        // Code 2 is the local hang-up, the same value onDestroy uses.
        mViewModel.hangUp(2)
        // A connected call closes the session from this side ("from" if we dialled, "to" if we
        // answered) and completes the card task. An unconnected one aborts the task.
        if (established) finishSession(if (outgoing) "from" else "to") else releaseTask()
        // Connected gives Success, an unconnected dial gives Canceled, and an unanswered incoming
        // call gives Rejected.
        insertCallRecord(
            when {
                established -> CallChatRecordState.Success
                outgoing -> CallChatRecordState.Canceled
                else -> CallChatRecordState.Rejected
            }
        )
        finish()
    }

    /** 对方挂断、拒绝、忙线，或超时、掉线: the SDK has left the call, only local media is released. */
    private fun endByOther(reason: Int) {
        if (ended) return
        ended = true
        disposeTimer()
        mViewModel.hangUp(0)
        if (established) {
            // The direction is the mirror of hangUpCall: the partner ended it, so a call we
            // dialled reports "to".
            finishSession(if (outgoing) "to" else "from")
        } else {
            releaseTask()
            // Only the dialling side logs and shows a timeout. On the ringing side a timeout is
            // recorded as Missed without a toast.
            if (reason == END_TIMEOUT && outgoing) {
                logCallResult(CallResultType.TIMEOUT.value)
                toast(R.string.avchat_no_pick_up)
            } else if (reason == 6) {
                if (outgoing) logCallResult(CallResultType.BUSY.value)
                toast(R.string.other_party_busy)
            }
        }
        insertCallRecord(
            when {
                established -> CallChatRecordState.Success
                // On a dialled call, codes 5 and 6 record Rejected. Every other unconnected end
                // records Missed, for example a timeout on an outgoing call.
                outgoing && (reason == 5 || reason == 6) -> CallChatRecordState.Rejected
                else -> CallChatRecordState.Missed
            }
        )
        finish()
    }

    private fun finishSession(finishMode: String) {
        // With no session id, no finish request is sent, but the card task is still completed.
        sessionId?.let { mViewModel.finishIm(it, finishMode) }
        taskId?.let { mViewModel.completeTask(it, {}) }
        taskId = null
    }

    private fun releaseTask() {
        taskId?.let { mViewModel.abortTask(it, {}) }
        taskId = null
    }

    private fun logCallResult(resultType: String) {
        mViewModel.callLog(typeName, resultType, otherUserInfo.id, sessionId ?: "")
    }

    private fun insertCallRecord(state: CallChatRecordState) {
        // Example: connected 125,600 ms ago gives 125 seconds. An unconnected call records 0.
        val duration = if (established) ((SystemClock.elapsedRealtime() - establishedAt) / 1000).toInt() else 0
        ThCommonUtil().insertAvCallMessage(otherUserInfo.id, state, callType, duration)
    }

    /** 通话建立: start the clock and the charging (user) or session checks (anchor), once a minute. */
    override fun onCallEstablished() {
        // Only the first report counts, and none after the call has ended.
        if (established || ended) return
        established = true
        establishedAt = SystemClock.elapsedRealtime()
        AVChatSoundPlayer.instance().stop()
        mViewModel.removeTimeoutNotification(false, !outgoing)
        with(mDatabind) {
            llCallAnswer.visibility = View.GONE
            receiveTips.visibility = View.GONE
            giftView.visibility = View.VISIBLE
            crCallTime.visibility = View.VISIBLE
            crCallTime.base = SystemClock.elapsedRealtime()
            crCallTime.start()
        }
        // Without a session id the clock still runs, but no charging, checks, snapshots or minute
        // loop start.
        val sessionId = sessionId ?: return
        if (isAnchor) {
            mViewModel.postCheckSession(sessionId, ServerForceExitHandler(this))
        } else {
            mViewModel.startCharge(sessionId, otherUserInfo.id, typeName, cardGoodsId, ServerForceExitHandler(this))
        }
        takeSnapshot()
        // The first tick comes 60 s after connection. lifecycleScope cancels the loop on destroy,
        // and disposeTimer cancels it earlier on any end.
        timerJob = lifecycleScope.launch {
            while (true) {
                delay(60 * 1000L)
                if (isAnchor) {
                    mViewModel.postCheckTick(sessionId, ServerForceExitHandlerC(this@VideoCallActivity))
                } else {
                    mViewModel.tickTime(sessionId, ServerForceExitHandlerB(this@VideoCallActivity))
                }
                takeSnapshot()
            }
        }
    }

    /** 截图审核: own video only, in real video calls. */
    private fun takeSnapshot() {
        // Skipped in voice calls and during pre-recorded playback.
        if (callType == CallType.VIDEO_CALL && virtualUrl == null) {
            mViewModel.takeSnapshot(selfAccount)
        }
    }

    /** 对方加入: the partner fills the screen, the own camera goes to the small window. */
    override fun onUserJoined(account: String?) {
        mViewModel.initSmallSurfaceView(selfAccount, SmallSurfaceCallback(this))
        // A null account falls back to the partner's id from the intent.
        mViewModel.initLargeSurfaceView(account ?: this.account, LargeSurfaceCallback(this))
    }

    override fun snapshot(sessionId: String, path: String) {
        mViewModel.snapShot(sessionId, path)
    }

    private fun attachSurface(container: LinearLayout, surfaceView: SurfaceView, small: Boolean) {
        (surfaceView.parent as? ViewGroup)?.removeView(surfaceView)
        container.removeAllViews()
        if (small) {
            // Draws the small preview above the large surface so the large one does not cover it.
            surfaceView.setZOrderMediaOverlay(true)
        }
        container.addView(
            surfaceView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** 通话中送礼：anchors ask for the gift (demand message), users send it if the balance covers it. */
    private fun sendOrRequestGift(gift: GoodsInfo) {
        if (isAnchor) {
            chatViewModel.sendCustomMessage(
                DemandGiftInfo(TransitionUtil.toGift(gift), userInfoToUser(otherUserInfo)), otherUserInfo.id
            )
            return
        }
        val balance = CacheUtil.getUserBalanceData()
        // Example: sendCount 3 at coinPrice 10 needs 30 coins. With no cached balance, the
        // recharge dialog opens as well.
        if (balance == null || balance.canUserCoin < gift.sendCount * gift.coinPrice) {
            showRechargeNewDialog()
            return
        }
        val request = SendGiftInfoRequest()
        request.setGiveCount(gift.sendCount.toString())
        request.setReceiverUsers(arrayListOf(ReceiverUsersEntity(userid = otherUserInfo.id)))
        chatViewModel.sendGift(otherUserInfo.id, gift, request)
    }

    override fun onDestroy() {
        disposeTimer()
        if (registered) {
            // Covers leaving without either end path: the call is hung up locally, but no record
            // or task settlement happens here.
            if (!ended) {
                ended = true
                mViewModel.hangUp(2)
            }
            // Unregisters with the same flags used at registration, passing no call data.
            mViewModel.initRegisterObserve(false, !outgoing, callType.value, isAnchor, currentUser?.kf == true, this, null)
        }
        AVChatSoundPlayer.instance().stop()
        // Releases the player used for pre-recorded calls.
        mDatabind.videoView.release()
        AVChatProfile.getInstance().isAVChatting = false
        super.onDestroy()
    }
}
