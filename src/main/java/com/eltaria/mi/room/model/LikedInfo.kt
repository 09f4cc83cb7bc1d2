package com.eltaria.mi.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

//喜欢的列表信息
@Entity(tableName = "likedInfo")
data class LikedInfo(
    @PrimaryKey
    var userId: String,
    var myUserId: String?,
    var createTime: String?,
)
