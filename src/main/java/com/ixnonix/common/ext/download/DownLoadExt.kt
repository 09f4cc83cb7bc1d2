/*
 * Turns OnDownLoadListener callbacks into DownloadResultState values on one LiveData. It uses
 * postValue because DownLoadManager calls the listener from an IO thread. Posts arriving faster
 * than the main thread runs may merge, so observers can miss some progress steps.
 */
package com.ixnonix.common.ext.download

import androidx.lifecycle.MutableLiveData

/**
 * 把下载回调转成 DownloadResultState 发到 liveData
 */
fun downLoadExt(liveData: MutableLiveData<DownloadResultState>): OnDownLoadListener {
    return object : OnDownLoadListener {
        override fun onDownLoadPrepare(key: String) {
            liveData.postValue(DownloadResultState.Pending)
        }

        override fun onDownLoadError(key: String, throwable: Throwable) {
            liveData.postValue(DownloadResultState.Error(throwable.message))
        }

        override fun onDownLoadSuccess(key: String, path: String, size: Long) {
            liveData.postValue(DownloadResultState.Success(path, size))
        }

        override fun onDownLoadPause(key: String) {
            liveData.postValue(DownloadResultState.Pause)
        }

        /**
         * progress and done are not passed on; Progress recomputes the percent from read and
         * count.
         */
        override fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean) {
            liveData.postValue(DownloadResultState.Progress(read, count))
        }
    }
}
