/*
 * Drives one audio or video call at a time through the NIM AVChat SDK: it places, answers and
 * hangs up calls, binds renderers to the local and remote streams, and rewrites captured video
 * frames with watermark and beauty effects. The SDK observers registered by initRegisterObserve
 * pass call events on to IAvChatState and to LiveDataBus keys such as hangUpByOther, timeOut,
 * userLeave and recordingCompletion. avChatData is the shared record of the current call.
 * doCalling's success callback, answerPhone and initRegisterObserve set it, the observers compare
 * its chatId to ignore other calls, and hangUp reads it to send the SDK hang-up. createSurface
 * must run before the surface-view and switchRender methods. initRegisterObserve must run before a
 * call for its events to be seen.
 */
package com.ixnonix.wyimsdk

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.view.SurfaceView

import com.example.imlive.AVChatControllerCallback
import com.example.imlive.im.IAVCall
import com.example.imlive.im.IAvChatState
import com.example.imlive.im.data.CallChatData
import com.example.imlive.im.data.ExtendMessage
import com.example.imlive.im.data.SaveRecordInfo
import com.example.imlive.im.enum_.CallStateEnum
import com.example.imlive.im.enum_.CallType
import com.example.imlive.util.AVChatSoundPlayer
import com.ixnonix.common.base.BaseApp
import com.ixnonix.common.base.appContext
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.util.CommonCacheUtil
import com.eltaria.mi.util.FileUtils
import com.ixnonix.common.util.JsonUtil
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.toast
import com.ixnonix.wyimsdk.videocall.AVChatConfigs
import com.ixnonix.wyimsdk.videocall.AVChatProfile
import com.ixnonix.wyimsdk.videocall.AVChatTimeoutObserver
import com.ixnonix.wyimsdk.videocall.PhoneCallStateObserver
import com.ixnonix.wyimsdk.videocall.SimpleAVChatStateObserver
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.ClientType
import com.netease.nimlib.sdk.avchat.AVChatCallback
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.constant.AVChatVideoScalingType
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent
import com.netease.nimlib.sdk.avchat.model.AVChatParameters
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory
import com.netease.nrtc.sdk.common.VideoFilterParameter
import com.netease.nrtc.sdk.video.VideoFrame
import com.netease.nrtc.video.render.IVideoRender
import com.netease.vcloud.video.effect.VideoEffect
import com.netease.vcloud.video.effect.VideoEffectFactory

import java.io.File
import java.io.IOException
import java.lang.System.arraycopy

/**
 * Renderers, the camera capturer, the video effect and the watermark caches last for the object's
 * lifetime. mState, mAnchor, mIsKf and avChatData describe the current call and are overwritten by
 * initRegisterObserve, doCalling, answerPhone and the control observer.
 */
class WYVideoCallRealize : IAVCall {
    private val isReleaseEngine = true

    //======================================beauty utils=========================================//
    private var mVideoEffectHandler: Handler? = null
    private var mWaterMaskEnable = true
    /**
     * Set by the first frame that takes the beauty path. That frame configures beauty level 5 and
     * the nature filter and returns before conversion, so it goes out as captured. Later frames
     * are converted.
     */
    private var isFilterTypeSet = false
    /**
     * Both watermark caches are decoded lazily from assets on the first frame with markMode
     * non-zero and are reused afterwards. A failed load leaves the bitmap or slot null.
     */
    private var mWaterMaskBitmapStatic: Bitmap? = null
    private var mWaterMaskBitmapDynamic: Array<Bitmap?>? = null
    /**
     * Holds an AVChatType value, compared with the VIDEO and AUDIO values. initRegisterObserve
     * sets it, and control command 6 switches it to video.
     */
    private var mState = 0
    /**
     * Together with rotation, this makes the filter install a watermark only when it is not yet
     * added or the frame rotation changed, not on every frame. markMode 0 clears it so that a
     * later watermark mode installs again.
     */
    private var mIsmWaterMaskAdded: Boolean = false
    /**
     * mAnchor and mIsKf choose which recording onDeviceEvent starts. mAnchor also decides whether
     * a remote hang-up stops the AV recording.
     */
    private var mAnchor = false
    private var mIsKf = false
    /**
     * createSurface builds both renderers. localRender and remoteRender record which of the two is
     * currently bound to the local and remote stream, and switchRender swaps them.
     */
    private var mLargeRender: AVChatSurfaceViewRenderer? = null
    private var mSmallRender: AVChatSurfaceViewRenderer? = null
    private var remoteRender: IVideoRender? = null
    private var localRender: IVideoRender? = null
    /**
     * These three beauty flags are combined in videoFrameFilter to choose between the beauty path
     * and plain conversion.
     */
    private var isBeautyBtnCancel: Boolean = false
    private var isVideoBeautyOriginLast: Boolean = false
    private var isVideoBeautyOriginCurrent: Boolean = false
    /**
     * When true, onVideoFrameFilter returns true without calling videoFrameFilter.
     */
    private var isUnInitVideoEffect: Boolean = false
    // 当使用双路编码并且缩放要截图的时候需要判断是否需要更新参数了
    private var mCurWidth: Int = 0
    private var mCurHeight: Int = 0
    // 当视频回来视频缩放改变的时候标记直接抛掉一帧
    private var mDropFramesWhenConfigChanged: Int = 0
    /**
     * Stays null until the first filtered frame creates it. While it is null, videoFrameFilter
     * only initializes and returns false.
     */
    private var mVideoEffect: VideoEffect? = null
    /**
     * Rotation of the last frame for which a watermark was positioned.
     */
    private var rotation: Int = 0
    // 保存视频聊天数据
    private var avChatData: CallChatData? = null
    // 水印模式 0 :无水印；1：静态水印；2：动态水印
    private var markMode = 0
    private var mWaterMaskBitmap: Bitmap? = null
    /**
     * Created once by whichever of doCalling, openPreview or answerPhone runs first, then reused.
     * switchCamera acts on this instance.
     */
    private var mVideoCaptures: AVChatCameraCapturer? = null
    /**
     * Listener supplied by initRegisterObserve. Every use is null-checked because observers can
     * fire before it is set.
     */
    private var mIAvChatState: IAvChatState? = null

    /**
     * Built when the object is constructed, so appContext must already be available at that
     * point.
     */
    private var avChatConfigs:AVChatConfigs? = AVChatConfigs(appContext)

    /**
     * Tears down a call that failed to start. Preview and video are stopped only in the two video
     * states, then RTC is disabled and the ringing sound stopped. doCalling passes VIDEO or AUDIO
     * according to the call type it placed.
     */
    private fun closeRtc(callingState: CallStateEnum) {
        if (callingState == CallStateEnum.OUTGOING_VIDEO_CALLING //
            || callingState == CallStateEnum.VIDEO
        ) {
            AVChatManager.getInstance().stopVideoPreview()
            AVChatManager.getInstance().disableVideo()
        }
        AVChatManager.getInstance().disableRtc()
        AVChatSoundPlayer.instance().stop()
    }

    /**
     * Used by both failure paths of answerPhone. Preview and video are stopped only in
     * VIDEO_CONNECTING. hangUp(20) then sends the SDK hang-up when avChatData is set and always
     * disables RTC.
     */
    internal fun handleAcceptFailed(callingState: CallStateEnum) {
        if (callingState == CallStateEnum.VIDEO_CONNECTING) {
            AVChatManager.getInstance().stopVideoPreview()
            AVChatManager.getInstance().disableVideo()
        }
        hangUp(20)
    }

    /**
     * Asks for the next processed frame to be dropped. It is synchronized on the same lock as the
     * check-and-decrement in videoFrameFilter.
     */
    @Synchronized
    fun notifyCapturerConfigChange() {
        mDropFramesWhenConfigChanged = 1
    }

    /**
     * 对采集到的视频帧做水印与美颜处理，并转换为 YUV420 写回原帧
     */
    private fun videoFrameFilter(frame: AVChatVideoFrame, maybeDualInput: Boolean): Boolean {
        // The very first call only creates the effect, with a Handler built on the calling thread,
        // initializes it and returns false, so that frame is left untouched. Filtering starts with
        // the next frame.
        if (mVideoEffect == null) {
            mVideoEffectHandler = Handler();
            mVideoEffect = VideoEffectFactory.getVCloudEffect();
            if (mVideoEffect != null) {
                mVideoEffect?.init(BaseApp.instance, true, false);
            }
            return false;
        }
        // A size change, such as 640x480 followed by 480x640, stores the new size and requests
        // that one converted frame be dropped.
        if (mCurWidth != frame.width || mCurHeight != frame.height) {
            mCurWidth = frame.width
            mCurHeight = frame.height
            notifyCapturerConfigChange();
        }
        // Mode 0 clears both the static and the dynamic watermark and resets the added flag, so
        // switching back to mode 1 or 2 installs the watermark again.
        if (markMode == 0) {
            mVideoEffect?.addWaterMark(null, 0, 0);
            mVideoEffect?.closeDynamicWaterMark(true)
            mIsmWaterMaskAdded = false;
        } else {
            // Decoded once from assets. An IOException is only printed, which leaves the static
            // bitmap null for later placements.
            if (mWaterMaskBitmapStatic == null) {
                try {
                    val `is` = BaseApp.instance.getResources().getAssets()
                        .open("mark/video_mark_static.png");
                    mWaterMaskBitmapStatic = BitmapFactory.decodeStream(`is`);
                    `is`.close();
                } catch (e: IOException) {
                    e.printStackTrace();
                }
            }
            if (mWaterMaskBitmapDynamic == null) {
                // 23 slots, filled from files _0 to _22. This count equals the frame count passed
                // to addDynamicWaterMark below, and any file that fails to load leaves its slot
                // null.
                mWaterMaskBitmapDynamic = arrayOfNulls(23)
                for (i in 0..22) {
                    try {
                        val `is` = BaseApp.instance.getResources().getAssets()
                            .open("mark/video_mark_dynamic_" + i + ".png");
                        mWaterMaskBitmapDynamic!![i] = BitmapFactory.decodeStream(`is`);
                        `is`.close();
                    } catch (e: IOException) {
                        e.printStackTrace();
                    }
                }
            }

            if (markMode == 1) {
                // The static watermark is centred on the frame. For a 640x480 frame at rotation 0
                // it goes at (320, 240). At any other rotation, width and height are swapped,
                // giving (240, 320). The portrait and landscape branches issue the same calls.
                if (!mIsmWaterMaskAdded || rotation != frame.rotation) {
                    rotation = frame.rotation
                    mIsmWaterMaskAdded = true;
                    if (BaseApp.instance.resources.getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT
                    ) {
                        if (frame.rotation == 0) {
                            mVideoEffect?.addWaterMark(null, 0, 0);
                            mVideoEffect?.addWaterMark(
                                mWaterMaskBitmapStatic,
                                frame.width / 2,
                                frame.height / 2
                            );
                        } else {
                            mVideoEffect?.addWaterMark(null, 0, 0);
                            mVideoEffect?.addWaterMark(
                                mWaterMaskBitmapStatic,
                                frame.height / 2,
                                frame.width / 2
                            );
                        }
                    } else {
                        if (frame.rotation == 0) {
                            mVideoEffect?.addWaterMark(null, 0, 0);
                            mVideoEffect?.addWaterMark(
                                mWaterMaskBitmapStatic,
                                frame.width / 2,
                                frame.height / 2
                            );
                        } else {
                            mVideoEffect?.addWaterMark(null, 0, 0);
                            mVideoEffect?.addWaterMark(
                                mWaterMaskBitmapStatic,
                                frame.height / 2,
                                frame.width / 2
                            );
                        }
                    }
                    // After placing the static watermark, closeDynamicWaterMark is called with
                    // true. Mode 2 calls it with false before adding the dynamic one.
                    mVideoEffect?.closeDynamicWaterMark(true);
                }
            }

            if (markMode == 2) {
                // Uses the same reinstall rule as mode 1. The static watermark is cleared first.
                // Each dynamic placement is issued once with null and then with the loaded
                // bitmaps, centred with the same width and height swap for non-zero rotation.
                if (!mIsmWaterMaskAdded || rotation != frame.rotation) {
                    rotation = frame.rotation
                    mIsmWaterMaskAdded = true;
                    mVideoEffect?.addWaterMark(null, 0, 0);
                    mVideoEffect?.closeDynamicWaterMark(false);
                    if (BaseApp.instance.resources.getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT
                    ) {
                        if (frame.rotation == 0) {
                            mVideoEffect?.addDynamicWaterMark(
                                null,
                                frame.width / 2,
                                frame.height / 2,
                                23,
                                15,
                                true
                            );
                            mVideoEffect?.addDynamicWaterMark(
                                mWaterMaskBitmapDynamic,
                                frame.width / 2,
                                frame.height / 2,
                                23,
                                15,
                                true
                            );
                        } else {
                            mVideoEffect?.addDynamicWaterMark(
                                null,
                                frame.height / 2,
                                frame.width / 2,
                                23,
                                15,
                                true
                            );
                            mVideoEffect?.addDynamicWaterMark(
                                mWaterMaskBitmapDynamic,
                                frame.height / 2,
                                frame.width / 2,
                                23,
                                15,
                                true
                            );
                        }
                    } else {
                        if (frame.rotation == 0) {
                            mVideoEffect?.addDynamicWaterMark(
                                null,
                                frame.width / 2,
                                frame.height / 2,
                                23,
                                15,
                                true
                            );
                            mVideoEffect?.addDynamicWaterMark(
                                mWaterMaskBitmapDynamic,
                                frame.width / 2,
                                frame.height / 2,
                                23,
                                15,
                                true
                            );
                        } else {
                            mVideoEffect?.addDynamicWaterMark(
                                null,
                                frame.height / 2,
                                frame.width / 2,
                                23,
                                15,
                                true
                            );
                            mVideoEffect?.addDynamicWaterMark(
                                mWaterMaskBitmapDynamic,
                                frame.height / 2,
                                frame.width / 2,
                                23,
                                15,
                                true
                            );
                        }
                    }
                }
            }
        }

        // An input format code of 1 is treated as YUV420 and any other code as NV21. On output the
        // frame's format is set to 1, matching the YUV420 data written back.
        val format =
            if (frame.format == 1) VideoEffect.DataFormat.YUV420 else VideoEffect.DataFormat.NV21
        // 有水印且可能双路输入时，同时输出镜像帧
        val trackStatus = markMode != 0 && maybeDualInput
        var frameYUV420: Array<VideoEffect.YUVData>? = null
        //美颜模式开关
        if (!isBeautyBtnCancel && !isVideoBeautyOriginCurrent || isBeautyBtnCancel && !isVideoBeautyOriginLast) {
            // Beauty path: the effect renders the input into RGBA, and that RGBA buffer is the
            // source for the YUV420 conversion below.
            val bytesRGBA = mVideoEffect?.filterBufferToRGBA(
                format,
                frame.data,
                frame.width, frame.height
            );
            // 首次设置美颜与滤镜参数
            if (!isFilterTypeSet) {
                isFilterTypeSet = true;
                mVideoEffect?.setBeautyLevel(5);
                mVideoEffect?.setFilterLevel(1f);
                mVideoEffect?.setFilterType(VideoEffect.FilterType.nature);
                // Returning here, before any conversion, leaves the first configured frame exactly
                // as captured.
                return false;
            }
            // Element 0 of the result is the main output. Element 1 is the mirrored copy, used
            // only when trackStatus is true. A null result throws at the !!.
            frameYUV420 = mVideoEffect?.TOYUV420(
                bytesRGBA, VideoEffect.DataFormat.RGBA, frame.width,
                frame.height,
                frame.rotation, 90, frame.width,
                frame.height, trackStatus, true
            )!!

        } else {
            frameYUV420 = mVideoEffect?.TOYUV420(
                frame.data, format, frame.width, frame.height, frame.rotation,
                90, frame.width, frame.height, trackStatus, true
            )!!
        }

        // The drop check runs after conversion. With the counter at 1 after a size change, the
        // next frame reads 1, leaves 0 behind and returns false. Following frames read 0 or less
        // and pass.
        synchronized(this) {
            if (mDropFramesWhenConfigChanged-- > 0) {
                return false;
            }
        }
        // The converted output replaces the frame's data in place, so frame.data must be at least
        // as long as the output or arraycopy throws. Width, height and length are then set to
        // describe the new data. Rotation becomes 0 because frame.rotation was already handed to
        // the conversion.
        arraycopy(
            frameYUV420!!.get(0).data,
            0,
            frame.data,
            0,
            frameYUV420.get(0).data.size
        );
        frame.width = frameYUV420.get(0).width;
        frame.height = frameYUV420.get(0).height;
        frame.dataLen = frameYUV420.get(0).data.size;
        frame.rotation = 0

        // 展示镜像
        if (trackStatus && maybeDualInput) {
            // The mirrored output goes into frame.dataMirror, which has the same size requirement.
            arraycopy(
                frameYUV420.get(1).data,
                0,
                frame.dataMirror,
                0,
                frameYUV420.get(1).data.size
            );
        }
        // 标记是否双路输入
        frame.dualInput = trackStatus && maybeDualInput;
        frame.format = 1;
        return true
    }

    /**
     * A single observer instance that initRegisterObserve registers and unregisters. Its callbacks
     * read the current-call fields, so they act on whatever the latest initRegisterObserve,
     * doCalling or answerPhone stored.
     */
    private val avChatStateObserver: SimpleAVChatStateObserver =
        object : SimpleAVChatStateObserver() {
            override fun onTakeSnapshotResult(
                account: String?,
                success: Boolean,
                file: String?
            ) {
                super.onTakeSnapshotResult(account, success, file)
                // A snapshot taken while local video is muted is deleted rather than reported.
                // Otherwise the file is handed to mIAvChatState with the current chatId, but only
                // when a file path and call data both exist.
                if (!AVChatManager.getInstance().isLocalVideoMuted()) {
                    if (file != null && avChatData != null) {
                        if (mIAvChatState != null) {
                            mIAvChatState!!.snapshot(avChatData!!.chatId.toString(), file)
                        }
                    }
                } else {
                    if (file != null) {
                        FileUtils.deleteFile(File(file))
                    }
                }
            }

            override fun onVideoFrameFilter(
                frame: AVChatVideoFrame?,
                maybeDualInput: Boolean
            ): Boolean {
                // A null frame, or isUnInitVideoEffect being set, returns true without touching
                // the frame.
                return if (frame != null && !isUnInitVideoEffect) {
                    videoFrameFilter(frame, maybeDualInput);
                } else true
            }

            override fun onUserJoined(account: String?) {
                super.onUserJoined(account)
                // The join is forwarded only while mState is the video value.
                if (mState == AVChatType.VIDEO.value) {
                    if (mIAvChatState != null) {
                        mIAvChatState!!.onUserJoined(account)
                    }
                }
            }

            /**
             * 用户离开通话
             */
            override fun onUserLeave(account: String?, event: Int) {
                super.onUserLeave(account, event)
                // hangUp(2) is one of the codes that sends the SDK hang-up. The userLeave event is
                // posted whether or not hangUp throws.
                try {
                    hangUp(2)
                    LiveDataBus.get().with("userLeave").setValue(true)
                } catch (e: Exception) {
                    LiveDataBus.get().with("userLeave").setValue(true)
                    e.printStackTrace();
                }
            }

            override fun onVideoFrameFilter(
                input: VideoFrame?,
                outputFrames: Array<VideoFrame?>?,
                filterParameter: VideoFilterParameter?
            ): Boolean {
                return super.onVideoFrameFilter(input, outputFrames, filterParameter)
            }

            override fun onAVRecordingCompletion(account: String?, filePath: String?) {
                super.onAVRecordingCompletion(account, filePath)
                // Only a non-empty path is reported. The chatId is taken with a safe call and then
                // toString, so without call data it becomes the text null instead of failing.
                if (account != null && filePath != null && filePath.isNotEmpty()) {
                    LiveDataBus.get().with("recordingCompletion")
                        .postValue(SaveRecordInfo(avChatData?.chatId.toString(), filePath))
                }
            }

            override fun onAudioRecordingCompletion(filePath: String?) {
                super.onAudioRecordingCompletion(filePath)
                if (filePath != null && filePath.isNotEmpty()) {
                    LiveDataBus.get().with("recordingCompletion")
                        .postValue(SaveRecordInfo(avChatData?.chatId.toString(), filePath))
                }
            }

            override fun onDeviceEvent(code: Int, desc: String?) {
                super.onDeviceEvent(code, desc)

                // 收到 3005 设备事件时开始录制
                if (code == 3005) {
                    // Any mState other than the audio value counts as video. A voice call starts
                    // audio recording with 8 unless the user is an anchor who is not kf. In a
                    // video call, the anchor records audio and video under the cached account and,
                    // if that starts, stores the chatId under seditionId. Others record audio
                    // only.
                    val isAudio =
                        if (mState == AVChatType.AUDIO.getValue()) "voice" else "video"
                    if (TextUtils.equals(isAudio, "voice")) {
                        if (!mAnchor || mIsKf) {
                            AVChatManager.getInstance().startAudioRecording(8)
                        }
                    } else {// 视频通话：主播录制音视频
                        if (mAnchor) {
                            if (AVChatManager.getInstance()
                                    .startAVRecording(CommonCacheUtil.getString("account"))
                            ) {
                                if (avChatData != null) {
                                    CommonCacheUtil.setDefString(
                                        "seditionId",
                                        avChatData!!.chatId.toString()
                                    )
                                }
                            }

                        } else {
                            AVChatManager.getInstance().startAudioRecording(8)
                        }
                    }
                }
            }

            override fun onCallEstablished() {
                super.onCallEstablished()
                // Forwarded only when a listener has been supplied.
                if (mIAvChatState != null) {
                    mIAvChatState!!.onCallEstablished()
                }
            }

            override fun onJoinedChannel(
                code: Int,
                audioFile: String?,
                videoFile: String?,
                elapsed: Int
            ) {
                super.onJoinedChannel(code, audioFile, videoFile, elapsed)
            }
        }

    /**
     * Stores the current-call fields, then registers or unregisters each listed observer with the
     * same register flag. isComingCall is passed only to the timeout observer. A null callChatData
     * keeps the previous avChatData.
     */
    override fun initRegisterObserve(
        register: Boolean,
        isComingCall: Boolean,
        state: Int,
        anchor: Boolean,
        isKf: Boolean,
        iAvChatState: IAvChatState,
        callChatData: CallChatData?
    ) {
        mState = state
        mAnchor = anchor
        mIsKf = isKf
        mIAvChatState = iAvChatState
        if (callChatData != null) {
            avChatData = callChatData;
        }
        AVChatManager.getInstance().observeAVChatState(avChatStateObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, register);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, register);
        AVChatManager.getInstance().observeControlNotification(callControlObserver, register);
        AVChatTimeoutObserver.getInstance()
            .observeTimeoutNotification(timeoutObserver, register, isComingCall);
        AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, register);
        PhoneCallStateObserver.getInstance()
            .observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, register);
    }

    /**
     * 通话过程中，收到对方挂断电话
     */
    private val callHangupObserver =
        Observer { avChatCommonEvent: AVChatCommonEvent ->
            AVChatProfile.getInstance().setAVChatting(false)
            // The chatting flag is cleared for every hang-up event. Cleanup runs only when the
            // event's chatId, compared as a string, matches the current call.
            if (avChatData != null && TextUtils.equals(
                    avChatData?.chatId,
                    avChatCommonEvent.chatId.toString()
                )
            ) {
                // Stops the AV recording that onDeviceEvent started for the anchor, under the same
                // cached account.
                if (mAnchor) {
                    AVChatManager.getInstance()
                        .stopAVRecording(CommonCacheUtil.getString("account"))
                }
                // Posts 2 to hangUpByOther, then tears down video and RTC directly. hangUp is not
                // called, so no hang-up is sent back for a call the other side ended.
                LiveDataBus.get().with("hangUpByOther").setValue(2)
                AVChatManager.getInstance().stopVideoPreview()
                AVChatManager.getInstance().disableVideo()
                AVChatManager.getInstance().disableRtc()
                AVChatSoundPlayer.instance().stop()
            }
        }

    /**
     * 收到被叫方的应答通知
     */
    private val callAckObserver =
        Observer { ackInfo: AVChatCalleeAckEvent ->
            if (avChatData != null && TextUtils.equals(
                    avChatData?.chatId,
                    ackInfo.chatId.toString()
                )
            ) {
                // Busy posts 6 and reject posts 5 to hangUpByOther. Agree only stops the ringing.
                // Events for any other chatId are ignored.
                if (ackInfo.event == AVChatEventType.CALLEE_ACK_BUSY) {
                    LiveDataBus.get().with("hangUpByOther")
                        .setValue(6)
                } else if (ackInfo.event == AVChatEventType.CALLEE_ACK_REJECT) {
                    LiveDataBus.get().with("hangUpByOther").setValue(5)
                } else if (ackInfo.event == AVChatEventType.CALLEE_ACK_AGREE) {
                    AVChatSoundPlayer.instance().stop()
                }
            }
        }

    /**
     * 处理音视频切换控制通知
     */
    private val callControlObserver =
        Observer { netCallControlNotification: AVChatControlEvent ->
            /**
             * 判断该通知是否是正在进行的语音／视频通话,不是则不做处理
             */
            if (AVChatManager.getInstance()
                    .currentChatId != netCallControlNotification.chatId
            ) {
                // This check compares against the SDK's current chatId rather than avChatData,
                // unlike the other observers.
                return@Observer;
            }
            // Only command 6 changes anything: it switches mState to the video value, so later
            // observers treat the call as video. Every other command is ignored.
            when (netCallControlNotification.controlCommand.toInt()) {
                // 切换到视频模式
                6 -> mState =
                    AVChatType.VIDEO.getValue()
            }
        }

    /**
     * 呼叫超时
     */
    private val timeoutObserver = Observer { _: Int? ->
        if (mState == AVChatType.VIDEO.getValue()) {
            // Video teardown happens only in the video state. timeOut is posted before hangUp(20),
            // which sends the hang-up when avChatData is set.
            AVChatManager.getInstance().stopVideoPreview()
            AVChatManager.getInstance().disableVideo()
        }
        LiveDataBus.get().with("timeOut").setValue(true)
        hangUp(20)
        AVChatProfile.getInstance().setAVChatting(false)
    }

    /**
     * 通话已在其他端被接听或拒绝时，停止铃声并提示
     */
    private val onlineAckObserver =
        Observer { ackInfo: AVChatOnlineAckEvent ->
            if (avChatData != null && TextUtils.equals(
                    avChatData?.chatId,
                    ackInfo.chatId.toString()
                )
            ) {
                // For the matching call the ringing stops. The client type is mapped to a label,
                // and an unlisted type leaves client null, so no toast is shown. An agree event
                // produces the answered message and any other event the rejected message.
                AVChatSoundPlayer.instance().stop()
                var client: String? = null
                when (ackInfo.clientType.toInt()) {
                    ClientType.Android -> client = "Android"
                    ClientType.Web -> client = "Web"
                    ClientType.iOS -> client = "iOS"
                    ClientType.Windows -> client = "Windows"
                    ClientType.MAC -> client = "Mac"
                }
                if (client != null) {

                    val option: String
                    option =
                        if (ackInfo.event == AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE) {
                            "通话已在${client}端被接听！"

                        } else {
                            "通话已在${client}端被拒绝！"

                        }
                    toast(option)
                }
            }
        }

    /**
     * 本地来电时自动挂断的通知
     */
    private val autoHangUpForLocalPhoneObserver =
        Observer { state: Int? ->
            LiveDataBus.get().with("hangUpByOther").setValue(6)
        }

    /**
     * 登录状态变化回调
     */
    private val userStatusObserver = Observer { code: StatusCode ->
        if (code.wontAutoLogin()) {
            AVChatSoundPlayer.instance().stop()
            LiveDataBus.get().with("quit").setValue(true)
        }
    }

    override fun switchRender(smallAccount: String, largeAccount: String) {
        // If smallAccount is the user's own cached account, largeAccount is used instead, so the
        // remote binding below always targets the other party.
        var smallAccount = smallAccount
        if (TextUtils.equals(smallAccount, CommonCacheUtil.getString("account"))) {
            smallAccount = largeAccount
        }
        // Seeds the pair as small-local and large-remote when neither has been set yet.
        if (remoteRender == null && localRender == null) {
            localRender = mSmallRender
            remoteRender = mLargeRender
        }
        // The swap alternates on each call: after the first call, local is the large renderer and
        // remote the small one, and a second call swaps them back.
        val temp = localRender
        localRender = remoteRender
        remoteRender = temp
        // Both streams are unbound with a null renderer before being bound to the swapped
        // renderers.
        AVChatManager.getInstance()
            .setupLocalVideoRender(null, false, AVChatVideoScalingType.SCALE_ASPECT_FIT)
        AVChatManager.getInstance()
            .setupRemoteVideoRender(smallAccount, null, false, AVChatVideoScalingType.SCALE_ASPECT_FIT)
        AVChatManager.getInstance()
            .setupLocalVideoRender(localRender, false, AVChatVideoScalingType.SCALE_ASPECT_BALANCED)
        AVChatManager.getInstance()
            .setupRemoteVideoRender(
                smallAccount,
                remoteRender,
                false,
                AVChatVideoScalingType.SCALE_ASPECT_BALANCED
            )
    }

    /**
     * Binds mLargeRender locally when largeAccount exactly matches the cached account, otherwise
     * to that remote account. Binding errors are only printed, and the callback still receives the
     * renderer. It is recorded as remoteRender even when it was bound locally.
     */
    override fun initLargeSurfaceView(largeAccount: String, callback: AVChatControllerCallback<SurfaceView>) {
        val scaleType = AVChatVideoScalingType.SCALE_ASPECT_BALANCED;
        try {
            if (CommonCacheUtil.getString("account").equals(largeAccount, ignoreCase = false)) {
                AVChatManager.getInstance().setupLocalVideoRender(mLargeRender, false, scaleType);
            } else {
                AVChatManager.getInstance()
                    .setupRemoteVideoRender(largeAccount, mLargeRender, false, scaleType);
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        callback.onSuccess(mLargeRender);
        remoteRender = mLargeRender;
    }

    /**
     * Clears the local binding, then binds mSmallRender to the local stream. Like the large
     * variant, it needs createSurface to have run so that the renderer is not null.
     */
    override fun initSmallSurfaceView(smallAccount: String, callback: AVChatControllerCallback<SurfaceView>) {
        AVChatManager.getInstance()
            .setupLocalVideoRender(null, false, AVChatVideoScalingType.SCALE_ASPECT_BALANCED);
        AVChatManager.getInstance()
            .setupLocalVideoRender(
                mSmallRender,
                false,
                AVChatVideoScalingType.SCALE_ASPECT_BALANCED
            );
        callback.onSuccess(mSmallRender)
        localRender = mSmallRender;
    }

    /**
     * Calling this again replaces both renderers, which leaves any renderers already bound in the
     * SDK out of step with these fields.
     */
    override fun createSurface(context: Context) {
        mSmallRender = AVChatSurfaceViewRenderer(context);
        mLargeRender = AVChatSurfaceViewRenderer(context);
    }

    /**
     * Registers or unregisters only the timeout observer, with the same arguments
     * initRegisterObserve passes it.
     */
    override fun removeTimeoutNotification(register: Boolean, isComingCall: Boolean) {
        AVChatTimeoutObserver.getInstance()
            .observeTimeoutNotification(timeoutObserver, register, isComingCall);
    }

    override fun takeSnapshot(userId: String) {
        AVChatManager.getInstance().takeSnapshot(userId);
    }

    /**
     * Enables RTC, creates the capturer once and applies the config parameters. For a video call
     * it also starts the preview before calling. On success avChatData becomes the new call. A
     * failure (403 shows the no-permission toast) or an exception closes RTC and reports through
     * the callback. Exceptions thrown during setup are only logged, and the callback is not
     * called.
     */
    override fun doCalling(
        callType: CallType,
        account: String,
        extendMessage: ExtendMessage,
        callback: AVChatControllerCallback<CallChatData>
    ) {
        try {
            val config = AVChatNotifyOption()
            config.extendMessage = JsonUtil.toJson(extendMessage)
            val type: AVChatType
            AVChatManager.getInstance().enableRtc();
            if (mVideoCaptures == null) {
                mVideoCaptures = AVChatVideoCapturerFactory.createCameraPolicyCapturer(true);
                AVChatManager.getInstance().setupVideoCapturer(mVideoCaptures);
            }
            AVChatManager.getInstance().setParameters(avChatConfigs?.avChatParameters);
            if (callType == CallType.VIDEO_CALL) {
                type = AVChatType.VIDEO;
                AVChatManager.getInstance().enableVideo();
                AVChatManager.getInstance().startVideoPreview();
            } else {
                type = AVChatType.AUDIO;
            }
            // The frame filter is turned on for audio calls as well, so any captured frames reach
            // onVideoFrameFilter.
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true)
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_CALL_PROXIMITY, false)
            AVChatManager.getInstance().call2(
                account,
                type,
                config,
                object : AVChatCallback<AVChatData> {
                    override fun onSuccess(data: AVChatData) {
                        // Stored before the callback runs, so observers matching on chatId already
                        // see the new call.
                        avChatData = CallChatData(
                            data.chatId.toString(),
                            data.account,
                            callType,
                            data.timeTag,
                            data.extra,
                            data.pushSound
                        )
                        callback.onSuccess(avChatData!!);
                    }

                    override fun onFailed(code: Int) {
                        if (code == 403) {
                            toast(R.string.avchat_no_permission)
                        } else {
                            toast(R.string.avchat_call_failed)
                        }
                        closeRtc(if (type == AVChatType.VIDEO) CallStateEnum.VIDEO else CallStateEnum.AUDIO)
                        callback.onFailed(code,"");
                    }

                    override fun onException(exception: Throwable) {
                        closeRtc(if (type == AVChatType.VIDEO) CallStateEnum.VIDEO else CallStateEnum.AUDIO)
                        callback.onFailed(-1,exception.toString());
                    }
                });
        } catch (e: Exception) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun addIntoPreviewLayout(surfaceView: SurfaceView, isLarge: Boolean) {
    }

    /**
     * Uses the same one-time capturer creation as doCalling. For a video call it enables video and
     * starts the preview, without enabling RTC or placing a call.
     */
    override fun openPreview(callType: CallType) {
        if (mVideoCaptures == null) {
            mVideoCaptures = AVChatVideoCapturerFactory.createCameraPolicyCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCaptures);
        }
        val type: AVChatType
        if (callType == CallType.VIDEO_CALL) {
            type = AVChatType.VIDEO;
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
        } else {
            type = AVChatType.AUDIO;
        }
    }

    /**
     * Unlike doCalling, the config parameters are applied only when the capturer is created here.
     * If openPreview or doCalling already made it, setParameters is skipped.
     */
    override fun answerPhone(callType: CallType, callChatData: CallChatData?,
                             callback: AVChatControllerCallback<Void>) {
        AVChatManager.getInstance().enableRtc();
        // avChatData is replaced even with null. accept2 then needs a non-null callChatData with a
        // numeric chatId; otherwise the conversion throws after RTC and video are already enabled.
        avChatData = callChatData;
        if (mVideoCaptures == null) {
            mVideoCaptures = AVChatVideoCapturerFactory.createCameraPolicyCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCaptures);
            AVChatManager.getInstance().setParameters(avChatConfigs!!.avChatParameters);
        }
        val type: AVChatType
        if (callType == CallType.VIDEO_CALL) {
            type = AVChatType.VIDEO
            AVChatManager.getInstance().enableVideo()
            AVChatManager.getInstance().startVideoPreview()
        } else {
            type = AVChatType.AUDIO
        }
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true)
        AVChatManager.getInstance().accept2(
            avChatData?.chatId!!.toLong(),
            object : AVChatCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    callback.onSuccess(aVoid);
                }

                override fun onFailed(code: Int) {
                    // A code of -1 shows the local-start toast, and any other code the connection
                    // toast. Both failure paths, and the exception path, run handleAcceptFailed,
                    // which uses VIDEO_CONNECTING for video calls.
                    if (code == -1) {
                        toast("本地音视频启动失败");
                    } else {
                        toast("建立连接失败");
                    }
                    handleAcceptFailed(if (type == AVChatType.VIDEO) CallStateEnum.VIDEO_CONNECTING else CallStateEnum.AUDIO);
                    callback.onFailed(code,"");
                }

                override fun onException(exception: Throwable) {
                    handleAcceptFailed(if (type == AVChatType.VIDEO) CallStateEnum.VIDEO_CONNECTING else CallStateEnum.AUDIO);
                    callback.onFailed(-1,exception.toString());
                }
            });
    }

    /**
     * The SDK hang-up is sent only for types 2, 19, 20 and 5, and only when avChatData is set;
     * other types release locally. Exceptions from this step are swallowed, so RTC is always
     * disabled and the ringing stopped afterwards. onUserLeave passes 2, and the timeout and
     * accept-failure paths pass 20.
     */
    override fun hangUp(type: Int) {
        try {
            if ((type == 2
                        || type == 19 || type == 20 || type == 5) && avChatData != null
            ) {
                AVChatManager.getInstance()
                    .hangUp2(avChatData?.chatId!!.toLong(), object : AVChatCallback<Void?> {
                        override fun onSuccess(aVoid: Void?) {}
                        override fun onFailed(code: Int) {
                            LogUtils.debugInfo("hangup onFailed->$code");
                        }

                        override fun onException(exception: Throwable) {
                            LogUtils.debugInfo("hangup onException->$exception");
                        }
                    })
            }
        } catch (e: Exception) {

        }
        AVChatManager.getInstance().disableRtc();
        AVChatSoundPlayer.instance().stop();
    }

    override fun muteLocalAudio(muted: Boolean) {
        // Applies the requested local audio mute state.
        AVChatManager.getInstance().muteLocalAudio(muted);
    }

    override fun muteLocalVideo(muted: Boolean) {
        AVChatManager.getInstance().muteLocalVideo(muted);
    }

    /**
     * Toggles the camera. When unmuted, it unpublishes and then mutes if still unmuted. When
     * muted, it publishes and unmutes, so repeated calls alternate.
     */
    override fun closeCamera() {
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().unpublishVideo();
            if (!AVChatManager.getInstance().isLocalVideoMuted()) {
                AVChatManager.getInstance().muteLocalVideo(true)
            }
        } else {
            AVChatManager.getInstance().publishVideo();
            AVChatManager.getInstance().muteLocalVideo(false);
        }
    }

    /**
     * Does nothing until one of the call or preview methods has created the capturer.
     */
    override fun switchCamera() {
        if (mVideoCaptures != null) {
            mVideoCaptures!!.switchCamera()
        }
    }

    override fun toggleSpeaker() {
        // Flips the speaker relative to the SDK's current state, so each call toggles it.
        AVChatManager.getInstance().setSpeaker(!AVChatManager.getInstance().speakerEnabled())
    }

    override fun startRecord() {
        // Uses the same value 8 as the audio recordings started in onDeviceEvent.
        AVChatManager.getInstance().startAudioRecording(8);
    }
}
