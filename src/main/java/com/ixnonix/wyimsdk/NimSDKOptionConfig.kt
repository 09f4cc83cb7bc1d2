/*
 * Builds the SDKOptions used to initialise the NetEase IM SDK from a Context. getSDKOptions
 * assembles the storage path, notification settings, read-receipt and team-ack flags, asynchronous
 * init and vendor push settings by calling the private helpers in the companion object. The
 * storage root comes from getAppCacheDir, which resolves the app's external cache directory and
 * may yield null.
 */
package com.ixnonix.wyimsdk

import android.content.Context
import android.text.TextUtils

import com.netease.nimlib.sdk.NosTokenSceneConfig
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.io.IOException

/**
 * 网易云信IM SDK Options配置
 */
class NimSDKOptionConfig {
    companion object {
        /**
         * Key of the custom NOS token scene that createNosTokenScene registers with the value 4.
         */
        val TEST_NOS_SCENE_KEY = "test_nos_scene_key"

        //第三方厂商推送配置（小米、华为、vivo、OPPO）
        private fun buildMixPushConfig(): MixPushConfig? {
            // Fills an id, key and certificate name per vendor. Huawei gets only an id and a
            // certificate name, and vivo only a certificate name.
            val config = MixPushConfig()
            config.xmAppId = "YOUR_XM_APP_ID"
            config.xmAppKey = "YOUR_XM_APP_KEY"
            config.xmCertificateName = "langmipush"

            config.hwAppId = "YOUR_HW_APP_ID"
            config.hwCertificateName = "langhwpush"

            config.vivoCertificateName = "langvivopush"

            config.oppoAppId = "YOUR_OPPO_APP_ID"
            config.oppoAppKey = "YOUR_OPPO_APP_KEY"
            config.oppoAppSercet = "YOUR_OPPO_APP_SECRET"
            config.oppoCertificateName = "langoppopush"
            return config
        }

        private fun createNosTokenScene(): NosTokenSceneConfig {
            val config = NosTokenSceneConfig()
            config.updateDefaultIMSceneExpireTime(1)
            config.updateDefaultProfileSceneExpireTime(2)
            config.appendCustomScene(TEST_NOS_SCENE_KEY, 4)
            return config
        }

        /**
         * A single shared instance handed to every SDKOptions built by getSDKOptions; each hook
         * returns an empty string whatever nick and message it receives.
         */
        private val messageNotifierCustomization: MessageNotifierCustomization =
            object : MessageNotifierCustomization {
                override fun makeNotifyContent(nick: String, message: IMMessage): String {
                    return ""
                }

                override fun makeRevokeMsgTip(revokeAccount: String, item: IMMessage): String {
                    return ""
                }

                override fun makeTicker(nick: String, message: IMMessage): String {
                    return ""
                }
            }

        fun getAppCacheDir(context: Context): String? {
            var storageRootPath: String? = null
            // canonicalPath can throw IOException; the exception is printed and the method then
            // returns null.
            try {
                // SD卡应用扩展存储区(APP卸载后，该目录下被清除，用户也可以在设置界面中手动清除)
                storageRootPath =
                    if (context.externalCacheDir != null) context.externalCacheDir!!.canonicalPath else null
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(storageRootPath)) {
                // 获取失败时不做额外处理，直接返回
            }
            return storageRootPath
        }

        fun getSDKOptions(context: Context): SDKOptions? {
            val options = SDKOptions()

            // 通知栏配置
            initStatusBarNotificationConfig(options)
            // 配置 APP 保存图片/语音/文件/log等数据的目录
            val sdkPath: String? = getAppCacheDir(context)?.let { "$it/lang" }

            options.sdkStorageRootPath =
                sdkPath
            // 配置是否需要预下载附件的缩略图
            options.preloadAttach = true
            // 配置通知栏消息提醒内容
            options.messageNotifierCustomization = messageNotifierCustomization
            // 配置是否使用消息已读回执功能
            options.sessionReadAck = true
            options.animatedImageThumbnailEnabled = true
            options.asyncInitSDK = true
            options.reducedIM = false
            options.checkManifestConfig = false
            options.enableTeamMsgAck = true

            options.shouldConsiderRevokedMessageUnreadCount = true

            // 第三方推送配置
            options.mixPushConfig = buildMixPushConfig()

            options.loginCustomTag = "登录自定义字段"
            return options
        }

        /**
         * 通知栏配置
         */
        private fun initStatusBarNotificationConfig(options: SDKOptions) {
            // Installs a StatusBarNotificationConfig from loadStatusBarNotificationConfig, which
            // applies no settings and returns a new default instance on each call.
            options.statusBarNotificationConfig = loadStatusBarNotificationConfig()
        }

        /**
         * 加载通知栏配置
         */
        private fun loadStatusBarNotificationConfig(): StatusBarNotificationConfig {
            return StatusBarNotificationConfig()
        }
    }
}
