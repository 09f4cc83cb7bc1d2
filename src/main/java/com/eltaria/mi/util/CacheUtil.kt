/*
 * Persists app values in MMKV key-value stores: strings and longs go in the default store,
 * booleans in the store with ID "common", and model objects, serialized to JSON, in the store with
 * ID "lang". Each model type has a getter and setter pair under one fixed key, with JsonUtil
 * converting both ways. A null object is written as an empty string, and every object getter
 * returns null for an empty or absent value, so callers cannot tell a cleared entry from one never
 * set. Because the stores are separate, the same key used in two stores does not collide.
 */
package com.eltaria.mi.util

import android.text.TextUtils
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.LoginSussInfo
import com.eltaria.mi.data.model.UiSettingInfo
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.data.model.UserInfo
import com.google.gson.reflect.TypeToken
import com.ixnonix.common.util.JsonUtil
import com.tencent.mmkv.MMKV

object CacheUtil {

    /**
     * Reads the default store, so it does not see values saved by setBoolean or the object
     * setters; an absent key gives null.
     */
    fun getString(key: String): String? {
        return MMKV.defaultMMKV().decodeString(key)
    }

    fun saveString(key: String, content: String) {
        MMKV.defaultMMKV().encode(key, content)
    }

    /**
     * An absent key yields MMKV's default of 0, the same as a stored 0.
     */
    fun getLong(key: String): Long {
        return MMKV.defaultMMKV().decodeLong(key)
    }

    fun saveLong(key: String, content: Long) {
        MMKV.defaultMMKV().encode(key, content)
    }

    fun setBoolean(key: String, content: Boolean) {
        MMKV.mmkvWithID("common").encode(key, content)
    }

    /**
     * Only sees values written by setBoolean to the "common" store; an absent key yields false.
     */
    fun getBoolean(key: String): Boolean {
        return MMKV.mmkvWithID("common").decodeBool(key)
    }

    fun getUserInfo(): UserInfo? {
        val userJson = MMKV.mmkvWithID("lang").decodeString("user")
        // Covers both an absent key, which decodes to null, and the empty string written by
        // setUserInfo(null).
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else {
            JsonUtil.toObject(userJson, UserInfo::class.java)
        }
    }

    fun setUserInfo(userInfo: UserInfo?) {
        val mmkv = MMKV.mmkvWithID("lang")
        if (userInfo == null) {
            // Stores an empty string instead of removing the key; getUserInfo then returns null.
            mmkv.encode("user", "")
        } else {
            mmkv.encode("user", JsonUtil.toJson(userInfo)) // 序列化对象
        }
    }

    fun getLoginSussInfo(): LoginSussInfo? {
        val userJson = MMKV.mmkvWithID("lang").decodeString("loginSuss")
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else {
            JsonUtil.toObject(userJson, LoginSussInfo::class.java)
        }
    }
    fun setLoginSussInfo(loginSussInfo: LoginSussInfo?) {
        val mmkv = MMKV.mmkvWithID("lang")
        if (loginSussInfo == null) {
            mmkv.encode("loginSuss", "")
        } else {
            mmkv.encode("loginSuss", JsonUtil.toJson(loginSussInfo)) // 序列化对象
        }
    }
    fun getAppSettingData(): AppSettingInfo? {
        val userJson = MMKV.mmkvWithID("lang").decodeString("appSetting")
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else {
            JsonUtil.toObject(userJson, AppSettingInfo::class.java)
        }
    }
    fun setAppSettingData(appSettingInfo: AppSettingInfo?) {
        val mmkv = MMKV.mmkvWithID("lang")
        if (appSettingInfo == null) {
            mmkv.encode("appSetting", "")
        } else {
            mmkv.encode("appSetting", JsonUtil.toJson(appSettingInfo)) // 序列化对象
        }
    }

    fun getUserBalanceData(): UserBalanceInfo? {
        val userJson = MMKV.mmkvWithID("lang").decodeString("userBalance")
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else {
            JsonUtil.toObject(userJson, UserBalanceInfo::class.java)
        }
    }
    fun setUserBalanceData(userBalanceInfo: UserBalanceInfo?) {
        val mmkv = MMKV.mmkvWithID("lang")
        if (userBalanceInfo == null) {
            mmkv.encode("userBalance", "")
        } else {
            mmkv.encode("userBalance", JsonUtil.toJson(userBalanceInfo))
        }
    }
    fun getGiftListData(): List<GoodsInfo>? {
        val userJson = MMKV.mmkvWithID("lang").decodeString("giftList")
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else {
            // 使用 TypeToken 来保留泛型信息
            val type = object : TypeToken<List<GoodsInfo>>() {}.type
            // The class-based toObject cannot express the list's element type, so the token's Type
            // is passed instead and the result is cast to the nullable list.
            val obj = JsonUtil.toObjectType<List<GoodsInfo>?>(userJson.toString(), type)
            obj as List<GoodsInfo>?
        }
    }

    fun setGiftListData(goodList: List<GoodsInfo>?) {
        val mmkv = MMKV.mmkvWithID("lang")
        if (goodList == null) {
            // Uses the same empty-string convention, so getGiftListData returns null here rather
            // than an empty list.
            mmkv.encode("giftList", "")
        } else {
            mmkv.encode("giftList", JsonUtil.toJson(goodList))

        }
    }
    fun getUiSettingData(): UiSettingInfo? {
        val userJson = MMKV.mmkvWithID("lang").decodeString("uiSetting")
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else {
            JsonUtil.toObject(userJson, UiSettingInfo::class.java)
        }
    }

    fun setUiSettingData(uiSettingInfo: UiSettingInfo?) {
        val mmkv = MMKV.mmkvWithID("lang")
        // Null clears the entry with an empty string, which getUiSettingData reads back as null.
        if (uiSettingInfo == null) {
            mmkv.encode("uiSetting", "")
        } else {
            mmkv.encode("uiSetting", JsonUtil.toJson(uiSettingInfo))
        }
    }
}
