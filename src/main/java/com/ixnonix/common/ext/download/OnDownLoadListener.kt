/*
 * Callbacks a download reports through, each carrying the task key. onUpdate passes percent, bytes
 * read, total and a done flag.
 */
package com.ixnonix.common.ext.download

/**
 * 下载过程回调
 */
interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)
    fun onDownLoadError(key: String, throwable: Throwable)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onDownLoadPause(key: String)
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)
}
