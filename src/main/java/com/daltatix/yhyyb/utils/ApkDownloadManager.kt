package com.daltatix.yhyyb.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient

class ApkDownloadManager private constructor() {

    private val executor: ExecutorService by lazy {
        Executors.newFixedThreadPool(3)
    }

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun download(url: String, path: String, callback: ApkDownloadTask.Callback): ApkDownloadTask {
        val item = ApkDownloadTask(client, url, path, callback)
        executor.execute(item)
        return item
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApkDownloadManager() }
    }
}
