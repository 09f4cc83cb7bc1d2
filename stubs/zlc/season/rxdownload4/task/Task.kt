// Stand-in for RxDownload4 (zlc.season.rxdownload4) task.Task: what to download and where to save it.
package zlc.season.rxdownload4.task

/** Downloads [url] to the file [saveName] in the folder [savePath]; [taskName] names the task. */
class Task(
    val url: String,
    val taskName: String,
    val saveName: String,
    val savePath: String
)
