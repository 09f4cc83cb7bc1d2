package com.ixnonix.common.util

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson 序列化 / 反序列化
 */
object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * json 为空或为 "null" 时得到 null
     */
    @JvmStatic
    fun <T> toObject(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * 带泛型的类型用这个，type 一般由 TypeToken 得到
     */
    @JvmStatic
    fun <T> toObjectType(json: String?, type: Type): T = gson.fromJson(json, type)
}
