/*
 * Acts as the chat screen's IP2PMessage by forwarding list reads and sends to a delegate set
 * through setIP2PMessage, which must be called before any interface method is used. Text, image,
 * voice and video sends first pass through inspectMessage, a server check that runs the actual
 * send only on success and also posts "update_backpack" on the LiveDataBus. Text can be translated
 * first: when the cached translate flag is on and the peer's language is not "zh", a token is
 * fetched and then textTrans runs, with every failure sending the original text. getOtherUserInfo
 * fills otherUserInfo, which the translation branch reads, and also stores the user in Room.
 */
package com.eltaria.mi.viewmodel.request

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.eltaria.mi.App
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.enum_.MessageType
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.BdTranslateResultInfo
import com.eltaria.mi.data.model.BdTranslateTokenInfo
import com.eltaria.mi.data.model.EarningsInfo
import com.eltaria.mi.data.model.EventAssistantInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.data.model.ThirdPlatformAccountInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.message.SingleSourceLiveData
import com.eltaria.mi.network.getApiService
import com.eltaria.mi.room.AppDataBase
import com.eltaria.mi.util.BigGiftAnimUtil
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.TransitionUtil
import com.eltaria.mi.util.showRechargeNewDialog
import com.eltaria.mi.util.showUnpaidReminderDialog
import com.eltaria.mi.util.toRequestBody
import com.example.imlive.im.IP2PMessage
import com.example.imlive.im.data.CustomMessageInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.Resource
import com.example.imlive.util.CommonUtil
import com.ixnonix.common.base.appContext
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.request
import com.ixnonix.common.ext.requestNoCheck
import com.ixnonix.common.network.AppException
import com.ixnonix.common.util.ConvertLanguageUtil
import com.ixnonix.common.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.util.UUID

class ChatMessageViewModel : BaseViewModel(), IP2PMessage {
    /**
     * Reading this before setIP2PMessage throws UninitializedPropertyAccessException, so every
     * forwarding override depends on that call coming first.
     */
    private lateinit var mIP2PMessage: IP2PMessage
    /**
     * getMessageList passes the delegate's LiveData to setSource on this object.
     */
    var imMessageList = SingleSourceLiveData<Resource<List<ImMessage>>>()
    /**
     * Stays null until getOtherUserInfo succeeds, and sendTextMsgMerge reads it to choose a target
     * language.
     */
    var otherUserInfo = SingleSourceLiveData<UserInfo>()

    fun setIP2PMessage(iP2PMessage: IP2PMessage) {
        this.mIP2PMessage = iP2PMessage
    }

    /**
     * The message sent comes from the answerInfo of the passed object, not from the response.
     * Nothing is sent when that answer is null, and errors are ignored.
     */
    fun assistantAnswer(eventAssistantInfo: EventAssistantInfo) {
        request({ getApiService().assistantAnswer(eventAssistantInfo.requestAnswerInfo) }, {
            eventAssistantInfo.answerInfo.answer?.let {
                CommonUtil.sendAssistantMessage(
                    eventAssistantInfo.msgId, it
                )
            }
        }, {})
    }

    /**
     * The error handler defaults to a no-op, so callers may leave it out.
     */
    fun extInfo(userId: String, success: (ThirdPlatformAccountInfo) -> Unit, error: (AppException) -> Unit = {}) {
        request(
            { getApiService().extInfo(userId) }, success,
            error = error
        )
    }

    fun getMyBag(success: (ArrayList<BagGiftInfo>) -> Unit, error: (AppException) -> Unit = {}) {
        // Runs with isShowDialog = false.
        request({ getApiService().myBag() }, success , error = error , isShowDialog = false)
    }

    /**
     * goodsInfo.id!! throws inside the request block if the id is null. Request errors are
     * dropped.
     */
    fun sendGift(toUserId: String, goodsInfo: GoodsInfo, vm: SendGiftInfoRequest) {
        request({ getApiService().sendGift(goodsInfo.id!!, vm) },
            {
                // The gift is sent through sendCustomMessage, which does not go through
                // inspectMessage. It is queued for the big animation only when effectUrl is
                // non-empty.
                val giftMessage = TransitionUtil.toGift(goodsInfo)
                sendCustomMessage(giftMessage, toUserId)
                if (!TextUtils.isEmpty(giftMessage.effectUrl)) {
                    BigGiftAnimUtil.getInstance()?.addQueueGift(giftMessage)
                }
            }, {})

    }

    fun getToken(
        success: (tokenInfo: BdTranslateTokenInfo) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The token's access_token is the first argument textTrans needs in the translation chain.
        requestNoCheck(
            { getApiService().getToken() },
            success,
            error
        )
    }

    /**
     * The map is built in sendTextMsgMerge from the keys from, to and q.
     */
    fun textTrans(
        accessToken: String,
        map: Map<String, Any>,
        success: (bdTranslateResultInfo: BdTranslateResultInfo) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        requestNoCheck(
            { getApiService().textTrans(accessToken, map) },
            success,
            error
        )
    }

    override fun getMessageList(userId: String): LiveData<Resource<List<ImMessage>>> {
        // The same LiveData is returned to the caller and set as the source of imMessageList, so
        // both are fed by the delegate.
        val messageList = mIP2PMessage.getMessageList(userId)
        imMessageList.setSource(messageList)
        return messageList
    }

    override fun sendTextMessage(content: String, userId: String) {
        // Text has an empty taskCardId, so inspectMessage leaves out the taskcardid part.
        sendTextMsgMerge(userId, content, "", MessageType.TEXT.value)
    }

    override fun sendImageMessage(imageUrl: String, artwork: Boolean, userId: String) {
        // Empty content means the check request carries only the "type" part.
        inspectMessage(userId, "", "", MessageType.IMAGE.value) {
            LiveDataBus.get().with("update_backpack").setValue("1")
            mIP2PMessage.sendImageMessage(imageUrl, artwork, userId)
        }
    }

    override fun sendVoiceMessage(voiceUrl: String, length: Long, userId: String) {
        // Unlike image and video, voice passes its URL as the check's text content.
        inspectMessage(userId, voiceUrl, "", MessageType.VOICE.value) {
            LiveDataBus.get().with("update_backpack").setValue("1")
            mIP2PMessage.sendVoiceMessage(voiceUrl, length, userId)
        }
    }

    override fun sendVideoMessage(videoUrl: String, videoLength: Long, userId: String) {
        inspectMessage(userId, "", "", MessageType.VIDEO.value) {
            LiveDataBus.get().with("update_backpack").setValue("1")
            mIP2PMessage.sendVideoMessage(videoUrl, videoLength, userId)
        }
    }

    /**
     * No inspectMessage check and no backpack event are used for custom messages.
     */
    override fun sendCustomMessage(customMessageInfo: CustomMessageInfo, userId: String) {
        mIP2PMessage.sendCustomMessage(customMessageInfo, userId)
    }

    fun getOtherUserInfo(userId: String) {
        request({ getApiService().getOtherUserInfo(userId) }, {
            otherUserInfo.value = it
            // putUser runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
            viewModelScope.launch {
                putUser(it)
            }
        }, {}, isShowDialog = false)
    }

    private suspend fun putUser(userInfo: UserInfo) {
        // The Room write runs on Dispatchers.IO to keep it off the main thread.
        withContext(Dispatchers.IO) {
            val database = AppDataBase.getDatabase(appContext)
            val userDao = database.getUserDao()
            userDao.putUser(userInfo)
        }
    }


    /**
     * Runs only after inspectMessage succeeds. Every branch sends exactly one text message,
     * translated or original.
     */
    private fun sendTextMsgMerge(userId: String, content: String, taskCardId: String, type: String) {
        inspectMessage(userId, content, taskCardId, type) {
            LiveDataBus.get().with("update_backpack").setValue("1")
            //判断是否开启翻译功能
            val booleanCallMiPackage = CacheUtil.getBoolean(CommConstants.IS_OPEN_TRANSLATE)
            if (booleanCallMiPackage) {
                // An unset otherUserInfo fails this check, so translation is tried even before the
                // peer's profile has loaded.
                if (otherUserInfo.value != null && TextUtils.equals("zh", otherUserInfo.value?.selectedLanguage)) {
                    mIP2PMessage.sendTextMessage(content, userId)
                } else {
                    //获取对方语言对应的翻译目标语言
                    val translateLanguage = ConvertLanguageUtil.instance?.getTranslateLanguage(otherUserInfo.value?.selectedLanguage + "")
                    //请求token
                    getToken({ tokenInfo ->
                        val map = HashMap<String, Any>()
                        map["from"] = "auto"
                        // If the instance or its result is null, the concatenation gives the
                        // string "null" as the target.
                        map["to"] = "" + translateLanguage
                        map["q"] = content
                        //发起翻译
                        textTrans(
                            tokenInfo.access_token,
                            map = map,
                            success = { result ->
                                if (result.result != null) {
                                    // On a non-null result only the first translation segment is
                                    // sent, and an empty segment list sends the original text.
                                    val transResult = result.result?.trans_result
                                    // Only the first segment's dst is sent. For example, two
                                    // returned segments send only segment 0.
                                    if (!transResult.isNullOrEmpty()) {
                                        mIP2PMessage.sendTextMessage(transResult[0].dst, userId)
                                    } else {
                                        mIP2PMessage.sendTextMessage(content, userId)
                                    }
                                } else {
                                    mIP2PMessage.sendTextMessage(content, userId)
                                }
                            },
                            error = {
                                mIP2PMessage.sendTextMessage(content, userId)
                            }
                        )
                    }, error = {
                        mIP2PMessage.sendTextMessage(content, userId)
                    })
                }
            } else {
                // With the translate flag off, no token or translation request is made.
                mIP2PMessage.sendTextMessage(content, userId)
            }

        }
    }

    /**
     * content and taskCardId are left out when null or empty, while type is always sent, and each
     * call sends a fresh UUID. The send lambda runs only on success, so a failed check sends
     * nothing.
     */
    fun inspectMessage(toUserId: String, content: String?, taskCardId: String?, type: String, success: (EarningsInfo) ->Unit) {
        val map: HashMap<String, RequestBody> = HashMap()
        if (!TextUtils.isEmpty(content)) {
            map["text"] = content.toRequestBody()
        }
        if (!TextUtils.isEmpty(taskCardId)) {
            map["taskcardid"] = taskCardId.toRequestBody()
        }
        map["type"] = type.toRequestBody()
        request(
            {
                getApiService().inspectMessage(
                    UUID.randomUUID().toString(),
                    toUserId,
                    map
                )
            },
            {
                success(it)
            },
            {
                // Balance errors are matched by substring in either the Chinese or the English
                // wording.
                if (!TextUtils.isEmpty(it.errorMsg) &&
                    (it.errorMsg.contains("余额不足") || it.errorMsg.contains("Insufficient balance"))
                ) {
                    //弹窗
                    val currentActivity = App.currentActivity
                    // If the current activity is not a FragmentActivity, a balance error shows
                    // neither a dialog nor a toast.
                    if (currentActivity is FragmentActivity) {
                        // A user whose cached payed flag is true gets the recharge dialog. A false
                        // or missing user info gets the unpaid reminder.
                        if (CacheUtil.getUserInfo()?.payed == true) {
                            currentActivity.showRechargeNewDialog()
                        } else {
                            currentActivity.showUnpaidReminderDialog()
                        }
                    }
                } else {
                    // Every other error, including one with an empty message, is passed to toast.
                    toast(it.errorMsg)
                }
            }
            ,
            isShowDialog = false
        )
    }
}
