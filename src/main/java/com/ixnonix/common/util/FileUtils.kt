package com.ixnonix.common.util

import java.io.File

/**
 * 文件操作
 */
object FileUtils {

    /**
     * 删除文件或目录（目录连同其中内容）；不存在时视为成功
     */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        return file.deleteRecursively()
    }
}
