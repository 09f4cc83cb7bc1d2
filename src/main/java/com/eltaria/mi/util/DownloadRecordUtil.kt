/*
 * Resolves a local copy of a recorded audio file for playback. If the file named by fileName
 * already exists in the audio directory from FileDirUtil, its path goes straight to
 * CompleteListener.onStartPlay. Otherwise it is downloaded from recordUrl into that directory with
 * RxDownload4, and the listener is called on the main thread once the download finishes. An empty
 * URL skips both and passes the empty string to the listener.
 */
package com.eltaria.mi.util

import android.text.TextUtils
import com.ixnonix.common.util.FileDirUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.download

class DownloadRecordUtil {

    companion object {
        private var mInstance: DownloadRecordUtil? = null
        fun getInstance(): DownloadRecordUtil? {
            if (mInstance == null) {
                synchronized(DownloadRecordUtil::class.java) {
                    if (mInstance == null) {
                        mInstance = DownloadRecordUtil()
                    }
                }
            }
            return mInstance
        }
    }

    fun startDownLoad(
        recordUrl: String, fileName: String, completeListener: CompleteListener
    ) {
        if (TextUtils.isEmpty(recordUrl)) {
            completeListener.onStartPlay(recordUrl)
            return
        }
        var file = FileDirUtil.getAudioFile(fileName)
        var localPath = file.parent
        var finalPath = file.absolutePath
        if (file.exists()) {
            completeListener.onStartPlay(finalPath)
        } else {
            // fileName fills both name arguments, and localPath is the parent of the file checked
            // above, so a finished download is found by the exists check on the next call and is
            // not fetched again.
            var task = Task(recordUrl, fileName, fileName, localPath!!)

            task.download().observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { t ->
                    if (t?.downloadSize == t?.totalSize) {
                        // The listener fires only when t.downloadSize equals t.totalSize.
                        completeListener.onStartPlay(finalPath)
                    }
                },
                Consumer { t ->
                    // 下载失败时不做处理
                },
                Action { }
            )
        }
    }
}
