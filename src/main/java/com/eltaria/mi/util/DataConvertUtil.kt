/*
 * Converts user records both ways between the app's UserInfo and the IM module's User by calling
 * each class's constructor with positional arguments. Each direction is independent, so a round
 * trip keeps only the fields both mappings carry.
 */
package com.eltaria.mi.util

import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.User

/**
 * @Description 数据转换的工具类
 */
fun userInfoToUser(userInfo: UserInfo): User {
    // Arguments are positional, so their order must track User's constructor exactly; the id is
    // converted to a String here.
    return User(
        userInfo.id.toString(),
        userInfo.anchor,
        userInfo.birthday,
        userInfo.black,
        userInfo.city,
        userInfo.province,
        userInfo.region,
        userInfo.followed,
        userInfo.friend,
        userInfo.newuser,
        userInfo.online,
        userInfo.sex,
        userInfo.payed,
        userInfo.slogan,
        userInfo.viplevel,
        userInfo.star,
        userInfo.nickname,
        userInfo.username,
        userInfo.alias,
        userInfo.headerImg,
        userInfo.imLocked,
        userInfo.yuanfenhao,
        userInfo.catalogid,
        userInfo.catalogname,
        userInfo.enableVoice,
        userInfo.enableVideo,
        userInfo.selectedLanguage
    )
}

fun userToUserInfo(user: User): UserInfo {
    // Positions filled with literals ("", false, 0, "0") get fixed defaults instead of data from
    // user, so UserInfo to User to UserInfo loses whatever those positions held.
    return UserInfo(
        user.id,
        user.nickname,
        user.username,
        user.alias,
        false,
        user.anchor,
        "",
        user.birthday,
        user.black,
        "",
        user.city,
        "",
        "",
        "0",
        user.distance,
        user.enablevideo,
        user.enablevoice,
        0,
        0,
        user.followed,
        user.friend,
        0,
        user.headerImg,
        user.headerImgReal,
        user.imLocked,
        "",
        "",
        user.kf,
        user.selectedLanguage
    )
}
