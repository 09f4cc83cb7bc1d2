/*
 * Bundles a title, nullable content, display flags, two colour ints, an optional dictionary entry
 * and an optional label list into one mutable data class, with a set of integer codes kept in the
 * companion object.
 */
package com.eltaria.mi.data.model

data class EditInformationInfo(
    var title: String = "",
    var content: String? = "",
    var onclickType: Int = 0,
    var isVipShow: Boolean = false,
    var rightText: String = "",
    var isFlexboxShow: Boolean = false,
    var contentColorRes: Int = 0xff333333.toInt(),
    var contentDefaultColorRes: Int = 0xffffffff.toInt(),
    var dict:UserDictionaryInfo? = null,
    var mLable:MutableList<String>? = null

) {

    /**
     * Codes run consecutively from 0x1 to 0x1b with no gaps or repeats, and none equals 0, the
     * default of onclickType.
     */
    companion object{
        const val MEMBER = 0x1
        const val TRUEFACEAUTHOK = 0x2
        const val YUANFENHAO = 0x3
        const val PRIVATE_LETTER_RATE = 0x4
        const val AUDIO_RATE = 0x5
        const val VIDEO_RATE = 0x6
        const val BIND_PHONE = 0x7
        const val BIND_QQ = 0x8
        const val BIND_WX = 0x9

        const val INTERNAL_MONOLOG = 0x0A   // 内心独白
        const val BASIC_INFORMATION = 0x0B // 基本信息
        const val MY_TAG = 0x0C  // 我的标签
        const val MY_HOBBY = 0x0D // 我的爱好
        const val ACCOSTED_SECRETS = 0x0E // 搭讪暗号
        const val PUBLIC = 0x0F // 公开资料
        const val BIRTHDAY = 0x10 // 生日
        const val USER_LOCATION = 0x11 // 居住城市
        const val USER_NAME = 0x12 // 昵称
        const val GENDER = 0x13 // 性别
        const val HEIGHT  = 0x14 // 身高
        const val CONSTELLATION = 0x15 // 星座
        const val ANNUAL_INCOME  = 0x16 // 年收入
        const val EDUCATION = 0x17 // 学历
        const val LIVING_SITUATION = 0x18 // 居住情况
        const val WHETHER_BUY_CAR = 0x19 // 是否买车
        const val AFFECTIVE_STATE = 0x1a // 情感状态
        const val REALPERSONAUTHOK = 0x1b // 真人认证


    }
}
