/*
 * Streams one HTTP download into a file on the thread that runs it, and posts callbacks to the
 * main thread. A cancel flag and the live OkHttp call are shared with cancel(), which may run on
 * any thread. The flag is checked before the request and before every read. Cancelling the call
 * breaks a blocked read with an IOException.
 */
package com.daltatix.yhyyb.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads [url] to [path] when run (on ApkDownloadManager's threads). The callback hears, on the
 * main thread, the progress at most every [PROGRESS_INTERVAL_MS], then one of success, error or cancel.
 */
class ApkDownloadTask(
    private val client: OkHttpClient,
    val url: String,
    val path: String,
    private val callback: Callback
) : Runnable {

    interface Callback {
        fun onProgress(task: ProgressInfo)
        fun onError(e: IOException)
        fun onCancel()
        fun onSuccess(file: File)
    }

    /** [progress] in percent, [speed] in bytes per second since the start. */
    class ProgressInfo(val progress: Float, val speed: Double)

    @Volatile
    private var canceled = false

    @Volatile
    private var call: Call? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun cancel() {
        canceled = true
        call?.cancel()
    }

    override fun run() {
        val file = File(path)
        try {
            // A task cancelled before it runs opens no connection and ends in onCancel.
            if (canceled) throw IOException()
            file.parentFile?.mkdirs()
            val newCall = client.newCall(Request.Builder().url(url).build())
            // Stored before execute, so a cancel() that arrives during the request can abort it.
            call = newCall
            newCall.execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IOException(response.toString())
                // contentLength is -1 when the server sends no length, and progress then stays at
                // 0.
                val total = body.contentLength()
                val start = SystemClock.elapsedRealtime()
                var lastReport = 0L
                var soFar = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            if (canceled) throw IOException()
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            soFar += read
                            val now = SystemClock.elapsedRealtime()
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now
                                // With a total of 1,000,000 and soFar at 250,000, the percent is
                                // 25.0. No report is forced at the end, so 100 may never be
                                // posted.
                                val progress = if (total > 0) soFar * 100f / total else 0f
                                // Average speed since the start: 400,000 bytes after 2,000 ms
                                // gives 200,000 bytes/s. The 1 ms floor keeps an instant first
                                // read from dividing by zero.
                                val info = ProgressInfo(progress, soFar * 1000.0 / maxOf(1L, now - start))
                                mainHandler.post { callback.onProgress(info) }
                            }
                        }
                    }
                }
            }
            // The flag is read again when the post runs, so a cancel landing after the last byte
            // still reports onCancel.
            mainHandler.post { if (canceled) callback.onCancel() else callback.onSuccess(file) }
        } catch (e: IOException) {
            // A cancel arrives here as the flag's IOException or the aborted call's, and is
            // reported as onCancel rather than onError.
            mainHandler.post { if (canceled) callback.onCancel() else callback.onError(e) }
        }
    }

    override fun toString() = "$url -> $path"

    companion object {
        private const val PROGRESS_INTERVAL_MS = 200L
    }
}
