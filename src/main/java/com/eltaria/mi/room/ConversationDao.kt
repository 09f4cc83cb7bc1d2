/*
 * Room data-access interface for ConversationModel rows, looked up by id or by the sessionId and
 * messageType pair. Room moves suspend and LiveData queries off the main thread. The plain
 * blocking methods must be called from a background thread, because the database builder does not
 * allow main-thread queries.
 */
package com.eltaria.mi.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eltaria.mi.room.model.ConversationModel

@Dao
interface ConversationDao {

    @Query("select * from ConversationModel where id =:id")
    suspend fun getConversationInfo(id: Long): ConversationModel?

    @Query("select * from ConversationModel where sessionId =:sessionId AND messageType=:messageType LIMIT 1")
    fun getConversationLiveOne(sessionId: String,messageType: String): LiveData<ConversationModel>

    /**
     * LIMIT 1 without ORDER BY returns whichever matching row SQLite reads first, and null when no
     * row matches.
     */
    @Query("select * from ConversationModel where sessionId =:sessionId AND messageType=:messageType LIMIT 1")
    fun getConversationInfoOne(sessionId: String,messageType: String): ConversationModel?

    @Query("select * from ConversationModel where sessionId =:sessionId AND messageType=:messageType")
    suspend fun getConversationInfoList(sessionId: String,messageType: String): List<ConversationModel>?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putConversationInfo(conversationModel: ConversationModel)

    /**
     * Update matches rows by primary key; a model whose key is not in the table changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(conversationModel: ConversationModel)

    /**
     * Delete finds the row by the model's primary key; the model's other fields are not compared.
     */
    @Delete
    fun delete(conversationModel: ConversationModel)

}
