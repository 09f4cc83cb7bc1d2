/*
 * Downloads a URL on the IO dispatcher with one lazily built OkHttp client. The body goes to a
 * saveName.download temp file and is renamed to saveName only after all bytes are read. The
 * listener gets an update each time the whole percent changes, then a final 100 with done set,
 * then success. Cancellation deletes the temp file, reports pause and rethrows; any other failure
 * deletes it and reports an error without throwing.
 */
package com.ixnonix.common.ext.download

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 文件下载：在 IO 线程下载到 savePath/saveName，通过 OnDownLoadListener 报告进度和结果
 */
object DownLoadManager {

    /**
     * Allows 15 s to connect and 30 s between reads; the client is built on the first download.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * @param tag 下载任务的标识，回调时原样带回；为空时用 url
     * @param url 下载地址
     * @param savePath 保存目录
     * @param saveName 保存文件名
     * @param reDownload 文件已存在时是否重新下载；false 时直接回调成功
     * @param loadListener 下载回调
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) {
        val key = if (tag.isEmpty()) url else tag
        withContext(Dispatchers.IO) {
            val file = File(savePath, saveName)
            // An existing non-empty file counts as done without a network call; an empty one is
            // fetched again.
            if (!reDownload && file.exists() && file.length() > 0) {
                loadListener.onDownLoadSuccess(key, file.absolutePath, file.length())
                return@withContext
            }
            loadListener.onDownLoadPrepare(key)
            // The temp name keeps a partial download from passing the exists-and-non-empty check
            // above.
            val tempFile = File(savePath, "$saveName.download")
            try {
                File(savePath).mkdirs()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IllegalStateException("HTTP " + response.code)
                    }
                    val body = response.body ?: throw IllegalStateException("empty body")
                    // contentLength is -1 when unknown, and then progress stays 0 until the final
                    // update.
                    val total = body.contentLength()
                    var read = 0L
                    var lastProgress = -1
                    body.byteStream().use { input ->
                        tempFile.outputStream().use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                // Checks for cancellation between buffers; cancelling throws
                                // CancellationException, handled below.
                                ensureActive()
                                val count = input.read(buffer)
                                if (count == -1) break
                                output.write(buffer, 0, count)
                                read += count
                                // Example: 512000 of 1024000 bytes gives 50.
                                val progress = if (total > 0) (read * 100 / total).toInt() else 0
                                // Reported once per whole percent, not per buffer.
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    loadListener.onUpdate(key, progress, read, total, false)
                                }
                            }
                        }
                    }
                    // The old file is removed first because File.renameTo need not replace an
                    // existing target.
                    if (file.exists()) file.delete()
                    if (!tempFile.renameTo(file)) {
                        throw IllegalStateException("cannot write " + file.absolutePath)
                    }
                    // When the length is unknown, the reported total is the number of bytes read.
                    loadListener.onUpdate(key, 100, read, if (total > 0) total else read, true)
                    loadListener.onDownLoadSuccess(key, file.absolutePath, read)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // This catch must come before the Throwable one, which would otherwise swallow the
                // cancellation.
                tempFile.delete()
                loadListener.onDownLoadPause(key)
                throw e
            } catch (e: Throwable) {
                tempFile.delete()
                // Failures are reported rather than thrown, so downLoad returns normally.
                loadListener.onDownLoadError(key, e)
            }
        }
    }
}
