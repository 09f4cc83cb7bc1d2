// Stand-in for RxDownload4 (zlc.season.rxdownload4): the download extension; the transfer is done by OkHttp.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

private val client: OkHttpClient by lazy { OkHttpClient() }

/**
 * Downloads the task's file, reporting progress as it goes; the
 * file appears under its name only once it is complete. Runs on the IO scheduler.
 */
fun Task.download(): Flowable<Progress> {
    val task = this
    return Flowable.create<Progress>({ emitter ->
        val call = client.newCall(Request.Builder().url(task.url).build())
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${task.url}")
                val body = response.body ?: throw IOException("empty body for ${task.url}")
                val total = body.contentLength()
                val dir = File(task.savePath)
                if (!dir.exists() && !dir.mkdirs()) throw IOException("can't create $dir")
                val target = File(dir, task.saveName)
                // Each run writes this partial file from its first byte with one plain GET and no
                // range header. RxDownload4 instead can resume an interrupted download by range
                // requests and takes options this stub lacks, such as headers and concurrency.
                val partial = File(dir, task.saveName + ".download")
                var downloaded = 0L
                var lastReport = 0L
                body.byteStream().use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            val now = System.currentTimeMillis()
                            // the report with all bytes in is sent once, after the file is in place
                            if (now - lastReport >= 200 && downloaded != total) {
                                lastReport = now
                                emitter.onNext(Progress(downloaded, total))
                            }
                        }
                    }
                }
                if (total >= 0 && downloaded != total) {
                    partial.delete()
                    throw IOException("got $downloaded of $total bytes from ${task.url}")
                }
                if (target.exists()) target.delete()
                if (!partial.renameTo(target)) throw IOException("can't move $partial to $target")
                emitter.onNext(Progress(downloaded, downloaded))
                emitter.onComplete()
            }
        } catch (e: Throwable) {
            if (!emitter.isCancelled) emitter.tryOnError(e)
        }
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
}
