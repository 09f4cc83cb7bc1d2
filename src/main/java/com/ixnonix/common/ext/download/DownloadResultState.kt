/*
 * Sealed download stages, so a when covers every case: waiting, byte progress with a derived
 * percent, success, pause and error.
 */
package com.ixnonix.common.ext.download

/**
 * 文件下载状态
 */
sealed class DownloadResultState {

    object Pending : DownloadResultState()

    data class Progress(val soFarBytes: Long, val totalBytes: Long) : DownloadResultState() {
        /**
         * 百分比进度 0~100；总大小未知时为 0
         */
        val progress: Int = if (totalBytes > 0) (soFarBytes * 100 / totalBytes).toInt() else 0
    }

    data class Success(val filePath: String, val totalBytes: Long) : DownloadResultState()

    object Pause : DownloadResultState()

    data class Error(val errorMsg: String?) : DownloadResultState()
}
