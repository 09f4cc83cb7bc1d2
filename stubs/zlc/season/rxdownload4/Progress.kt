// Stand-in for RxDownload4 (zlc.season.rxdownload4) Progress, under the callers' (obfuscated) accessor names.
package zlc.season.rxdownload4

/** Bytes downloaded so far and the total; the last report of a finished download has them equal. */
class Progress(private val downloadSize: Long, private val totalSize: Long) {
    /** Bytes downloaded so far (downloadSize). */
    fun b(): Long = downloadSize

    /** Total bytes, or -1 while unknown (totalSize). */
    fun c(): Long = totalSize

    override fun toString(): String = "Progress($downloadSize/$totalSize)"
}
