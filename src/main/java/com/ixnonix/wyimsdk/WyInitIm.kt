/*
 * Starts the NIM SDK, logs the user in and out, and maps the current call and chat-room state to
 * an online-status value. Login and logout go through NIMClient services, so initSdk has to run
 * before them, while getOnLineStatus reads only AVChatProfile.
 */
package com.ixnonix.wyimsdk

import android.content.Context
import android.util.Log
import com.example.imlive.im.IInitializeIm
import com.example.imlive.im.enum_.OnlineStatusEnum
import com.ixnonix.common.util.CommonCacheUtil
import com.ixnonix.wyimsdk.videocall.AVChatProfile
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo

class WyInitIm : IInitializeIm {
    override fun initSdk(context: Context) {
        val options = NimSDKOptionConfig.getSDKOptions(context)
        // No login info is passed at init, so a session starts only through loginIm.
        NIMClient.init(context, null, options)
    }

    override fun loginIm(account: String, password: String,token: String) {
        // 登录参数LoginInfo
        val loginInfo =  LoginInfo(account,token)
        // The account is cached before the login result is known, so it stays stored even when
        // login fails.
        CommonCacheUtil.setString("account",account)
        // 开始执行登录
        NIMClient.getService(AuthService::class.java).login(loginInfo).setCallback(object :RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
            }

            override fun onFailed(code: Int) {
                Log.e("WyInitIm", "wsk=====login fail$code")
            }

            override fun onException(exception: Throwable?) {
                Log.e("WyInitIm", "wsk=====login exception${exception?.message}", exception)
            }
        })
    }

    override fun logoutIm() {
        NIMClient.getService(AuthService::class.java).logout()
    }

    override fun getOnLineStatus(): String {
        // The checks run in priority order: an active AV call reports BUSY even if a chat-room or
        // waiting flag is also set. In a chat room, a mic position of 0 or more gives CHATROOMMIC
        // and a negative one such as -1 gives LIVE. With no flag set, the status is FREE.
        if (AVChatProfile.getInstance().isAVChatting){
            return OnlineStatusEnum.BUSY.value
        } else if (AVChatProfile.getInstance().isInChatRoom) {
            return if (AVChatProfile.getInstance().chatRoomMicPosition() >=0)
                OnlineStatusEnum.CHATROOMMIC.value
            else
                OnlineStatusEnum.LIVE.value
        } else if (AVChatProfile.getInstance().isWaiting) {
            return OnlineStatusEnum.WAITING.value
        } else if (AVChatProfile.getInstance().isPause) {
            return OnlineStatusEnum.PAUSE.value
        } else{
            return OnlineStatusEnum.FREE.value
        }
    }
    private fun loginInfo(): LoginInfo {
        return LoginInfo("", "")
    }
}
