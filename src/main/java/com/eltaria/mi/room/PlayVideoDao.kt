/*
 * Suspend-only Room access to PlayVideoInfo rows, looked up by resourceid or by createTime; every
 * method must be called from a coroutine.
 */
package com.eltaria.mi.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eltaria.mi.room.model.LikedInfo
import com.eltaria.mi.room.model.PlayVideoInfo

@Dao
interface PlayVideoDao {

    /**
     * Returns null when no row has this resourceid.
     */
    @Query("select * from PlayVideoInfo where resourceid =:resourceid")
    suspend fun getPlayVideoInfo(resourceid: String): PlayVideoInfo?

    @Query("select * from PlayVideoInfo where createTime =:createTime")
    suspend fun getPlayVideoInfoList(createTime: String?): List<PlayVideoInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun putPlayVideo(playVideoInfo: PlayVideoInfo)

    /**
     * Update changes only a row whose primary key already exists, and REPLACE applies if the
     * change collides with another constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(playVideoInfo: PlayVideoInfo)

    @Delete
    suspend fun delete(likedInfo: LikedInfo)

}
