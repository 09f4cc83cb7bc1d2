/*
 * File helpers: clearing WebView databases and cache directories, recursive deletion, choosing a
 * pictures directory, blank-path checks, and writing bitmaps to a UserChat folder in external
 * storage. isFileExists(String) goes through getFileByPath, which uses isSpace to turn blank paths
 * into null, and isFileExists(File) turns that null into false. The three bitmap savers share one
 * pattern: create the folder, create the file, compress through a buffered stream closed in
 * finally, and delete the file on an IOException. They differ in format, in naming and in whether
 * they return the path or show a toast.
 */
package com.eltaria.mi.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.eltaria.mi.R
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.toast
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    fun clearWebViewCache(mContext: Context) {
        try {
            // Both database deletions come before any directory is touched. An exception here is
            // only printed, so the cache directories below are still cleared.
            val exist_db = mContext.deleteDatabase("webview.db")
            val exist_cache = mContext.deleteDatabase("webviewCache.db")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //WebView 缓存文件
        val appCacheDir: File = File(mContext.filesDir.absolutePath + "/webcache")
        LogUtils.debugInfo("appCacheDir path=" + appCacheDir.absolutePath)
        val webviewCacheDir: File = File(mContext.cacheDir.absolutePath + "/webviewCache")
        LogUtils.debugInfo("webviewCacheDir path=" + webviewCacheDir.absolutePath)
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir)
        }
        //删除webview 缓存目录
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir)
        }
    }

    /**
     * Works depth first: each child of a directory is deleted recursively before the directory
     * itself, since File.delete fails on a non-empty directory. A path that does not exist is only
     * logged.
     */
    fun deleteFile(file: File) {
        LogUtils.debugInfo("delete file path=" + file.absolutePath)
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                for (i in files.indices) {
                    val f = files[i]
                    deleteFile(f)
                }
            }
            file.delete() //如要保留文件夹，只删除文件，请注释这行
        } else {
            LogUtils.debugInfo("delete file no exists " + file.absolutePath)
        }
    }

    /**
     * Prefers the app-specific external Pictures directory. It falls back to filesDir/Pictures
     * when the card is not mounted or getExternalFilesDir returns null, and creates the chosen
     * directory if it is missing.
     */
    fun getPicturesDir(context: Context): File? {
        var picturesDir: File?
        picturesDir = if (isExternalStorageWritable()) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            //如果外部存储没有挂载，则使用内置的私有目录
            File(context.filesDir, "Pictures")
        }
        if (picturesDir == null) {
            picturesDir = File(context.filesDir, "Pictures")
        }
        if (!picturesDir!!.exists()) {
            picturesDir.mkdirs()
        }
        return picturesDir
    }

    /**
     * 内存卡是否可写
     */
    fun isExternalStorageWritable(): Boolean {
        // MEDIA_MOUNTED means mounted with read and write access, so any other state, including
        // read-only, logs an error and returns false.
        val state = Environment.getExternalStorageState()
        return if (Environment.MEDIA_MOUNTED == state) {
            true
        } else {
            Log.e("", "内存卡不可用")
            false
        }
    }


    fun isFileExists(filePath: String?): Boolean {
        return isFileExists(getFileByPath(filePath))
    }

    /**
     * Trims characters at or below the space from both ends and tests whether anything remains; st
     * is 0 while scanning forward from i and 1 while scanning back from len. For "  a ", i stops
     * at 2 and len drops from 3 to 2, so subSequence(2, 3) is "a" and the result is false. For "
     * ", i runs to 3, past len 2, so the result is empty and true; null also gives true.
     */
    fun isSpace(s: String?): Boolean {
        if (s == null) return true
        var len = s.length - 1
        var i = 0
        var st = 0
        // 去掉首尾空白字符后判断是否为空
        while (i <= len) {
            val tt = if (st == 0) s[i] else s[len]
            val match = tt <= ' '
            if (st == 0) {
                if (!match) {
                    st = 1
                } else {
                    i++
                }
            } else {
                if (!match) {
                    break
                }
                len--
            }
        }
        return s.subSequence(i, len + 1).toString().length == 0
    }

    /**
     * 保存图片
     */
    fun saveImage(mContext: Context, bitmap: Bitmap?) {
        if (bitmap == null) {
            toast("图片不能为空")
            return
        }
        // The name is the current time in milliseconds, so each call writes a new PNG rather than
        // overwriting an earlier one.
        val appDir: File = File(
            Environment.getExternalStorageDirectory(),
            "/UserChat/" + System.currentTimeMillis() + ".png"
        )
        val appDirPath: File = File(Environment.getExternalStorageDirectory(), "/UserChat")
        if (!appDirPath.exists()) {
            appDirPath.mkdirs()
        }
        if (!appDir.exists()) {
            try {
                appDir.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        try {
            // The stream is closed in finally even if compress throws. PNG is lossless, so the
            // quality argument 80 does not change the output.
            val bos = BufferedOutputStream(FileOutputStream(appDir))
            try {
                bitmap?.compress(Bitmap.CompressFormat.PNG, 80, bos)
                bos.flush()
            } finally {
                bos.close()
            }
            // 其次把文件插入到系统图库
            MediaScannerConnection.scanFile(
                mContext.applicationContext,
                arrayOf(appDir.toString()),
                arrayOf("image/png"),
                null
            )
            toast("保存成功，请去相册中查看")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            toast(R.string.picture_save_fail)
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed write removes the partly written file. FileNotFoundException skips this
            // step because the file was never opened.
            appDir.delete()
            toast(R.string.picture_save_fail)
        }
    }

    /**
     * 保存图片
     */
    fun saveImageBitmap(mContext: Context?, bitmap: Bitmap?): String {
        if (bitmap == null) {
            toast("图片不能为空")
            return ""
        }
        var path = ""
        val appDir = File(
            Environment.getExternalStorageDirectory(),
            "/UserChat/" + System.currentTimeMillis() + ".jpg"
        )
        val appDirPath = File(Environment.getExternalStorageDirectory(), "/UserChat")
        if (!appDirPath.exists()) {
            appDirPath.mkdirs()
        }
        if (!appDir.exists()) {
            try {
                appDir.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
        }
        try {
            val bos = BufferedOutputStream(FileOutputStream(appDir))
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, bos)
                bos.flush()
            } finally {
                bos.close()
            }
            // path is set only after a complete write, so every failure branch leaves it empty.
            path = appDir.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            appDir.delete()
        }
        return path
    }

    /**
     * 保存生成png格式的图片
     */
    fun savePngImageBitmap(
        mContext: Context?,
        bitmap: Bitmap?,
        fileName: String?
    ): String {
        if (bitmap == null) {
            toast("图片不能为空")
            return ""
        }
        // A null fileName falls back to the current time in milliseconds, so unnamed calls get
        // distinct files.
        val fileName1 = fileName ?: ("" + System.currentTimeMillis())
        val appDir = File(Environment.getExternalStorageDirectory(), "/UserChat/$fileName1.png")
        // An existing file with this name is returned without being rewritten, so a fixed fileName
        // keeps the first bitmap saved under it.
        if (appDir.exists()) {
            return appDir.toString()
        }
        val appDirPath = File(Environment.getExternalStorageDirectory(), "/UserChat")
        if (!appDirPath.exists()) {
            appDirPath.mkdirs()
        }
        if (!appDir.exists()) {
            try {
                appDir.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
        }
        try {
            val bos = BufferedOutputStream(FileOutputStream(appDir))
            try {
                bitmap?.compress(Bitmap.CompressFormat.PNG, 80, bos)
                bos.flush()
            } finally {
                bos.close()
            }
            return appDir.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            appDir.delete()
        }
        return ""
    }

    fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    fun capture(activity: FragmentActivity): String {
        return ""
    }

    /**
     * 根据文件路径获取文件
     *
     * @param filePath 文件路径
     * @return 文件
     */
    fun getFileByPath(filePath: String?): File? {
        return if (isSpace(filePath)) null else File(filePath!!)
    }

    /**
     * 仅检查链接是否为空，不做保存
     */
    fun savePicture(url: String?) {
        TextUtils.isEmpty(url)
    }
}
