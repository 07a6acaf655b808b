/*
 * Starts FileDownloader tasks and opens the system installer. download sets up FileDownloader,
 * builds the task, starts it and returns it inside a Result, so a start-up exception reaches
 * callers as a failure.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/** Downloads apps with FileDownloader into [PathHelper]'s folder, and installs them. */
object AppDownloader {

    /**
     * Starts downloading [url]; the file takes the name the server gives it. [appName] and
     * [packageName] tag the task. The task, or why it could not start.
     */
    fun download(
        url: String,
        appName: String,
        packageName: String,
        listener: FileDownloadListener,
        forceReDownload: Boolean
    ): Result<BaseDownloadTask> = runCatching {
        FileDownloader.setup(Utils.getApp())
        val task = FileDownloader.getImpl().create(url)
            .setPath(PathHelper.getRootPath(), true)
            .setForceReDownload(forceReDownload)
            .setTag(packageName.ifEmpty { appName })
            .setListener(listener)
        task.start()
        task
    }

    /** Opens the system installer on the downloaded apk at [path]. */
    fun openFile(path: String) {
        AppUtils.installApp(path)
    }
}
