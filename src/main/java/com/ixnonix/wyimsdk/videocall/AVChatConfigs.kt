/*
 * Builds an AVChatParameters set for NIM audio and video calls from the default SharedPreferences.
 * The constructor reads the stored settings into private fields, then copies them into
 * avChatParameters and turns numeric mode codes into the SDK's string modes. Values are read only
 * once, so later preference changes need a new instance. Some fields read here, such as
 * serverRecordAudio or audioDtx, are not copied into the parameters. Callers use avChatParameters
 * and isWebrtcCompat.
 */
package com.ixnonix.wyimsdk.videocall

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import com.ixnonix.wyimsdk.R
import com.netease.nimlib.sdk.avchat.model.AVChatParameters

class AVChatConfigs(private val context: Context) {
    private var videoCropRatio = 0
    private var videoAutoRotate = false
    private var videoQuality = 0
    private var autoCallProximity = false
    private var serverRecordAudio = false
    private var serverRecordVideo = false
    private var defaultFrontCamera = false
    private var videoFpsReported = false
    private var videoHwEncoderMode = 0
    private var videoHwDecoderMode = 0
    private var audioEffectAecMode = 0
    private var audioEffectNsMode = 0
    private var videoMaxBitrate = 0
    private var deviceDefaultRotation = 0
    private var deviceRotationOffset = 0
    private var audioHighQuality = false
    private var audioDtx = false
    var isWebrtcCompat = false
        private set
    /**
     * The set is filled once in init, and callers get this same mutable instance.
     */
    val avChatParameters = AVChatParameters()

    /**
     * The order matters: parameters are written from the fields, so reading preferences second
     * would push the defaults of 0 and false.
     */
    init {
        configFromPreference(PreferenceManager.getDefaultSharedPreferences(context))
        updateAVChatOptionalConfig()
    }

    private fun configFromPreference(p: SharedPreferences) {
        // List settings are stored as strings and parsed with toInt; a missing key uses the given
        // default, while a stored value that is not an integer string makes toInt throw.
        videoCropRatio =
            p.getString(context.getString(R.string.nrtc_setting_vie_crop_ratio_key), "0")!!.toInt()
        videoAutoRotate =
            p.getBoolean(context.getString(R.string.nrtc_setting_vie_rotation_key), false)
        videoQuality =
            p.getString(context.getString(R.string.nrtc_setting_vie_quality_key), "0")!!.toInt()
        serverRecordAudio =
            p.getBoolean(context.getString(R.string.nrtc_setting_other_server_record_audio_key),
                false)
        serverRecordVideo =
            p.getBoolean(context.getString(R.string.nrtc_setting_other_server_record_video_key),
                false)
        defaultFrontCamera =
            p.getBoolean(context.getString(R.string.nrtc_setting_vie_default_front_camera_key),
                true)
        autoCallProximity =
            p.getBoolean(context.getString(R.string.nrtc_setting_voe_call_proximity_key), false)
        videoHwEncoderMode =
            p.getString(context.getString(R.string.nrtc_setting_vie_hw_encoder_key), "0")!!.toInt()
        videoHwDecoderMode =
            p.getString(context.getString(R.string.nrtc_setting_vie_hw_decoder_key), "0")!!.toInt()
        videoFpsReported =
            p.getBoolean(context.getString(R.string.nrtc_setting_vie_fps_reported_key), true)
        // Echo cancellation defaults to 2, which maps below to platform-builtin priority, and
        // noise suppression defaults to 0, which maps to disabled.
        audioEffectAecMode =
            p.getString(context.getString(R.string.nrtc_setting_voe_audio_aec_key), "2")!!.toInt()
        audioEffectNsMode =
            p.getString(context.getString(R.string.nrtc_setting_voe_audio_ns_key), "0")!!.toInt()
        val max_bitrate =
            p.getString(context.getString(R.string.nrtc_setting_vie_max_bitrate_key), "0")
        // Only a non-empty string of digits is parsed, and anything else gives 0; for example
        // "800" gives 800, while "-5" and "" give 0.
        videoMaxBitrate = if (TextUtils.isDigitsOnly(max_bitrate) && !TextUtils.isEmpty(max_bitrate)) {
            max_bitrate!!.toInt()
        } else {
            0
        }
        val default_rotation = p.getString(context.getString(R.string.nrtc_setting_other_device_default_rotation_key), "0")
        deviceDefaultRotation =
            if (TextUtils.isDigitsOnly(default_rotation) && !TextUtils.isEmpty(default_rotation)) {
                default_rotation!!.toInt()
            } else {
                0
            }
        val rotation_offset = p.getString(context.getString(R.string.nrtc_setting_other_device_rotation_fixed_offset_key), "0")
        deviceRotationOffset =
            if (TextUtils.isDigitsOnly(rotation_offset) && !TextUtils.isEmpty(rotation_offset)) {
                rotation_offset!!.toInt()
            } else {
                0
            }
        audioHighQuality =
            p.getBoolean(context.getString(R.string.nrtc_setting_voe_high_quality_key), false)
        audioDtx = p.getBoolean(context.getString(R.string.nrtc_setting_voe_dtx_key), true)
        // This flag is exposed to callers but never written into avChatParameters.
        isWebrtcCompat =
            p.getBoolean(context.getString(R.string.nrtc_setting_other_webrtc_compat_key), true)
    }

    private fun updateAVChatOptionalConfig() {
        // Proximity is always set false here, whatever autoCallProximity holds.
        avChatParameters.setBoolean(AVChatParameters.KEY_AUDIO_CALL_PROXIMITY, false)
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, videoCropRatio)
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, videoAutoRotate)
        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_VIDEO_RECORD, serverRecordVideo)
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, videoQuality)
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_FPS_REPORTED, videoFpsReported)
        avChatParameters.setInteger(AVChatParameters.KEY_DEVICE_ROTATION_FIXED_OFFSET,
            deviceRotationOffset)
        // The bitrate is set only when positive and is otherwise left to the SDK; the stored value
        // is multiplied by 1024, so 800 becomes 819200.
        if (videoMaxBitrate > 0) {
            avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_MAX_BITRATE, videoMaxBitrate * 1024)
        }
        // Codes 0, 1 and 2 map to disabled, SDK-builtin priority and platform-builtin priority,
        // and any other code sets nothing.
        when (audioEffectAecMode) {
            0 -> avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER,
                "audio_effect_mode_disable")
            1 -> avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER,
                "audio_effect_mode_sdk_builtin_priority")
            2 -> avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER,
                "audio_effect_mode_platform_builtin_priority")
        }
        when (audioEffectNsMode) {
            0 -> avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR,
                "audio_effect_mode_disable")
            1 -> avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR,
                "audio_effect_mode_sdk_builtin_priority")
            2 -> avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR,
                "audio_effect_mode_platform_builtin_priority")
        }
        // For both encoder and decoder, 0 gives auto, 1 software and 2 hardware codecs, and any
        // other code leaves the key unset.
        when (videoHwEncoderMode) {
            0 -> avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE,
                "media_codec_auto")
            1 -> avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE,
                "media_codec_software")
            2 -> avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE,
                "media_codec_hardware")
        }
        when (videoHwDecoderMode) {
            0 -> avChatParameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE,
                "media_codec_auto")
            1 -> avChatParameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE,
                "media_codec_software")
            2 -> avChatParameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE,
                "media_codec_hardware")
        }
        avChatParameters.setBoolean(AVChatParameters.KEY_AUDIO_HIGH_QUALITY, audioHighQuality)
        // These two values are fixed and not taken from preferences.
        avChatParameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0)
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_FILTER_FORMAT, 1)
    }
}
