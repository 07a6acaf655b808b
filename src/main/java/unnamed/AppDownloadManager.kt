/*
 * Wraps AppDownloader so that callers do not see FileDownloader. download turns FileDownloader's
 * callbacks into DownloadListener calls and hands back a DownloadTask. The install,
 * installed-check and launch calls go to AppDownloader and AppUtils. Every callback wraps the
 * library task in a new DownloadTask, so two callbacks about one download never give the same
 * object.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

/** Downloads, installs and opens other apps (the games of the "quick buck" list), over [AppDownloader]. */
object AppDownloadManager {

    /**
     * Calls AppDownloader with forceReDownload false. A failure to start stays a failed Result,
     * and a success is wrapped in one more DownloadTask.
     */
    fun download(url: String, appName: String, packageName: String, listener: DownloadListener): Result<DownloadTask> =
        AppDownloader.download(url, appName, packageName, object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) =
                listener.onProgressUpdate(DownloadTask(task), soFarBytes, totalBytes)

            // The maximum passed on is the task's own autoRetryTimes setting.
            override fun retry(task: BaseDownloadTask, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) =
                listener.onRetry(DownloadTask(task), retryingTimes, task.autoRetryTimes)

            override fun completed(task: BaseDownloadTask) = listener.onComplete(DownloadTask(task))

            // A pause is reported as a cancel, which matches DownloadTask.cancel, since cancel
            // pauses the task.
            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) =
                listener.onCancelled(DownloadTask(task))

            override fun error(task: BaseDownloadTask, e: Throwable?) = listener.onFail(DownloadTask(task), e)

            /** The same file is being downloaded already. */
            override fun warn(task: BaseDownloadTask) =
                listener.onDownloading(DownloadTask(task), task.smallFileSoFarBytes, task.smallFileTotalBytes)
        }, false).map { DownloadTask(it) }

    fun installApk(path: String) = AppDownloader.openFile(path)

    /**
     * An empty package name answers false without asking the system.
     */
    fun isAppInstalled(packageName: String): Boolean = packageName.isNotEmpty() && AppUtils.isAppInstalled(packageName)

    fun openApp(packageName: String) = AppUtils.launchApp(packageName)
}

/** What happens to a download started by [AppDownloadManager.download]. */
interface DownloadListener {
    fun onRetry(task: DownloadTask?, retryCount: Int, maxRetries: Int)

    fun onProgressUpdate(task: DownloadTask?, currentProgress: Int, currentContentLength: Int)

    fun onFail(task: DownloadTask?, exception: Throwable?)

    fun onDownloading(task: DownloadTask?, currentLength: Int, contentLength: Int)

    fun onComplete(task: DownloadTask?)

    fun onCancelled(task: DownloadTask?)
}

/** A running download; cancelling pauses it. */
class DownloadTask(private val task: BaseDownloadTask) {
    val path: String? get() = task.targetFilePath

    /**
     * Not needed after download, because AppDownloader starts the task itself.
     */
    fun start() {
        task.start()
    }

    fun cancel() {
        task.pause()
    }

    fun describe(): String = "${task.url} -> ${task.targetFilePath}"
}
