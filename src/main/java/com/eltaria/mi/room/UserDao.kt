/*
 * Room access to UserInfo rows by id, plus a full-table read. getUserDe blocks its thread, while
 * getUser and getAllUser suspend.
 */
package com.eltaria.mi.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eltaria.mi.data.model.UserInfo

@Dao
interface UserDao {
    /**
     * Runs synchronously, so it must not be called on the main thread.
     */
    @Query("select * from UserInfo where id =:id")
    fun getUserDe(id: String): UserInfo?

    @Query("select * from UserInfo where id =:id")
    suspend fun getUser(id: String): UserInfo?

    @Query("select * from UserInfo")
    suspend fun getAllUser(): List<UserInfo>?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putUser(userInfo: UserInfo)

    /**
     * Update matches by primary key; putUser is the call that adds a user who is not stored yet.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: UserInfo)

    @Delete
    fun delete(user: UserInfo)

}
