/*
 * Bridges NIM SDK events to the app's LiveDataBus. One shared helper keeps an observer object for
 * each auth, message, call and recent-contact event, and setObserveEventLister adds or removes all
 * of them with a single flag. Incoming messages, read receipts, recent-contact changes and
 * deletions are turned into the app's own message or ConversationInfo types and sent on named bus
 * channels. Incoming audio/video calls are either refused or open the call screen, guarded by
 * AVChatProfile's chatting flag. The conversation list field is shared state that is reset on
 * registration and on every recent-contact event.
 */
package com.ixnonix.wyimsdk

import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.ConversationRechargeInfo
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.util.LogUtils
import com.ixnonix.wyimsdk.custom.CustomAttachParser
import com.ixnonix.wyimsdk.videocall.AVChatProfile
import com.ixnonix.wyimsdk.videocall.PhoneCallStateObserver
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification

import kotlin.LazyThreadSafetyMode

class ObserveEventHelper {

    companion object{
        /**
         * Created on first access under a lock, so threads that race on first use all get the same
         * object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = ::ObserveEventHelper)
    }

    /**
     * Scratch list built by the recent-contact observer; it is replaced rather than appended to,
     * both on each event and on each setObserveEventLister call.
     */
    private var mConversationList: MutableList<ConversationInfo>? = null;
    //注册或者注销 账号是否在其他设备登录事件
    private val onlineObserver: Observer<StatusCode> =
        Observer { status ->
            LogUtils.debugInfo("wsk======当前的状态="+status?.value+ "---" + status?.name)
             }

    private val loginSyncObserver =
        Observer { status: LoginSyncStatus? ->
        }

    //多端其他端登录事件监听
    private val clientsObserver =
        Observer { onlineClients: List<OnlineClient>? ->
        }

    private val incomingMessageObserver =
        Observer { messages: List<IMMessage>? ->
            if (messages.isNullOrEmpty()) return@Observer
            // Each message is converted and delivered on its own, in batch order.
            messages.forEach { message ->
                val imMessage = ImMessageUtil.parseImMessage(message)
                // Assigning value is LiveData setValue, which is allowed only on the main thread
                // and dispatches each message at once, whereas postValue could merge quick posts
                // so that only the last one reaches observers.
                LiveDataBus.get().with("imReceiveMessage").value = imMessage
            }
        }

    /**
     * The whole receipt list goes out with postValue, which can be called from any thread but
     * delivers later and keeps only the latest list if posts arrive faster than the main thread
     * handles them.
     */
    private val receiptMessageObserver:
                Observer<List<MessageReceipt>> = Observer { messageReceipts ->
        LiveDataBus.get().with("imMessageReceipt").postValue(messageReceipts)
    }

    //广播消息
    private val broadcastMessageObserver = Observer { broadcastMessage: BroadcastMessage? ->
        broadcastMessage?.content
    }

    private val avChatDataObserver = object : Observer<AVChatData> {
        // Handles an incoming call in a fixed order: refuse it when busy, ignore it when a call is
        // already marked in progress, and otherwise claim the flag and open the call screen.
        override fun onEvent(data: AVChatData) {
            // 本地电话非空闲或已有通话时拒接来电
            if (PhoneCallStateObserver.getInstance()
                    .getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE || AVChatManager.getInstance()
                    .getCurrentChatId() != 0L
            ) {
                LogUtils.debugInfo("reject incoming call data =$data as local phone is not idle")
                // Busy means a non-idle phone state or a current chat id other than 0L; control
                // command 9 is sent for this call's chatId with no callback, and the AVChatProfile
                // flag is left unchanged.
                AVChatManager.getInstance().sendControlCommand(data.chatId, 9.toByte(), null)
                return
            }
            // A call arriving while the app's own flag is set is dropped without sending anything
            // back to the caller.
            if (AVChatProfile.getInstance().isAVChatting) {
                return
            }
            // 有网络来电，打开通话页面
            AVChatProfile.getInstance().isAVChatting = true
            // The flag is set before launching so that a second call arriving meanwhile hits the
            // check above; launchActivity receives the call data and 0.
            AVChatProfile.getInstance().launchActivity(data, 0)
        }
    }
    private val recentContactObserver: Observer<List<RecentContact>> = object : Observer<List<RecentContact>> {
        override fun onEvent(recentContacts: List<RecentContact>) {
            // A new list instance is created and filled on every event, so each emission
            // contains only this batch's contacts.
            mConversationList = ArrayList()
            for (loadedRecent in recentContacts) {
                // Example: three recent contacts yield three entries holding contact id, time,
                // content, unread count and tag, with the fifth and seventh arguments left null.
                val info = ConversationInfo(
                    loadedRecent.contactId, loadedRecent.time,
                    loadedRecent.content, loadedRecent.unreadCount, null, loadedRecent.tag, null
                )
                mConversationList?.add(info)
            }
            val data = ConversationRechargeInfo(mConversationList)
            // Assigned directly rather than posted, unlike the receipt observer.
            LiveDataBus.get().with("recentContact").value = data
        }
    }

    /**
     * 删除会话
     */
    private val recentContactDeleteObserver: Observer<RecentContact> = object : Observer<RecentContact> {
        override fun onEvent(loadedRecent: RecentContact?) {
            loadedRecent?.let {
                val info = ConversationInfo(
                    loadedRecent.contactId, loadedRecent.time,
                    loadedRecent.content, loadedRecent.unreadCount, null, loadedRecent.tag, null
                )
                // A null contact emits nothing; otherwise the deleted contact goes out as a single
                // ConversationInfo, not a list, on its own channel.
                LiveDataBus.get().with("deleteRecentContact").value = info
            }

        }
    }

    private val commandObserver =
        Observer { customNotification: CustomNotification? ->

        }

    private val revokeMsgObserver =
        Observer { revokeMsgNotification: RevokeMsgNotification? ->
        }

    private val msgStatusObserver =
        Observer<IMMessage> {
        }


    /**
     * The flag is passed to every observe call, true adding and false removing each observer; the
     * observers live in fields so that removal passes the same instances that were added.
     */
    fun setObserveEventLister(register: Boolean){
        // Resets the shared list before any observer is wired, when registering and when
        // unregistering alike.
        mConversationList = ArrayList()

        // 注册登录状态变化监听
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineObserver, register)
        //登录同步数据
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(loginSyncObserver,register);
        //多端登录监听
        NIMClient.getService(AuthServiceObserver::class.java).observeOtherClients(clientsObserver,register);
        //点对点消息监听
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingMessageObserver,register)
        //点对点已读回执消息监听
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(receiptMessageObserver,register)
        //广播消息
        NIMClient.getService(MsgServiceObserve::class.java).observeBroadcastMessage(broadcastMessageObserver,register);
        //云信网络来电监听
        AVChatManager.getInstance().observeIncomingCall(avChatDataObserver,register)
        //监听最近联系人的变化
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver,register)
        //监听删除回话信息
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(recentContactDeleteObserver,register)
        //自定义命令监听
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(commandObserver,register);
        //撤回命令监听
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeMsgObserver,register);
        //消息发送状态监听
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(msgStatusObserver,register);

    }


    /**
     * * 注册自定义消息附件解析器
     * */
    fun setRegisterCustomAttachment() {
        // Each call registers a newly created CustomAttachParser with MsgService.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
    }
}
