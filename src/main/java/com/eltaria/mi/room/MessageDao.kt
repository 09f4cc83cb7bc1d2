/*
 * Room access to MessageModel rows, by id or by sessionId and messageType. getMessageInfoList
 * returns LiveData that Room re-queries whenever the MessageModel table changes, so observers
 * receive the full matching list again after each write.
 */
package com.eltaria.mi.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eltaria.mi.room.model.MessageModel

@Dao
interface MessageDao {

    @Query("select * from MessageModel where id =:id")
    suspend fun getMessageInfo(id: Long): MessageModel?

    @Query("select * from MessageModel where sessionId =:sessionId AND messageType=:messageType")
    fun getMessageInfoList(sessionId: String,messageType: String): LiveData<List<MessageModel>>

    /**
     * LIMIT 1 without ORDER BY leaves the chosen row unspecified when several messages share the
     * session and type; the LiveData holds null while no row matches.
     */
    @Query("select * from MessageModel where sessionId =:sessionId AND messageType=:messageType LIMIT 1")
    fun getMessageLiveOne(sessionId: String,messageType: String): LiveData<MessageModel>

    /**
     * Blocking call; Room throws if it runs on the main thread.
     */
    @Query("select * from MessageModel where sessionId =:sessionId AND messageType=:messageType LIMIT 1")
    fun getMessageInfoOne(sessionId: String,messageType: String): MessageModel?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putMessageInfo(likedInfo: MessageModel)

    /**
     * Update changes only an existing row with the same primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(messageModel: MessageModel)

    @Delete
    fun delete(messageModel: MessageModel)

}
