/*
 * Attaches user profiles to IM conversations and exposes the conversation list to the UI. The
 * conversationList getter re-points conversationListSource at whichever IConversationOpe is
 * current, so setIConversation must run before the getter is read for a new source to be used.
 * updateConversation fills users from the local Room cache and collects up to 100 uncached ids.
 * Those ids are fetched in one batch through getUserList, fetched profiles are written back to the
 * database, and the merged set is published on conversationChangeList.
 */
package com.eltaria.mi.viewmodel.request

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.message.SingleSourceLiveData
import com.eltaria.mi.network.apiService
import com.eltaria.mi.room.AppDataBase
import com.eltaria.mi.util.isServeImSend
import com.eltaria.mi.util.userInfoToUser
import com.example.imlive.LiveManager
import com.example.imlive.im.IConversationOpe
import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.Resource
import com.ixnonix.common.base.appContext
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationViewModel : BaseViewModel(), IConversationOpe {
    var conversationListSource: SingleSourceLiveData<Resource<List<ConversationInfo>>> =
        SingleSourceLiveData()
    fun setIConversation(iConversationOpe: IConversationOpe) {
        mIConversationOpe = iConversationOpe
    }

    // Starts as the IM's own conversation source: the list may be observed before loadData sets it.
    private var mIConversationOpe: IConversationOpe = LiveManager.getInstance().getImConversation(0)!!
    /**
     * Receives the enriched list in set insertion order: cache hits first, then conversations that
     * needed a network fetch.
     */
    var conversationChangeList = MutableLiveData<List<ConversationInfo>>()

    /*** 会话列表变更 */
    @Synchronized
    fun updateConversation(conversationList: List<ConversationInfo>) {
        // Only the first 100 uncached ids are requested, but every uncached conversation still
        // goes into tempConversationList and is published even if its user stays unset.
        val idList = ArrayList<String>()
        val allConversationList = mutableSetOf<ConversationInfo>()
        val tempConversationList = mutableSetOf<ConversationInfo>()
        // The work runs in a launched coroutine, so @Synchronized only covers creating the
        // collections and launching, not the lookups or the publishing.
        viewModelScope.launch {
            kotlin.runCatching {
                // Skipped service ids enter neither set, so those conversations never appear in
                // conversationChangeList.
                conversationList.forEach {
                    //不拉取官方和商务会话的用户信息
                    if (isServeImSend(it.id) || TextUtils.equals(
                            "8000000001",
                            it.id
                        )
                    ) return@forEach
                    val user = AppDataBase.getDatabase(appContext).getUserDao().getUser(it.id)
                    if(user != null) {
                        it.user = userInfoToUser(user)
                        allConversationList.add(it)
                    }else {
                        if (idList.size < 100) idList.add(it.id)
                        tempConversationList.add(it)
                    }
                }
                Log.e("sb","wsk==========11-${allConversationList.size}--${tempConversationList.size}")
                // The block returns idList itself, so the it passed to getUserList in onSuccess is
                // the same list.
                idList
            }.onSuccess {
                if (idList.isNotEmpty()) {
                    getUserList(it, tempConversationList, allConversationList)
                } else {
                    conversationChangeList.value = allConversationList.toList()
                }
            }.onFailure {
                //如果有未缓存的用户ID，请求网络
                conversationList.forEach {
                    // After an exception, cache hits already collected are kept, and every
                    // remaining conversation is collected again; the contains check avoids adding
                    // an id twice if the first pass had queued it before throwing.
                    if (isServeImSend(it.id) || TextUtils.equals("8000000001", it.id) || allConversationList.contains(it)) return@forEach
                    if (!idList.contains(it.id) && idList.size < 100) idList.add(it.id)
                    tempConversationList.add(it)
                }
                if (idList.isNotEmpty()) {
                    getUserList(idList, tempConversationList, allConversationList)
                } else {
                    conversationChangeList.value = allConversationList.toList()
                }
            }
        }
    }

    /**
     * Each read rebinds the source and returns the same SingleSourceLiveData instance, so
     * observers keep one object across source changes.
     */
    override val conversationList: LiveData<Resource<List<ConversationInfo>>>
        get() {
            conversationListSource.setSource(mIConversationOpe.conversationList)
            return conversationListSource
        }

    private fun getUserList(
        idList: ArrayList<String>,
        tempConversationList: MutableSet<ConversationInfo>,
        allConversationList: MutableSet<ConversationInfo>
    ) {
        request(
            {
                apiService.getUserBatch(idList)
            }, {
                // Every uncached conversation is added, whether or not the response map held a
                // profile for its id.
                tempConversationList.forEach { info ->
                    it[info.id]?.let { userinfo ->
                        info.user = userInfoToUser(userinfo)
                        // Each fetched profile is stored so that later calls find it in the cache.
                        viewModelScope.launch { putUser(userinfo) }
                    }
                    allConversationList.add(info)
                }
                Log.e("sb","wsk==========22-${allConversationList.size}--${tempConversationList.size}")
                conversationChangeList.value = allConversationList.toList()
            }, {
                // If the request fails, uncached conversations are still published, without users.
                allConversationList.addAll(tempConversationList)
                conversationChangeList.value = allConversationList.toList()
            }, true
        )
    }

    private suspend fun putUser(userInfo: UserInfo) {
        // The database write runs on the IO dispatcher, keeping it off the main thread.
        withContext(Dispatchers.IO) {
            AppDataBase.getDatabase(appContext).getUserDao().putUser(userInfo)
        }
    }
}
