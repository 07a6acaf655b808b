/*
 * Hosts a web page in a WzWebView and lets that page control two things through a
 * WebBusinessDelegate: whether the system back key is handed to the page, and APK downloads
 * described by a JSON argument. A download request is parsed into DownloadArgs and any running
 * download is cancelled. The work then goes either to ApkDownloadManager (downloadWay 2) or to
 * AppDownloader with a FileDownloader listener (any other value). Both paths report to the page by
 * evaluating a formatted JavaScript call with a status code (2 progress, 4 paused or cancelled, 8
 * completed, 16 error) and a percentage, and both open the file on success. The two current-task
 * fields are the state shared by the starters, the listeners that clear them, and cancelDownload.
 */
package com.daltatix.yhyyb.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.daltatix.yhyyb.databinding.PageWzWebviewBinding
import com.daltatix.yhyyb.utils.ApkDownloadManager
import com.daltatix.yhyyb.utils.ApkDownloadTask
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.math.abs
import kotlinx.serialization.Serializable
import unnamed.AppDownloader
import unnamed.Logger2 as AppLog
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.BaseDownloadTask
import unnamed.PathHelper
import unnamed.WebBusinessDelegate
import unnamed.StringDecoder
import unnamed.logi
import unnamed.trackEvent

open class WzWebViewActivity : AbstractActivity<PageWzWebviewBinding>() {
    companion object {

        @JvmField
        val JS_DOWNLOAD_PROGRESS: String = StringDecoder.decode("")

        @JvmField
        val JS_ON_BACKPRESSED: String = StringDecoder.decode("")

        /**
         * Launches the activity with the page URL as an intent extra; initData later reads the URL
         * extra and loads it.
         */
        fun start(context: Context, url: String) {
            context.startActivity(
                Intent(context, WzWebViewActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), url)
                })
        }
    }

    /**
     * Set only by the page through the delegate; while it is true, onBackPressed forwards the key
     * to the page instead of finishing.
     */
    private var takeOverBackPressed: Boolean = false
    /**
     * Normally at most one of these two is set, because every parsed request calls cancelDownload
     * first; the listeners null them on pause, error or cancel.
     */
    private var currentDownloadWithFileDownloaderTask: BaseDownloadTask? = null
    private var currentDownloadWithApkDownloadManagerTask: ApkDownloadTask? = null

    /**
     * Cancels whichever task is active but does not null the fields itself; that is left to the
     * listeners' clearCurrentTask callbacks.
     */
    private fun cancelDownload() {
        currentDownloadWithFileDownloaderTask?.also {
            "${StringDecoder.decode("")}${it.url}".logi()
            it.cancel()
        }

        currentDownloadWithApkDownloadManagerTask?.also {
            "${StringDecoder.decode("")}$it".logi()
            it.cancel()
        }
    }

    private val webViewDelegate = object : WebBusinessDelegate() {
        override fun onTakeOverBackPressed(takeOver: Boolean) {
            takeOverBackPressed = takeOver
        }

        // Requests from the page arrive here as raw JSON; parsing and routing happen in
        // downloadApkAndInstall.
        override fun onDownloadApk(downloadArgJson: String) {
            downloadApkAndInstall(downloadArgJson)
        }
    }

    private fun downloadApkAndInstall(downloadArgJson: String) {
        val downloadArgs: DownloadArgs =
            try {
                KotlinxSerializationUtils.instance.fromJson(
                    DownloadArgs.serializer(),
                    downloadArgJson
                )
            } catch (e: Exception) {
                // A malformed argument reports status 16 with an empty url and zero progress, then
                // returns before cancelDownload, so a download that is already running keeps
                // going.
                e.printStackTrace()
                "${StringDecoder.decode("")}${e.message.orEmpty()}".logi()
                downloadApkProgressCallback("", 16, 0f)
                return
            }

        // Only reached after a successful parse, so the previous download stops just before its
        // replacement starts.
        cancelDownload()

        val downloadWay = downloadArgs.downloadWay
        // Value 2 picks ApkDownloadManager; the default 1 and any other number fall through to
        // FileDownloader.
        if (downloadWay == 2) {
            downloadWithApkDownloadManager(downloadArgs)
        } else {
            downloadWithFileDownloader(downloadArgs)
        }
    }

    private fun downloadWithFileDownloader(downloadArgs: DownloadArgs) {
        // Shared by all the listener callbacks below, so error and paused report the last known
        // percentage rather than zero.
        var progress = 0f
        val result = AppDownloader.download(
            downloadArgs.url,
            downloadArgs.appName,
            downloadArgs.packageName,
            object : FileDownloadListener() {
                private fun clearCurrentTask() {
                    currentDownloadWithFileDownloaderTask = null
                }

                // Timing state for throttled speed reports: lastReportTime starts when the
                // listener is built, index walks intervals once, and lastBytes holds the byte
                // count at the previous report.
                private var lastReportTime = System.currentTimeMillis()
                private var index = 0
                private val intervals = intArrayOf()
                private var lastBytes = 0
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Percentage as a float, for example 512 of 2048 bytes gives 25.0; because
                    // this is float division, a zero totalBytes yields a non-finite value instead
                    // of throwing.
                    progress = soFarBytes.toFloat() * 100 / totalBytes

                    "${StringDecoder.decode("")}${downloadArgs.url}${StringDecoder.decode("")}${downloadArgs.packageName}${StringDecoder.decode("")}${downloadArgs.appName}".logi()

                    // Paused is sent as status 4 and the task is dropped, so a later
                    // cancelDownload will not touch it.
                    downloadApkProgressCallback(
                        downloadArgs.url,
                        4,
                        progress
                    )

                    clearCurrentTask()
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    "${StringDecoder.decode("")}${downloadArgs.url}${StringDecoder.decode("")}${downloadArgs.packageName}${StringDecoder.decode("")}${downloadArgs.appName}".logi()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    "${StringDecoder.decode("")}${downloadArgs.url}${StringDecoder.decode("")}${downloadArgs.packageName}${StringDecoder.decode("")}${downloadArgs.appName}".logi()

                    downloadApkProgressCallback(
                        downloadArgs.url,
                        16,
                        progress
                    )

                    clearCurrentTask()

                }

                override fun progress(
                    task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                ) {
                    progress = soFarBytes.toFloat() * 100 / totalBytes

                    // Each intervals entry is a delay in seconds that is used once: when at least
                    // interval*1000 ms have passed since the last report, an event is sent and
                    // index moves on. Once index runs past the array, getOrNull returns null and
                    // no more events are sent, while page progress updates continue.
                    val tempIndex = intervals.getOrNull(index)
                    if (tempIndex != null) {
                        val interval = tempIndex
                        val currentTimeMillis = System.currentTimeMillis()
                        // Because of abs, a backward jump of the wall clock also counts as elapsed
                        // time.
                        if ((abs(currentTimeMillis - lastReportTime)) >= interval * 1000) {

                            // megabits received since the previous report
                            val speed = (soFarBytes - lastBytes) * 8.0 / 1_000_000

                            // The putInt value 1 marks the FileDownloader path, matching the 2
                            // used by the ApkDownloadManager listener.
                            trackEvent(StringDecoder.decode(""))
                                .putInt(StringDecoder.decode(""), 1)
                                .put(StringDecoder.decode(""), progress)
                                .put(StringDecoder.decode(""), speed)
                                .putInt(StringDecoder.decode(""), interval)
                                .putString(StringDecoder.decode(""), downloadArgs.appName).report()

                            ++index
                            lastReportTime = currentTimeMillis
                            lastBytes = soFarBytes
                        }
                    }

                    AppLog.info(StringDecoder.decode(""), "${StringDecoder.decode("")}$progress")

                    downloadApkProgressCallback(
                        downloadArgs.url,
                        2,
                        progress
                    )

                }

                override fun completed(task: BaseDownloadTask?) {
                    "${StringDecoder.decode("")}${downloadArgs.url}${StringDecoder.decode("")}${downloadArgs.packageName}${StringDecoder.decode("")}${downloadArgs.appName}".logi()

                    // With no task or path the callback returns early, so no completion status is
                    // sent and the stored task is not cleared.
                    val path = task?.path ?: return

                    progress = 100f

                    downloadApkProgressCallback(
                        downloadArgs.url,
                        8,
                        100f
                    )

                    // The page is told of completion before the file is opened.
                    AppDownloader.openFile(path)
                    clearCurrentTask()
                }

                override fun warn(task: BaseDownloadTask?) {
                    "${StringDecoder.decode("")}${downloadArgs.url}${StringDecoder.decode("")}${downloadArgs.packageName}${StringDecoder.decode("")}${downloadArgs.appName}".logi()
                }

            },
            true
        )

        try {
            // AppDownloader.download returns a Result; getOrThrow sends a failed start into the
            // catch, which reports status 16 with zero progress and stores no task.
            val task = result.getOrThrow()
            trackEvent(StringDecoder.decode(""))
                .putInt(StringDecoder.decode(""), 1)
                .putString(StringDecoder.decode(""), downloadArgs.url)
                .putString(StringDecoder.decode(""), downloadArgs.appName)
                .report()
            // Stored so that a later request or onDestroy can cancel it.
            currentDownloadWithFileDownloaderTask = task
        } catch (e: Exception) {
            e.printStackTrace()

            "${StringDecoder.decode("")}${downloadArgs.url}${StringDecoder.decode("")}${downloadArgs.packageName}${StringDecoder.decode("")}${downloadArgs.appName}".logi()
            downloadApkProgressCallback(downloadArgs.url, 16, 0f)
        }
    }

    private fun downloadWithApkDownloadManager(downloadArgs: DownloadArgs) {
        // The name is built from the package name with one substring replaced, plus a suffix. An
        // empty package name falls back to the current time in milliseconds followed by a random
        // number from 0 to 9999, so repeated unnamed downloads rarely collide.
        val outputFileName =
            if (downloadArgs.packageName.isNotEmpty()) "${
                downloadArgs.packageName.replace(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }${StringDecoder.decode("")}"
            else "${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}${StringDecoder.decode("")}"

        // The file is saved under a fixed sub-directory of PathHelper's root path.
        val downloadPath = "${PathHelper.getRootPath()}${File.separator}${StringDecoder.decode("")}${File.separator}$outputFileName"

        var progress = 0f
        // The returned task is stored at once so that a later request or onDestroy can cancel it.
        currentDownloadWithApkDownloadManagerTask = ApkDownloadManager.instance.download(
            downloadArgs.url,
            downloadPath,
            object : ApkDownloadTask.Callback {
                private var index = 0
                private var lastReportTime = System.currentTimeMillis()
                private val intervals = intArrayOf()
                private fun clearCurrentTask() {
                    currentDownloadWithApkDownloadManagerTask = null
                }

                override fun onProgress(task: ApkDownloadTask.ProgressInfo) {
                    // The manager supplies the percentage directly, so no byte arithmetic is
                    // needed here, unlike in the FileDownloader listener.
                    progress = task.progress

                    val tempIndex = intervals.getOrNull(index)
                    if (tempIndex != null) {
                        val interval = tempIndex
                        val currentTimeMillis = System.currentTimeMillis()
                        // Same once-per-entry throttle as the FileDownloader listener, but the
                        // speed comes from the task's own rate, so no lastBytes is kept.
                        if ((abs(currentTimeMillis - lastReportTime)) >= interval * 1000) {
                            // bytes per second converted to megabits per second
                            val speed = task.speed * 8.0 / 1_000_000
                            trackEvent(StringDecoder.decode(""))
                                .putInt(StringDecoder.decode(""), 2)
                                .put(StringDecoder.decode(""), progress)
                                .put(StringDecoder.decode(""), speed)
                                .putInt(StringDecoder.decode(""), interval)
                                .putString(StringDecoder.decode(""), downloadArgs.appName)
                                .report()

                            ++index
                            lastReportTime = currentTimeMillis
                        }
                    }


                    downloadApkProgressCallback(
                        downloadArgs.url,
                        2,
                        progress
                    )
                }

                override fun onError(e: IOException) {
                    downloadApkProgressCallback(
                        downloadArgs.url,
                        16,
                        progress
                    )
                    clearCurrentTask()
                }

                // Cancel maps to status 4, the same code the FileDownloader path sends when
                // paused.
                override fun onCancel() {
                    downloadApkProgressCallback(
                        downloadArgs.url,
                        4,
                        progress
                    )
                    clearCurrentTask()
                }

                // Unlike the error and cancel callbacks, success leaves the stored task in place;
                // it is only replaced or cancelled by the next request or by onDestroy.
                override fun onSuccess(file: File) {
                    downloadApkProgressCallback(
                        downloadArgs.url,
                        8,
                        100f
                    )

                    AppDownloader.openFile(file.path)
                }
            }

        )
        // Tracked right after the task is created, with 2 marking this path; nothing here checks
        // the outcome of the download call.
        trackEvent(StringDecoder.decode(""))
            .putInt(StringDecoder.decode(""), 2)
            .putString(StringDecoder.decode(""), downloadArgs.url)
            .putString(StringDecoder.decode(""), downloadArgs.appName)
            .report()
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '`' -> sb.append("\\`")
                '$' -> sb.append("\\$")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '<' -> sb.append("\\u003C")
                '>' -> sb.append("\\u003E")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> if (c < ' ') sb.append("\\u%04x".format(c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun downloadApkProgressCallback(url: String, downloadStatus: Int, progress: Float) {
        // The escaped URL, the integer status and the progress fill the template in that order;
        // since the default locale is used, some locales print the float with a comma as the
        // decimal separator.
        val jsProgressCallback =
            JS_DOWNLOAD_PROGRESS.format(Locale.getDefault(), escapeJsString(url), downloadStatus, progress)

        AppLog.info(StringDecoder.decode(""), "${StringDecoder.decode("")}$jsProgressCallback")
        // Every status change, including a failed parse, reaches the page through this single
        // call.
        binding.wzWebView.evaluateJavascript(jsProgressCallback)
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PageWzWebviewBinding.inflate(inflater, container, false)

    override fun initView() {

    }

    /**
     * The delegate is attached before loadUrl, so calls the page makes while loading already reach
     * onTakeOverBackPressed and onDownloadApk; a missing URL extra becomes an empty string.
     */
    override fun initData() {
        binding.wzWebView.addLifecycleObserver(this)
        binding.wzWebView.setBusinessDelegate(webViewDelegate)

        val url = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        binding.wzWebView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (takeOverBackPressed) {
            // The page decides what back means; the activity does not finish here.
            binding.wzWebView.evaluateJavascript(JS_ON_BACKPRESSED)
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the utility library's soft-keyboard layout workaround once super.onCreate has
        // run.
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running download when the activity goes away, so the listeners stop pushing
        // JavaScript into this activity's web view.
        cancelDownload()
    }

    /**
     * Every field has a default, so keys missing from the page's JSON take these values; an absent
     * downloadWay means 1 and routes to FileDownloader.
     */
    @Serializable
    data class DownloadArgs(
        val url: String = "",
        val packageName: String = "",
        val appName: String = "",
        val downloadWay: Int = 1
    )
}
