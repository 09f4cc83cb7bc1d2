/*
 * Defines the Room database that holds users, likes, messages, conversations and played-video
 * records, and hands out one shared instance through getDatabase; each DAO getter returns Room's
 * generated implementation bound to that instance.
 */
package com.eltaria.mi.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.room.model.ConversationModel
import com.eltaria.mi.room.model.LikedInfo
import com.eltaria.mi.room.model.MessageModel
import com.eltaria.mi.room.model.PlayVideoInfo

@Database(entities = [UserInfo::class,LikedInfo::class,MessageModel::class,ConversationModel::class,PlayVideoInfo::class], version = 3, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getLikeDao(): LikeDao
    abstract fun getMessageDao(): MessageDao
    abstract fun getConversationDao(): ConversationDao
    abstract fun getPlayVideoDao(): PlayVideoDao


    companion object {
        /**
         * Volatile makes a write from one thread visible to other threads that read INSTANCE
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDataBase? = null

        fun getDatabase(context: Context): AppDataBase {
            // Double-checked locking: the fast path returns without locking, and the second check
            // inside synchronized stops two threads that both saw null from building two
            // databases.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the database from holding on to an activity. With
                // fallbackToDestructiveMigration and no migrations, opening a file at a schema
                // version other than 3 drops and recreates every table, losing all stored rows.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    "lang_db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
