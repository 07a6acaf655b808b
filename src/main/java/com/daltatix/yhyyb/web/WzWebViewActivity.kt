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
import unnamed.StringDecoder as iu2
import unnamed.logi
import unnamed.trackEvent

open class WzWebViewActivity : AbstractActivity<PageWzWebviewBinding>() {
    companion object {

        @JvmField
        val JS_DOWNLOAD_PROGRESS: String = iu2.a("")

        @JvmField
        val JS_ON_BACKPRESSED: String = iu2.a("")

        fun start(context: Context, url: String) {
            context.startActivity(
                Intent(context, WzWebViewActivity::class.java).apply {
                    putExtra(iu2.a(""), url)
                })
        }
    }

    private var takeOverBackPressed: Boolean = false
    private var currentDownloadWithFileDownloaderTask: BaseDownloadTask? = null
    private var currentDownloadWithApkDownloadManagerTask: ApkDownloadTask? = null

    private fun cancelDownload() {
        currentDownloadWithFileDownloaderTask?.also {
            "${iu2.a("")}${it.url}".logi()
            it.cancel()
        }

        currentDownloadWithApkDownloadManagerTask?.also {
            "${iu2.a("")}$it".logi()
            it.cancel()
        }
    }

    private val webViewDelegate = object : WebBusinessDelegate() {
        override fun onTakeOverBackPressed(takeOver: Boolean) {
            takeOverBackPressed = takeOver
        }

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
                e.printStackTrace()
                "${iu2.a("")}${e.message.orEmpty()}".logi()
                downloadApkProgressCallback("", 16, 0f)
                return
            }

        cancelDownload()

        val downloadWay = downloadArgs.downloadWay
        if (downloadWay == 2) {
            downloadWithApkDownloadManager(downloadArgs)
        } else {
            downloadWithFileDownloader(downloadArgs)
        }
    }

    private fun downloadWithFileDownloader(downloadArgs: DownloadArgs) {
        var progress = 0f
        val result = AppDownloader.download(
            downloadArgs.url,
            downloadArgs.appName,
            downloadArgs.packageName,
            object : FileDownloadListener() {
                private fun clearCurrentTask() {
                    currentDownloadWithFileDownloaderTask = null
                }

                private var lastReportTime = System.currentTimeMillis()
                private var index = 0
                private val intervals = intArrayOf()
                private var lastBytes = 0
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    progress = soFarBytes.toFloat() * 100 / totalBytes

                    "${iu2.a("")}${downloadArgs.url}${iu2.a("")}${downloadArgs.packageName}${iu2.a("")}${downloadArgs.appName}".logi()

                    downloadApkProgressCallback(
                        downloadArgs.url,
                        4,
                        progress
                    )

                    clearCurrentTask()
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    "${iu2.a("")}${downloadArgs.url}${iu2.a("")}${downloadArgs.packageName}${iu2.a("")}${downloadArgs.appName}".logi()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    "${iu2.a("")}${downloadArgs.url}${iu2.a("")}${downloadArgs.packageName}${iu2.a("")}${downloadArgs.appName}".logi()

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

                    val tempIndex = intervals.getOrNull(index)
                    if (tempIndex != null) {
                        val interval = tempIndex
                        val currentTimeMillis = System.currentTimeMillis()
                        if ((abs(currentTimeMillis - lastReportTime)) >= interval * 1000) {

                            // megabits received since the previous report
                            val speed = (soFarBytes - lastBytes) * 8.0 / 1_000_000

                            trackEvent(iu2.a(""))
                                .putInt(iu2.a(""), 1)
                                .put(iu2.a(""), progress)
                                .put(iu2.a(""), speed)
                                .putInt(iu2.a(""), interval)
                                .putString(iu2.a(""), downloadArgs.appName).report()

                            ++index
                            lastReportTime = currentTimeMillis
                            lastBytes = soFarBytes
                        }
                    }

                    AppLog.info(iu2.a(""), "${iu2.a("")}$progress")

                    downloadApkProgressCallback(
                        downloadArgs.url,
                        2,
                        progress
                    )

                }

                override fun completed(task: BaseDownloadTask?) {
                    "${iu2.a("")}${downloadArgs.url}${iu2.a("")}${downloadArgs.packageName}${iu2.a("")}${downloadArgs.appName}".logi()

                    val path = task?.path ?: return

                    progress = 100f

                    downloadApkProgressCallback(
                        downloadArgs.url,
                        8,
                        100f
                    )

                    AppDownloader.openFile(path)
                    clearCurrentTask()
                }

                override fun warn(task: BaseDownloadTask?) {
                    "${iu2.a("")}${downloadArgs.url}${iu2.a("")}${downloadArgs.packageName}${iu2.a("")}${downloadArgs.appName}".logi()
                }

            },
            true
        )

        try {
            val task = result.getOrThrow()
            trackEvent(iu2.a(""))
                .putInt(iu2.a(""), 1)
                .putString(iu2.a(""), downloadArgs.url)
                .putString(iu2.a(""), downloadArgs.appName)
                .report()
            currentDownloadWithFileDownloaderTask = task
        } catch (e: Exception) {
            e.printStackTrace()

            "${iu2.a("")}${downloadArgs.url}${iu2.a("")}${downloadArgs.packageName}${iu2.a("")}${downloadArgs.appName}".logi()
            downloadApkProgressCallback(downloadArgs.url, 16, 0f)
        }
    }

    private fun downloadWithApkDownloadManager(downloadArgs: DownloadArgs) {
        val outputFileName =
            if (downloadArgs.packageName.isNotEmpty()) "${
                downloadArgs.packageName.replace(
                    iu2.a(""),
                    iu2.a("")
                )
            }${iu2.a("")}"
            else "${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}${iu2.a("")}"

        val downloadPath = "${PathHelper.getRootPath()}${File.separator}${iu2.a("")}${File.separator}$outputFileName"

        var progress = 0f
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
                    progress = task.progress

                    val tempIndex = intervals.getOrNull(index)
                    if (tempIndex != null) {
                        val interval = tempIndex
                        val currentTimeMillis = System.currentTimeMillis()
                        if ((abs(currentTimeMillis - lastReportTime)) >= interval * 1000) {
                            // bytes per second converted to megabits per second
                            val speed = task.speed * 8.0 / 1_000_000
                            trackEvent(iu2.a(""))
                                .putInt(iu2.a(""), 2)
                                .put(iu2.a(""), progress)
                                .put(iu2.a(""), speed)
                                .putInt(iu2.a(""), interval)
                                .putString(iu2.a(""), downloadArgs.appName)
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

                override fun onCancel() {
                    downloadApkProgressCallback(
                        downloadArgs.url,
                        4,
                        progress
                    )
                    clearCurrentTask()
                }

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
        trackEvent(iu2.a(""))
            .putInt(iu2.a(""), 2)
            .putString(iu2.a(""), downloadArgs.url)
            .putString(iu2.a(""), downloadArgs.appName)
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
        val jsProgressCallback =
            JS_DOWNLOAD_PROGRESS.format(Locale.getDefault(), escapeJsString(url), downloadStatus, progress)

        AppLog.info(iu2.a(""), "${iu2.a("")}$jsProgressCallback")
        binding.wzWebView.evaluateJavascript(jsProgressCallback)
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PageWzWebviewBinding.inflate(inflater, container, false)

    override fun initView() {

    }

    override fun initData() {
        binding.wzWebView.addLifecycleObserver(this)
        binding.wzWebView.setBusinessDelegate(webViewDelegate)

        val url = intent.getStringExtra(iu2.a("")).orEmpty()
        binding.wzWebView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (takeOverBackPressed) {
            binding.wzWebView.evaluateJavascript(JS_ON_BACKPRESSED)
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelDownload()
    }

    @Serializable
    data class DownloadArgs(
        val url: String = "",
        val packageName: String = "",
        val appName: String = "",
        val downloadWay: Int = 1
    )
}
