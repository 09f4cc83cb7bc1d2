/*
 * Room queries and writes for LikedInfo rows keyed by userId. getLikedInfoCo blocks the calling
 * thread, while getLikedInfo suspends.
 */
package com.eltaria.mi.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eltaria.mi.room.model.LikedInfo

@Dao
interface LikeDao {

    /**
     * With a null id, the comparison userId = NULL matches nothing, so the result is null.
     */
    @Query("select * from LikedInfo where userId =:id")
    fun getLikedInfoCo(id: String?): LikedInfo?

    @Query("select * from LikedInfo where userId =:id")
    suspend fun getLikedInfo(id: String): LikedInfo


    /**
     * REPLACE deletes any row with the same primary key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putLiked(likedInfo: LikedInfo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(likedInfo: LikedInfo)

    @Delete
    fun delete(likedInfo: LikedInfo)

}
