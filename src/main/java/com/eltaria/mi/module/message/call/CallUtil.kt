/*
 * Decides whether and how a voice or video call may start, then opens VideoCallActivity for
 * outgoing or incoming calls. For an outgoing call from a non-anchor user, startCall asks a shared
 * CallHelper whether the call is allowed, then tries a free call, then a matching call card from
 * the user's bag, and last compares the coin balance with the callee's price. Incoming paths first
 * load the peer's profile, and in some branches the call permission info, before opening the
 * incoming screen. Every network step is an asynchronous callback nested inside the previous one,
 * and all of them go through the single lazily created callHelper field.
 */
package com.eltaria.mi.module.message.call

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.eltaria.mi.App
import com.eltaria.mi.R
import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.showRechargeNewDialog
import com.example.imlive.im.data.AnswerChatData
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.enum_.CallType
import com.ixnonix.common.util.toast
import com.ixnonix.wyimsdk.videocall.AVChatProfile
import com.netease.nimlib.sdk.avchat.constant.AVChatType

/**
 * A singleton, so every entry point below shares one helper instance, and that helper lives as
 * long as the process rather than any one screen.
 */
object CallUtil {

    /**
     * Created on first use by startCall, handleAssistantMessage or handleAnswerChatData.
     * startCallFlow and checkBalanceForCall only reach it through safe calls, so they do nothing
     * unless one of those three has run first.
     */
    private var callHelper: CallHelper? = null

    /**
     * Entry point for outgoing calls. It returns early, with a toast or silently, when there is no
     * cached user, the callee is blocked, or the two roles may not talk. Anchors are checked only
     * against their own voice or video flag. Other users go through the asynchronous allowCall,
     * free-call, card and balance chain.
     */
    fun startCall(
        context: Context,
        account: String?,
        callType: Int,
        bagGiftInfo: BagGiftInfo?,
        startType: Int,
        isFreeCall: Boolean,
        otherUserInfo: UserInfo
    ) {
        if (AVChatProfile.getInstance().isSmallAVChat) {

            VideoCallActivity.launchOutgoing(context, account, callType, 1, bagGiftInfo,startType,isFreeCall, otherUserInfo)

            toast("您正在语音中无法再开启")

            return
        }

        // Without a cached current user nothing is launched and no message is shown.
        val userInfo = CacheUtil.getUserInfo() ?: return

        // A callee whose black flag is set stops the call before any role check.
        if (otherUserInfo.black!!) {
            toast(R.string.black_detail)
            return
        }

        // A user whose id equals "2" or whose kf flag is set skips both pairing checks. Everyone
        // else may only call across roles, anchor to non-anchor or the reverse.
        if (!TextUtils.equals("2", userInfo.id) && !userInfo.kf!!) {
            if (userInfo.anchor!! && otherUserInfo.anchor!!) {
                toast(R.string.anchor_not_communicate)
                return
            }
            if (!userInfo.anchor!! && !otherUserInfo.anchor!!) {
                toast(R.string.user_not_contact)
                return
            }
        }

        // Anchors skip the permission, free-call, card and balance steps entirely. A missing
        // anchorInfoVO ends the call with no message.
        if (userInfo.anchor == true) {
            val anchorInfo = userInfo.anchorInfoVO ?: return

            // A callType that matches neither enum value falls through both branches, so nothing
            // launches and no toast appears.
            if (callType == CallType.VOICE_CALL.value) {
                if (anchorInfo.enablevoice == true) {
                    VideoCallActivity.launchOutgoing(context,account, callType, 1, bagGiftInfo,startType, isFreeCall,otherUserInfo)
                } else {
                    toast(R.string.no_permission)
                }
            } else if (callType == CallType.VIDEO_CALL.value) {
                if (anchorInfo.enablevideo == true) {
                    VideoCallActivity.launchOutgoing(context, account, callType, 1, bagGiftInfo,startType, isFreeCall,otherUserInfo)
                } else {
                    toast(R.string.no_permission)
                }
            }
        } else {
            // Only the allowCall success callback assigns this. On the failure path it stays null,
            // and that null is what the later launches and balance check receive.
            var allowCallInfo: AllowCallInfo? = null

            // In server requests, any callType other than the video value is sent as "voice".
            val type = if (callType == CallType.VIDEO_CALL.value) "video" else "voice"

            if (callHelper == null) {
                callHelper = CallHelper()
            }

            // On success the chain continues in startCallFlow. On failure the same free-call, card
            // and balance sequence runs inline; the only difference is that allowCallInfo is still
            // null.
            callHelper?.allowCall(
                type,
                otherUserInfo.id,
                {
                    allowCallInfo = it
                    startCallFlow(otherUserInfo, type, context, account, callType, bagGiftInfo, startType, isFreeCall, it)
                },
                {
                    callHelper?.canFreeIm(
                        otherUserInfo.id,
                        type,
                        {
                            // A canFreeIm result that is not a Boolean ends the flow with no
                            // launch and no message.
                            if (it is Boolean) {
                                if (it) {
                                    //打开freecall活动
                                    VideoCallActivity.launchOutgoing(context,account, callType, 1, bagGiftInfo,startType, isFreeCall,otherUserInfo,allowCallInfo)
                                } else {
                                    callHelper?.myBag(
                                        {
                                            // Picks the first bag item with a positive count whose
                                            // goods name matches the card for the requested
                                            // AVChatType. For a video call with items [voice card
                                            // ×3, video card ×0, video card ×2], the third item is
                                            // picked.
                                            val bagGifts = it as ArrayList<BagGiftInfo>
                                            var cardGift: BagGiftInfo? = null
                                            for (bag in bagGifts) {
                                                if (TextUtils.equals(bag.goodsInfo!!.name, "语音卡")
                                                    && bag.count > 0 && callType == AVChatType.AUDIO.value
                                                ) {
                                                    cardGift = bag
                                                    break
                                                }

                                                if (TextUtils.equals(bag.goodsInfo!!.name, "视频卡")
                                                    && bag.count > 0 && callType == AVChatType.VIDEO.value
                                                ) {
                                                    cardGift = bag
                                                    break
                                                }
                                            }
                                            if (cardGift != null) {
                                                // The found card replaces the caller's bagGiftInfo
                                                // in the launch. The balance path below still
                                                // receives the original bagGiftInfo.
                                                VideoCallActivity.launchOutgoing(context,account, callType, 1, cardGift,startType, isFreeCall,otherUserInfo,allowCallInfo)
                                            } else {
                                                checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                                            }
                                        },
                                        {
                                            // If the bag cannot be loaded, the flow falls through
                                            // to the coin check instead of stopping.
                                            checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                                        }
                                    )
                                }
                            }
                        },
                        {
                            // A canFreeIm failure is treated like a "not free" answer, so the bag
                            // scan runs next.
                            callHelper?.myBag(
                                {
                                    val bagGifts = it as ArrayList<BagGiftInfo>
                                    var cardGift: BagGiftInfo? = null
                                    for (bag in bagGifts) {
                                        if (TextUtils.equals(bag.goodsInfo!!.name, "语音卡")
                                            && bag.count > 0 && callType == AVChatType.AUDIO.value
                                        ) {
                                            cardGift = bag
                                            break
                                        }

                                        if (TextUtils.equals(bag.goodsInfo!!.name, "视频卡")
                                            && bag.count > 0 && callType == AVChatType.VIDEO.value
                                        ) {
                                            cardGift = bag
                                            break
                                        }
                                    }
                                    if (cardGift != null) {
                                        VideoCallActivity.launchOutgoing(context,account, callType, 1, cardGift,startType, isFreeCall,otherUserInfo,allowCallInfo)
                                    } else {
                                        checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                                    }
                                },
                                {
                                    //失败回调
                                    checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                                }
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Loads the current balance and starts the call only when the usable coins cover the callee's
     * per-minute price times the configured minimum minutes. Otherwise it may open the recharge
     * dialog. It always ends the outgoing chain, either by launching, by showing a toast, or by
     * doing nothing.
     */
    private fun checkBalanceForCall(
        callType: Int,
        otherUserInfo: UserInfo,
        context: Context,
        account: String?,
        bagGiftInfo: BagGiftInfo?,
        startType: Int,
        isFreeCall: Boolean,
        allowCallInfo: AllowCallInfo?
    ) {
        callHelper?.userBalance(
            {
                val userBalanceInfo = it as UserBalanceInfo
                // The fresh balance is cached before any decision, so it is stored even when the
                // call does not start.
                CacheUtil.setUserBalanceData(userBalanceInfo)
                val canUserCoin = userBalanceInfo.canUserCoin

                val appSetting = CacheUtil.getAppSettingData()
                var video_need_minutes = appSetting?.video_need_minutes
                var voice_need_minutes = appSetting?.voice_need_minutes

                // When the video minimum is missing or 0.0, both minimums become 1.0, so the
                // required amount is one minute of the callee's price. The voice minimum is
                // replaced here even if it had its own value.
                if (video_need_minutes == null
                    || video_need_minutes == 0.0
                ) {
                    video_need_minutes = 1.0
                    voice_need_minutes = 1.0
                }

                if (callType == CallType.VOICE_CALL.value) {
                    if (canUserCoin > 0) {
                        // Worked example: a voiceprice of 20 with voice_need_minutes 3 requires 60
                        // coins. With canUserCoin 50 the check below fails and control reaches the
                        // recharge step.
                        val audioMoney = otherUserInfo.voiceprice!!.toDouble()
                        val userMustCoin = audioMoney * voice_need_minutes!!

                        // With enough coins but voice disabled by the callee, only a toast is
                        // shown. The return still happens, so the recharge dialog does not appear.
                        if (canUserCoin >= userMustCoin) {
                            if (otherUserInfo.enableVoice == true) {
                                VideoCallActivity.launchOutgoing(
                                    context,
                                    account,
                                    callType,
                                    1,
                                    bagGiftInfo,
                                    startType,
                                    isFreeCall,
                                    otherUserInfo,
                                    allowCallInfo
                                )
                            } else {
                                toast(R.string.anchor_not_connect_voice)
                            }

                            return@userBalance
                        }
                    }

                    // Reached when the balance is zero or below the required amount. A startType
                    // of 1 suppresses the dialog, and the dialog also needs the current activity
                    // to be a FragmentActivity.
                    if (startType != 1) {
                        if (App.currentActivity is FragmentActivity) {
                            (App.currentActivity as FragmentActivity).showRechargeNewDialog()
                        }
                    }
                } else if (callType == CallType.VIDEO_CALL.value) {
                    if (canUserCoin > 0) {
                        val videoMoney = otherUserInfo.videoprice!!
                        val userMustCoin = videoMoney * video_need_minutes

                        if (canUserCoin >= userMustCoin) {
                            if (otherUserInfo.enableVideo == true) {
                                VideoCallActivity.launchOutgoing(
                                    context,
                                    account,
                                    callType,
                                    1,
                                    bagGiftInfo,
                                    startType,
                                    isFreeCall,
                                    otherUserInfo,
                                    allowCallInfo
                                )
                            } else {
                                toast(R.string.anchor_not_connect_voice)
                            }

                            return@userBalance
                        }
                    }

                    // Same recharge rule as in the voice branch: skipped when startType is 1 or
                    // when the current activity is not a FragmentActivity.
                    if (startType != 1) {
                        if (App.currentActivity is FragmentActivity) {
                            (App.currentActivity as FragmentActivity).showRechargeNewDialog()
                        }
                    }
                }
            },
            {
                // A failed balance request only shows a toast; no call starts and no dialog opens.
                toast("Network exception, try again later")
            }
        )
    }


    /**
     * Turns an assistant message into an incoming-call screen with source 2 and no custom chat
     * data. A non-anchor receiver also queries call permission so that virtual call info can be
     * passed along.
     */
    fun handleAssistantMessage(imMessage: ImMessage) {
        val assistant = imMessage.messageContent?.assistant ?: return

        // Type 101 maps to voice; every other value maps to video.
        val callType = when (assistant.type) {
            101 -> CallType.VOICE_CALL.value
            else -> CallType.VIDEO_CALL.value
        }

        val userInfo = CacheUtil.getUserInfo()

        // The helper is created even when the user check below then returns early.
        if (callHelper == null) {
            callHelper = CallHelper()
        }

        if (userInfo == null) {
            return
        }

        // For a non-anchor receiver, the sender's anchor profile is loaded first, and then
        // allowCall runs against that profile's id.
        if (userInfo.anchor != true) {
            val type = when (callType) {
                CallType.VIDEO_CALL.value -> "video"
                else -> "voice"
            }

            callHelper!!.anchorInfo(
                imMessage.fromUser,
                {
                    if (it is UserInfo) {
                        // Call info is passed only when virtualCallVideo or virtualCallVoice is
                        // non-empty. If both are empty, or if allowCall fails, the screen opens
                        // without it.
                        callHelper?.allowCall(type, it.id, { callInfo ->
                            if (TextUtils.isEmpty(callInfo.virtualCallVideo) && TextUtils.isEmpty(callInfo.virtualCallVoice)) {
                                VideoCallActivity.launchIncoming(
                                    App.instance,
                                    null,
                                    2,
                                    it,
                                    callType
                                )
                            } else {
                                VideoCallActivity.launchIncoming(
                                    App.instance,
                                    null,
                                    2,
                                    it,
                                    callType,
                                    callInfo
                                )
                            }
                        }, { _ ->
                            VideoCallActivity.launchIncoming(
                                App.instance,
                                null,
                                2,
                                it,
                                callType
                            )
                        })
                    }
                })
        } else {
            // Anchors skip the permission request and open the incoming screen as soon as the
            // sender's profile loads. A result that is not a UserInfo opens nothing.
            callHelper!!.getOtherUserInfo(
                imMessage.fromUser,
                {
                    if (it is UserInfo) {
                        VideoCallActivity.launchIncoming(
                            App.instance,
                            null,
                            2,
                            it,
                            callType
                        )
                    }
                })
        }
    }

    /**
     * Opens the incoming screen for an answer-chat event, passing its custom chat data and source.
     * Only anchors first query call permission for the other account.
     */
    fun handleAnswerChatData(answerChatData: AnswerChatData) {
        val userInfo = CacheUtil.getUserInfo()

        if (callHelper == null) {
            callHelper = CallHelper()
        }

        if (userInfo == null) {
            return
        }

        // Non-anchors load the caller's anchor profile and launch straight away, with no
        // permission lookup.
        if (userInfo.anchor != true) {
            callHelper!!
                .anchorInfo(
                    answerChatData.customChatData.account,
                    {
                        if (it is UserInfo) {
                            VideoCallActivity.launchIncoming(
                                App.instance,
                                answerChatData.customChatData,
                                answerChatData.source,
                                it
                            )
                        }
                    })
        } else {
            // Assigned only on allowCall success. That branch also passes an explicit 0 before it;
            // the failure branch launches without either.
            var allowCallInfo: AllowCallInfo? = null

            // Any call type value other than the video one is requested as "voice".
            val type = when (answerChatData.customChatData.callType.value) {
                CallType.VIDEO_CALL.value -> "video"
                else -> "voice"
            }

            callHelper?.allowCall(type, answerChatData.customChatData.account, {
                allowCallInfo = it

                callHelper!!.getOtherUserInfo(
                    answerChatData.customChatData.account,
                    {
                        if (it is UserInfo) {
                            VideoCallActivity.launchIncoming(
                                App.instance,
                                answerChatData.customChatData,
                                answerChatData.source,
                                it,
                                0,
                                allowCallInfo
                            )
                        }
                    })
            }, {
                // When the permission request fails, the other user's profile is still loaded and
                // the screen still opens, just without permission info.
                callHelper!!.getOtherUserInfo(
                    answerChatData.customChatData.account,
                    {
                        if (it is UserInfo) {
                            VideoCallActivity.launchIncoming(
                                App.instance,
                                answerChatData.customChatData,
                                answerChatData.source,
                                it
                            )
                        }
                    })
            })
        }
    }

    /**
     * Continues an outgoing call after allowCall has succeeded. It tries a free call first, then a
     * matching card from the bag, then the coin balance. The allowCallInfo it receives is
     * forwarded to every launch.
     */
    private fun startCallFlow(
        otherUserInfo: UserInfo,
        type: String,
        context: Context,
        account: String?,
        callType: Int,
        bagGiftInfo: BagGiftInfo?,
        startType: Int,
        isFreeCall: Boolean,
        allowCallInfo: AllowCallInfo?
    ) {
        callHelper?.canFreeIm(
            otherUserInfo.id,
            type,
            {
                // Only a Boolean result is acted on; true opens the call as free with the caller's
                // original bagGiftInfo.
                if (it is Boolean) {
                    if (it) {
                        //打开freecall活动
                        VideoCallActivity.launchOutgoing(context,account, callType, 1, bagGiftInfo,startType, isFreeCall,otherUserInfo,allowCallInfo)
                    } else {
                        callHelper?.myBag(
                            {
                                // First-match scan: the first item with a positive count whose
                                // goods name matches the requested call type's card wins. Items
                                // for the other type are passed over.
                                val bagGifts = it as ArrayList<BagGiftInfo>
                                var cardGift: BagGiftInfo? = null
                                for (bag in bagGifts) {
                                    if (TextUtils.equals(bag.goodsInfo!!.name, "语音卡")
                                        && bag.count > 0 && callType == AVChatType.AUDIO.value
                                    ) {
                                        cardGift = bag
                                        break
                                    }

                                    if (TextUtils.equals(bag.goodsInfo!!.name, "视频卡")
                                        && bag.count > 0 && callType == AVChatType.VIDEO.value
                                    ) {
                                        cardGift = bag
                                        break
                                    }
                                }
                                // With no usable card, the decision passes to the coin balance
                                // check.
                                if (cardGift != null) {
                                    VideoCallActivity.launchOutgoing(context,account, callType, 1, cardGift,startType, isFreeCall,otherUserInfo,allowCallInfo)
                                } else {
                                    checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                                }
                            },
                            {
                                // A failed bag request skips the card step and goes to the balance
                                // check.
                                checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                            }
                        )
                    }
                }
            },
            {
                // A canFreeIm failure goes straight to the bag scan, the same as a false answer.
                callHelper?.myBag(
                    {
                        val bagGifts = it as ArrayList<BagGiftInfo>
                        var cardGift: BagGiftInfo? = null
                        for (bag in bagGifts) {
                            if (TextUtils.equals(bag.goodsInfo!!.name, "语音卡")
                                && bag.count > 0 && callType == AVChatType.AUDIO.value
                            ) {
                                cardGift = bag
                                break
                            }

                            if (TextUtils.equals(bag.goodsInfo!!.name, "视频卡")
                                && bag.count > 0 && callType == AVChatType.VIDEO.value
                            ) {
                                cardGift = bag
                                break
                            }
                        }
                        // A matching card launches the call with that card in place of
                        // bagGiftInfo; otherwise the balance check runs with the original gift.
                        if (cardGift != null) {
                            VideoCallActivity.launchOutgoing(context,account, callType, 1, cardGift,startType, isFreeCall,otherUserInfo,allowCallInfo)
                        } else {
                            checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                        }
                    },
                    {
                        //失败回调
                        checkBalanceForCall(callType, otherUserInfo, context, account, bagGiftInfo, startType, isFreeCall, allowCallInfo)
                    }
                )
            }
        )
    }
}
