/*
 * Builds file paths under the app's cache directory. It prefers the external cache when storage is
 * mounted and otherwise uses the internal cache. Both path constants are computed when the object
 * is first touched, so BaseApp.instance must already be set by then.
 */
package com.ixnonix.common.util

import android.os.Environment
import com.ixnonix.common.base.BaseApp
import java.io.File

object FileDirUtil {
    private val CACHE_DIR = getCacheDir() + File.separator
    private val AUDIO_DIR = CACHE_DIR + "imaudio"

    /**
     * 获取目标音频文件
     * @param  fileName
     * @return File 音频文件
     */
    fun getAudioFile(fileName: String?): File {
        // Creates a directory named fileName under AUDIO_DIR if it's missing, then returns a File
        // of the same name inside that directory.
        val file = File(AUDIO_DIR, fileName)
        if (!file.exists()) {
            file.mkdirs()
        }
        return File(file, fileName)
    }

    /**
     * 获取缓存目录
     * @return String 缓存目录
     */
    fun getCacheDir(): String {
        var appCacheDir: File? = null
        if (isExternalStorageWritable()) {
            appCacheDir = BaseApp.instance.externalCacheDir
        } else {
            appCacheDir = BaseApp.instance.cacheDir
        }
        // externalCacheDir can be null even when storage reports mounted, so the internal cache is
        // used as the fallback.
        if (appCacheDir == null) {
            appCacheDir = BaseApp.instance.cacheDir
        }
        return appCacheDir!!.absolutePath
    }

    /**
     * 判断SD卡是否可以用
     * @return `true`: 是<br></br>`false`: 否
     */
    fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }
}
