/*
 * App-wide shortcuts into the Room database for played-video records, messages and conversations.
 * Each function fetches the shared AppDataBase with appContext and forwards to one DAO method.
 * getQueryConversationModel is a blocking read and must run off the main thread, while the
 * LiveData functions return at once and query when observed.
 */
package com.eltaria.mi.room

import androidx.lifecycle.LiveData
import com.eltaria.mi.room.model.ConversationModel
import com.eltaria.mi.room.model.MessageModel
import com.eltaria.mi.room.model.PlayVideoInfo
import com.ixnonix.common.base.appContext

object DbUtil {
    suspend fun addPlayVideoInfo(playVideoInfo: PlayVideoInfo) {
        AppDataBase.getDatabase(appContext).getPlayVideoDao().putPlayVideo(playVideoInfo)
    }

    suspend fun updatePlayVideoInfo(playVideoInfo: PlayVideoInfo) {
        AppDataBase.getDatabase(appContext).getPlayVideoDao().update(playVideoInfo)
    }

    suspend fun getPlayVideoInfo(resourceId:String):PlayVideoInfo?{
       return AppDataBase.getDatabase(appContext).getPlayVideoDao().getPlayVideoInfo(resourceId)
    }

    /**
     * A null createTime compares as SQL NULL, which matches no row, so it yields an empty list.
     */
    suspend fun playVideoInfoList(createTime:String?):List<PlayVideoInfo>?{
        return AppDataBase.getDatabase(appContext).getPlayVideoDao().getPlayVideoInfoList(createTime)
    }

    fun getQueryMessageModelList(sessionId:String,messageType:String):LiveData<List<MessageModel>>{
      return  AppDataBase.getDatabase(appContext).getMessageDao().getMessageInfoList(sessionId,messageType)
    }

    /**
     * Reads from the message table through MessageDao, returning one arbitrary matching
     * MessageModel or null.
     */
    fun getQueryConversationModel(sessionId:String,messageType:String): MessageModel?{
        return  AppDataBase.getDatabase(appContext).getMessageDao().getMessageInfoOne(sessionId,messageType)
    }

    fun getQueryConversationOne(sessionId:String,messageType:String): LiveData<ConversationModel> {
        return  AppDataBase.getDatabase(appContext).getConversationDao().getConversationLiveOne(sessionId,messageType)
    }
}
