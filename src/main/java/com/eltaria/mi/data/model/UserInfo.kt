package com.eltaria.mi.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 用户信息: the profile the server returns, the cached login user, and the `userInfo` Room table.
 * The first 86 constructor properties are the table's columns, in the order `UserDao_Impl` binds
 * and reads them (it calls the 86-argument constructor, hence @JvmOverloads). The last ones are
 * not stored: tags, profile settings, the anchor card, the chat room and, on the match page, the
 * centre point of the floating avatar.
 */
@Parcelize
@Entity(tableName = "userInfo")
data class UserInfo @JvmOverloads constructor(
    @PrimaryKey
    var id: String = "",
    var nickname: String? = null,
    var username: String? = null,
    var alias: String? = null,
    var addkfwx: Boolean? = null,
    var anchor: Boolean? = null,
    var applyanchorstatus: String? = null,
    var birthday: String? = null,
    var black: Boolean? = false,
    var channel: String? = null,
    var city: String? = null,
    var country: String? = null,
    var createdDate: String? = null,
    var customerServiceid: String? = null,
    var distance: Double? = null,
    var enableVideo: Boolean? = null,
    var enableVoice: Boolean? = null,
    var fansCount: Int? = null,
    var followCount: Int? = null,
    var followed: Boolean? = null,
    var friend: Boolean? = null,
    var friendCount: Int? = null,
    var headerImg: String? = null,
    var headerImgReal: Boolean? = null,
    var imLocked: Boolean? = null,
    var imToken: String? = null,
    var ip: String? = null,
    var kf: Boolean? = false,
    var selectedLanguage: String = "",
    var lastcheck_appactive: Boolean? = null,
    var lastchecktime: String? = null,
    var latitude: Double? = null,
    var loginname: String? = null,
    var longitude: Double? = null,
    var mobile: String? = null,
    var newuser: Boolean? = null,
    var online: String? = null,
    var payed: Boolean? = null,
    var promotionCode: String? = null,
    var province: String? = null,
    var realpersonauthok: Boolean? = null,
    var region: String? = null,
    var relationpoint: Double? = null,
    var sex: Int? = null,
    var showGift: Boolean? = null,
    var star: Int? = null,
    var status: Int? = null,
    var truefaceauthok: Boolean? = null,
    var unlock: Boolean? = null,
    var valid: Boolean? = null,
    var validVip: Boolean? = null,
    var viplevel: Int? = null,
    var yuanfenhao: Int? = null,
    var isLike: Int? = null,
    var slogan: String? = null,
    var catalogid: String? = null,
    var catalogname: String? = null,
    var qq: String? = null,
    var wx: String? = null,
    var whatApps: String? = null,
    var line: String? = null,
    var facebook: String? = null,
    var google: String? = null,
    var voice: String? = null,
    var alipay: String? = null,
    var diamonduseronlinenotify: Boolean = false,
    var videoprice: Int? = null,
    var voiceprice: Int? = null,
    var textpricce: Int? = null,
    var topsort: Int? = null,
    var hotsearch: Int? = null,
    var guildid: Int? = null,
    var quality: Boolean? = null,
    var backgroundImg: String? = null,
    var email: String? = null,
    var familyName: String? = null,
    var givenName: String? = null,
    var headerVideo: String? = null,
    var localeCountry: String? = null,
    var localeLanguage: String? = null,
    var selectedCountry: String? = null,
    var timezoneid: String? = null,
    var userCity: String? = null,
    var userLevel: String? = null,
    var userProvince: String? = null,
    var weibo: String? = null,
    @Ignore
    var tags: Tags? = null,
    @Ignore
    var setting: Setting? = null,
    @Ignore
    var anchorInfoVO: AnchorInfo? = null,
    @Ignore
    var chatroomid: String? = null,
    @Ignore
    var pointx: Int = 0,
    @Ignore
    var pointy: Int = 0
) : Parcelable
