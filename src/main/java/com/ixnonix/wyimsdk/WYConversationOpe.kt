/*
 * Loads recent conversations from the NIM SDK on demand and exposes them as a Resource LiveData
 * through IConversationOpe. Each read of conversationList builds a new NetworkOnlyResource whose
 * call queries recent contacts, maps them to ConversationInfo and passes the list back through the
 * result callback.
 */
package com.ixnonix.wyimsdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.imlive.ResultCallBack
import com.example.imlive.im.IConversationOpe
import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.Resource
import com.example.imlive.repositories.NetworkOnlyResource
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class WYConversationOpe:IConversationOpe {


    private fun getRecent(): LiveData<Resource<List<ConversationInfo>>>{
        return object : NetworkOnlyResource<List<ConversationInfo>>(){
            override fun createCall(callBack: ResultCallBack<LiveData<List<ConversationInfo>>>) {
                NIMClient.getService(MsgService::class.java).queryRecentContacts()
                    .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                        // On a non-success code or a null list this returns without calling
                        // callBack, so that query delivers no success result; the exception is not
                        // inspected.
                        override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                            if (code != ResponseCode.RES_SUCCESS || recents == null) {
                                return
                            }
                            val mutableList = mutableListOf<ConversationInfo>()
                            for (loadedRecent in recents) {
                                // Unlike the event observer, the last argument here comes from
                                // lastMessageToImMessage, chosen by the contact's last message
                                // type.
                                val info = ConversationInfo(
                                    loadedRecent.contactId, loadedRecent.time,
                                    loadedRecent.content, loadedRecent.unreadCount, null, loadedRecent.tag
                                ,lastMessageToImMessage(loadedRecent))
                                mutableList.add(info)
                            }
                            // The list is wrapped in a MutableLiveData that already holds it,
                            // because the callback takes LiveData.
                            callBack.onSuccess(MutableLiveData<List<ConversationInfo>>(mutableList))
                        }
                    })
            }
        }.asLiveData()
    }


    fun lastMessageToImMessage(loadedRecent: RecentContact): ImMessage?{
        // Text, custom and all other message types each have their own branch, and every branch as
        // written yields null.
        return when(loadedRecent.msgType){
            MsgTypeEnum.text->{

                null
            }
            MsgTypeEnum.custom->{

                null
            }
            else ->{

                null}
        }
    }

    override val conversationList: LiveData<Resource<List<ConversationInfo>>> get() {
        // A getter with a body, so each access starts a fresh query and returns a new LiveData;
        // keeping the returned value avoids repeated queries.
        return getRecent()
    }
}
