/*
 * Fluent builder for FileDownloader tasks. url and path only store values. listener sets up
 * FileDownloader, creates the task with a listener adapter, and returns it wrapped but not
 * started. Each callback wraps the task in a new DownloadTask.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/** Builds a FileDownloader [DownloadTask]: its address, the file it writes, then its listener; start() runs it. */
class DownloadTaskBuilder private constructor() {
    /**
     * Both stay "" if url or path is never called before listener.
     */
    private var url = ""
    private var path = ""

    fun url(url: String) = apply { this.url = url }

    fun path(path: String) = apply { this.path = path }

    fun listener(listener: DownloadTaskListener): DownloadTask {
        FileDownloader.setup(Utils.getApp())
        // setPath without the folder flag treats path as the full path of the file.
        return DownloadTask(FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            override fun started(task: BaseDownloadTask) = listener.onStarted(DownloadTask(task))

            override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) =
                listener.onConnected(DownloadTask(task), soFarBytes, totalBytes)

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) =
                listener.onProgress(DownloadTask(task), soFarBytes, totalBytes)

            override fun completed(task: BaseDownloadTask) = listener.onCompleted(DownloadTask(task))

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) =
                listener.onPaused(DownloadTask(task), soFarBytes, totalBytes)

            override fun error(task: BaseDownloadTask, e: Throwable?) = listener.onError(DownloadTask(task), e)

            // A warning that the same file is already downloading is dropped, so the listener
            // hears nothing for that call.
            override fun warn(task: BaseDownloadTask) {
            }
        }))
    }

    companion object {
        /**
         * Returns a new builder on every call, not a shared one.
         */
        fun getInstance() = DownloadTaskBuilder()
    }
}
