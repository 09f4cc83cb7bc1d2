package com.eltaria.mi.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

//视频播放资源
@Entity(tableName = "playVideoInfo")
data class PlayVideoInfo(
    @PrimaryKey
    var resourceid: String,
    var createTime: String?,
)
