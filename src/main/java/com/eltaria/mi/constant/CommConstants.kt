/*
 * Collects the string constants used across the app as keys and type codes. const val entries are
 * inlined at compile time wherever they are read, while the var entries are ordinary properties
 * that any code can reassign at runtime, which changes the string every later reader uses.
 */
package com.eltaria.mi.constant

object CommConstants {
    const val SCROLL_BOTTOM = "scroll_bottom"

    const val PUBLIC_VISIBILITY = "public"
    const val PRIVATE_VISIBILITY = "private"

    const val VIDEO_TYPE = "video"

    const val LIKE_TAG = "liketag"
    const val MY_TAG = "mytag"
    const val JOB_SELECT = "jobSelect"

    const val TO_FRIEND = "toFriend"

    const val PHONE_NUM_INFO = "phoneNumInfo"

    const val GIFT_SCENE = "giftScene"
    const val SELECT_GIFT = "selectGift"
    const val BAG_GIFT_INFO = "bagGiftInfo"

    const val KEY_IN_CALLING = "key_in_calling"

    const val START_TYPE = "startType"
    const val IS_FREE_CALL = "isFreeCall"

    const val CALL_TYPE_KEY = "KEY_CALL_TYPE"
    const val ACCOUNT_KEY = "KEY_ACCOUNT"
    const val KEY_CALL_CONFIG = "KEY_CALL_CONFIG"
    const val SOURCE = "source"


    /**
     * The type codes are the digit strings "0" to "4", so they are compared as strings, not
     * numbers, and the code that reads them decides what each one means.
     */
    const val TYPE_ZERO = "0"

    const val TYPE_ONE = "1"
    const val TYPE_TWO = "2"
    const val TYPE_THREE = "3"
    const val TYPE_FOUR = "4"

    const val USER_ID_KEY = "userId"
    const val USER_INFO_KEY = "userInfo"
    const val ANCHOR_KEY = "anchor"
    const val VOICE_MOVE_KEY = "voice_move"
    const val START_RECORD_KEY = "start_record"
    const val END_RECORD_KEY = "end_record"
    const val TYPE_KEY = "type"
    const val DYNAMIC_REFRESH_KEY = "dynamic_refresh"
    const val ALBUM_INFO_KEY = "albumInfo"
    const val TAG_LIST_KEY = "tagList"
    const val USER_DICTIONARY_INFO_KEY = "userDictionaryInfo"
    const val TITLE_KEY = "title"
    const val URL_KEY = "url"
    const val STATE_KEY = "state"
    const val BAG_GIFT_LIST_KEY = "bagGiftList"
    const val COMPLAINT_INFO_KEY = "complaintInfo"
    const val COUNT_KEY = "count"
    const val DYNAMIC_INFO_KEY = "dynamicInfo"
    const val BOTTOM_VISIBLE_KEY = "bottomVisible"
    const val DURATION_INFO_KEY = "durationInfo"//时长

    /**
     * Because these keys are var rather than const, they cannot be used where a compile-time
     * constant is required, such as annotation arguments.
     */
    var FILE_PATH = "filePath"
    var IS_ONLINE = "isOnline"
    var ALLOW_CALL_INFO = "allowCallInfo"
    var IS_OPEN_TRANSLATE = "isOpenTranslate"

    /**
     * 能否看激励视频
     */
    var SEE_REWARDED_AD = "seeRewardedAd"

    /**
     * 上次弹出的时间
     */
    var SHOW_AD_TIME = "showAdTime"
    /**
     * These strings differ from SHOW_AD_TIME's, so values under these names never collide with it.
     */
    var NATIVE_AD_TIME="nativeAdTime"
    var VIDEO_AD_TIME="videoAdTime"
}
