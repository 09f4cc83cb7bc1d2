/*
 * Reads one conversation and its message list from the local database through DbUtil inside
 * launch, and stores the returned LiveData in two nullable fields. Both fields stay null until
 * their query succeeds, and failures are ignored, so a caller that reads them too early gets null.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.LiveData
import com.eltaria.mi.room.DbUtil
import com.eltaria.mi.room.model.ConversationModel
import com.eltaria.mi.room.model.MessageModel
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.launch

class SystemMessageViewModel: BaseViewModel() {
    /**
     * Replaced on each successful query rather than updated, so observers attached to an earlier
     * LiveData keep watching that old one.
     */
    var messageModelList: LiveData<List<MessageModel>>? = null
    var conversationModel: LiveData<ConversationModel>? = null

    fun getOneConversationModel(sessionId: String, messageType: String) {
        launch(
            block = {
                DbUtil.getQueryConversationOne(sessionId, messageType)
            },
            success = {
                conversationModel = it
            },
            error = {
            }
        )
    }

    fun getQueryMessageModelList(sessionId: String, messageType: String) {
        launch(
            block = {
                DbUtil.getQueryMessageModelList(sessionId, messageType)
            },
            success = {
                messageModelList = it
            },
            error = {
            }
        )
    }

}
