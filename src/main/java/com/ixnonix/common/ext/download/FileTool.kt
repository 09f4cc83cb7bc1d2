/*
 * Returns the cache path, using internal cacheDir when externalCacheDir is null.
 */
package com.ixnonix.common.ext.download

import android.content.Context

/**
 * 下载文件的存放位置
 */
object FileTool {

    /**
     * 应用的缓存目录：优先外部缓存目录，不可用时用内部缓存目录
     */
    fun getCachePath(context: Context): String {
        val dir = context.externalCacheDir ?: context.cacheDir
        return dir.absolutePath
    }
}
