// Stand-in for RxDownload4 (zlc.season.rxdownload4) Progress: how far a download has got.
package zlc.season.rxdownload4

/** Bytes downloaded so far and the total; the last report of a finished download has them equal. */
class Progress(
    /** Bytes downloaded so far. */
    val downloadSize: Long,
    /** Total bytes, or -1 while unknown. */
    val totalSize: Long
) {
    override fun toString(): String = "Progress($downloadSize/$totalSize)"
}
