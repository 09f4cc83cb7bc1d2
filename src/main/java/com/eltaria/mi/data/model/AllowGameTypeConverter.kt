/*
 * Room type converters that store an AllowGame as JSON text and turn that text back into one.
 */
package com.eltaria.mi.data.model

import android.text.TextUtils

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

import com.ixnonix.common.util.JsonUtil

class AllowGameTypeConverter {
    @TypeConverter
    fun someObjectListToString(someObjects: AllowGame): String {
        return JsonUtil.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObjectList(content: String): AllowGame? {
        // Empty text returns null before any parsing.
        if (TextUtils.isEmpty(content)) {
            return null
        }

        // TypeToken supplies the runtime type.
        val listType = object : TypeToken<AllowGame>() {}.type

        return JsonUtil.toObjectType(content, listType)
    }
}
