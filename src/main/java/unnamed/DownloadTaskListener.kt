/*
 * Callbacks for one download task: start, connection, progress, completion, pause and error. Each
 * callback receives the task, and progress callbacks also get byte counts.
 */
package unnamed

/** What a [DownloadTask] built by [DownloadTaskBuilder] reports. */
abstract class DownloadTaskListener {
    abstract fun onStarted(task: DownloadTask?)

    abstract fun onConnected(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun onProgress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun onCompleted(task: DownloadTask?)

    abstract fun onPaused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun onError(task: DownloadTask?, e: Throwable?)
}
