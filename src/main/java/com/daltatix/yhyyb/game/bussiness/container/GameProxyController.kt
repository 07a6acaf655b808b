/*
 * Decides whether a game's offline package must be downloaded, then sets up the web request
 * interceptors and reports progress to a DownloadListener. requestGameSuccess runs on the main
 * dispatcher and checks the requested package URL against the row stored in GameBusinessDatabase.
 * It picks a per-version folder under the app's internal files directory, builds the index and
 * resource cache interceptors, and then either finishes or calls startOfflineDownload. The
 * download callbacks unzip the package, send an analytics event and end the flow with onFinished.
 * All coroutines share one scope, so cancelDownload stops the download and any pending work.
 */
package com.daltatix.yhyyb.game.bussiness.container

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.daltatix.yhyyb.game.bussiness.db.GameBusinessDatabase
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.EventLogger as Analytics
import unnamed.CompositeWebRequestInterceptor
import unnamed.DownloadTask
import unnamed.DownloadTaskBuilder
import unnamed.DownloadTaskListener
import unnamed.ChallengeEntry as GameHost
import unnamed.GameOfflinePackageEntity
import unnamed.GameWebRequestInterceptor
import unnamed.IndexFileInterceptor
import unnamed.Logger2 as LaunchStore
import unnamed.ProxyConfig
import unnamed.ResourceCacheInterceptor
import unnamed.StringDecoder

/**
 * 游戏代理下载控制器
 *
 * 核心功能：
 * 1. 通过数据库管理离线包版本，检测是否需要下载
 * 2. 下载离线包并解压到本地
 * 3. 根据配置创建拦截器：
 *     - IndexFileInterceptor：将索引页映射到本地解压目录
 *     - ResourceCacheInterceptor：缓存静态资源
 */
class GameProxyController {

    /**
     * Shared names used to build every local path and download URL, so all controller instances
     * read and write the same directory layout.
     */
    companion object {
        /**  游戏离线资源根目录名 */
        @JvmField
        val gameRootDirName = StringDecoder.decode("")

        /** 下载地址中被替换的标记 */
        @JvmField
        val indexFileMarker = StringDecoder.decode("")

        /** 离线包zip文件名，同时用于拼接下载地址 */
        @JvmField
        val indexFileReplacement = StringDecoder.decode("")

        /** 离线包解压目录名 */
        @JvmField
        val cacheFileName = StringDecoder.decode("")

        /** 资源缓存目录名 */
        @JvmField
        val resourceDirName = StringDecoder.decode("")

        /** 缓存限制：500MB */
        const val cacheLimitBytes = 500L * 1024 * 1024

        /**
         * 域名白名单
         */
        private val domainWhiteList: Set<String> = setOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )

    }

    // 核心协程作用域：Default调度器
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    // 离线包下载任务
    private var downloadTask: DownloadTask? = null

    /**
     * 初始化代理配置：设置白名单
     * @return 代理配置对象
     */
    private fun createProxyConfig(): ProxyConfig {
        // A new ProxyConfig is built on each call, but every config shares the same immutable
        // whitelist set.
        val config = ProxyConfig()
        config.domainWhiteList = domainWhiteList
        return config
    }

    /**
     * 开始离线包下载
     * @param gameRequest 游戏请求实体
     * @param offlineZipPath 离线包zip本地路径
     * @param offlineUnZipPath 离线包解压目录
     * @param listener 下载/流程回调
     */
    private fun startOfflineDownload(
        gameRequest: GameHost,
        offlineZipPath: String,
        offlineUnZipPath: String,
        listener: DownloadListener
    ) {
        // 规范化模板地址并替换标记，得到离线包下载地址
        val downloadUrl = normalizeUrl(gameRequest.config?.template ?: "").replace(
            indexFileMarker,
            indexFileReplacement,
            false
        )

        // 记录下载开始时间（用于统计）
        val downloadStartTime = System.currentTimeMillis()

        // 创建下载任务
        downloadTask = DownloadTaskBuilder.getInstance()
            .url(downloadUrl)
            .path(offlineZipPath)
            .listener(object : DownloadTaskListener() {

                // Sets the outer downloadTask field to null, so a later cancelDownload does not
                // cancel a task that has already ended.
                private fun clearDownloadTask() {
                    downloadTask = null
                }

                /**
                 * 下载完成：解压 -> 上报埋点 -> 回调完成
                 */
                override fun onCompleted(task: DownloadTask?) {
                    // Runs on the downloader's callback thread, so only timing and logging happen
                    // here before the switch to Main.
                    LaunchStore.logger.info(StringDecoder.decode(""))
                    val downloadEndTime = System.currentTimeMillis()
                    // The cost is counted from when startOfflineDownload built the task, so it
                    // includes connection time; a start at 1000 ms and an end at 4500 ms gives
                    // 3500.
                    val downloadCost = downloadEndTime - downloadStartTime
                    LaunchStore.logger.debug(
                        """
                                ${gameRequest.code}-${gameRequest.label}${StringDecoder.decode("yYm834WO3qOA27qF2Iu0")}$downloadCost
                                """.trimIndent()
                    )

                    // Listener callbacks are moved to the main thread, and because the coroutine
                    // belongs to scope, cancelDownload also stops the unzip and report that
                    // follow.
                    scope.launch(Dispatchers.Main) {
                        // 下载完成：进度回调100%
                        listener.onDownloadOfflinePackageProgress(100f)

                        // 解压离线包
                        var unZipSucceeded = false
                        // These defaults are reported as they are when unzipping throws: an empty
                        // reason and a cost of 0.
                        var unZipErrorReason = ""
                        var unZipCost = 0L
                        // withContext suspends the main-thread coroutine until the unzip ends, so
                        // the report below always sees the final success flag, cost and reason.
                        withContext(Dispatchers.IO) {
                            try {
                                val unZipStartTime = System.currentTimeMillis()
                                ZipUtils.unzipFile(offlineZipPath, offlineUnZipPath)
                                val unZipEndTime = System.currentTimeMillis()
                                unZipCost = unZipEndTime - unZipStartTime
                                LaunchStore.logger.info(
                                    """
                                                ${gameRequest.code}-${gameRequest.label}${StringDecoder.decode("xZaU0ra43qOA27qF2Iu0")}$unZipCost
                                                """.trimIndent()
                                )

                                unZipSucceeded = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                unZipErrorReason = e.message ?: ""
                                // Removing the partly extracted folder means the next request with
                                // the same URL finds no unzip folder and downloads again in the
                                // version-match branch of requestGameSuccess.
                                FileUtils.delete(offlineUnZipPath)
                            }
                        }
                        LaunchStore.logger.info(StringDecoder.decode("") + unZipSucceeded)

                        // 上报离线包下载+解压结果埋点
                        val offlineReport = JSONObject()
                        // The unzip cost is only added on success; a failed unzip sends no cost
                        // field at all.
                        if (unZipSucceeded) {
                            offlineReport.put(StringDecoder.decode(""), unZipCost)
                        }
                        offlineReport.put(
                            StringDecoder.decode(""),
                            downloadCost
                        )
                        offlineReport.put(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + unZipSucceeded
                        )
                        // The reason stays empty on success, so this key is always present in the
                        // event.
                        offlineReport.put(StringDecoder.decode(""), unZipErrorReason)
                        offlineReport.put(StringDecoder.decode(""), gameRequest.code)
                        offlineReport.put(StringDecoder.decode(""), gameRequest.label)
                        // One analytics event is sent for each completed download, whether or not
                        // the unzip worked.
                        Analytics.track(
                            StringDecoder.decode(""),
                            offlineReport
                        )

                        // 删除离线包zip
                        launch(Dispatchers.IO) {
                            // The zip is deleted in a child coroutine that is not awaited, so
                            // onFinished below can run before the file is gone.
                            FileUtils.delete(offlineZipPath)
                        }

                        // 流程完成：通知监听器并清除下载任务
                        listener.onFinished()
                        // The task reference is cleared only after the listener has been told the
                        // flow is done.
                        clearDownloadTask()
                    }
                }

                /**
                 * 下载暂停：打印进度并清除任务
                 */
                override fun onPaused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // A pause only logs a whole percentage and drops the task reference; 30 of 120
                    // bytes logs 25. The listener gets no callback here.
                    LaunchStore.logger.info(StringDecoder.decode("") + (soFarBytes * 100.0f / totalBytes).toInt())

                    clearDownloadTask()
                }

                /**
                 * 下载失败：上报埋点+完成回调
                 */
                override fun onError(task: DownloadTask?, e: Throwable?) {
                    // On error there is no unzip, and the flow still ends through onFinished, so
                    // callers see one finish signal on both paths.
                    scope.launch(Dispatchers.Main) {
                        // 上报下载失败
                        val errorReport = JSONObject()
                        errorReport.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        errorReport.put(StringDecoder.decode(""), e?.message ?: "")
                        errorReport.put(StringDecoder.decode(""), gameRequest.code)
                        errorReport.put(StringDecoder.decode(""), gameRequest.label)
                        Analytics.track(StringDecoder.decode(""), errorReport)
                        LaunchStore.logger.info(
                            """
                                        ${gameRequest.code}-${gameRequest.label}${StringDecoder.decode("yYm834WO3ZCH2pmU2Iu0")}${e?.message ?: ""}
                                        """.trimIndent()
                        )
                        // 下载失败，直接完成流程
                        listener.onFinished()
                        clearDownloadTask()
                    }

                }

                // Start and connect events are not used; progress comes only from onProgress.
                override fun onStarted(task: DownloadTask?) {
                }

                override fun onConnected(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                /**
                 * 下载进度更新：回调给外部
                 */
                override fun onProgress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Each progress event launches its own main-thread coroutine, so callbacks are
                    // posted in the order the downloader reports them.
                    scope.launch(Dispatchers.Main) {
                        // The value is a 0–100 float; 512 of 2048 bytes gives 25.0.
                        val progress = (soFarBytes * 100.0f) / totalBytes
                        LaunchStore.logger.info(StringDecoder.decode("") + progress)
                        listener.onDownloadOfflinePackageProgress(progress)
                    }

                }
            })

        // 启动下载
        downloadTask?.start()
    }

    /**
     * URL规范化：只保留协议、主机、端口和路径
     * 功能：
     * 1. 路径为空时使用默认路径；
     * 2. 端口号不存在时(-1)自动省略；
     * 3. 容错处理：URL解析异常时返回原URL
     *
     * @param originalUrl 原始待规范化的URL
     * @return 规范化后的URL；格式错误时打印堆栈并返回原URL
     */
    private fun normalizeUrl(originalUrl: String): String {
        // Rebuilds the URL from scheme, host, port and path only, so any query, fragment or user
        // info is dropped. A URL with port 8443, path /a/index.html and a query comes back with
        // the same scheme, host, port and path but no query.
        try {
            // 解析原始URL，提取核心组件：协议/主机/端口/路径
            val oldUrl = URL(originalUrl) // 1. 创建URL对象，格式校验
            val scheme = oldUrl.protocol // 2. 提取协议
            val host = oldUrl.host // 3. 提取主机名
            // URL.port is -1 only when no port is written, so a default port that is written out
            // is kept as it is.
            val port = if (oldUrl.port != -1) oldUrl.port else null // 4. 端口：无端口时设为null（不补默认端口）
            val path = oldUrl.path ?: StringDecoder.decode("") // 5. 路径：无path时使用默认路径

            // 拼接规范化URL：根据端口是否存在选择构造方法
            val newUrl: URL = if (port != null) {
                // 带端口：协议://主机:端口+路径
                URL(scheme, host, port, path)
            } else {
                // 无端口：协议://主机+路径
                URL(scheme, host, path)
            }
            // The result is the key that requestGameSuccess stores in the database, so two URLs
            // that differ only by query string count as the same package version.
            return newUrl.toString() // 6. 返回规范化后的URL字符串
        } catch (e: MalformedURLException) {
            // 捕获格式错误：打印异常堆栈，返回原始URL（容错）
            e.printStackTrace()
            // On a malformed URL the raw text is returned, so callers still apply their marker
            // replacements to the unparsed string.
            return originalUrl
        }
    }

    /**
     * 判断路径在规范化后是否位于指定目录之内
     */
    private fun isInsideDir(baseDir: String, path: String): Boolean {
        // Canonical paths resolve "..", "." and symlinks before the prefix test, and any
        // IOException is treated as outside.
        return try {
            val base = File(baseDir).canonicalFile
            val target = File(path).canonicalFile
            // The added separator makes the base itself count as outside, and it keeps a sibling
            // such as base + "2" from matching. An empty game code makes rootGameDir equal to the
            // base, so it is rejected.
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 取消下载：终止下载任务+清空协程
     */
    fun cancelDownload() {
        // Cancelling the scope cannot be undone: any later requestGameSuccess on this instance
        // launches into a cancelled scope and does nothing.
        downloadTask?.cancel()
        scope.cancel()
    }

    /**
     * 处理游戏请求成功
     * 核心逻辑：
     * 1. 数据库管理离线包版本，判断是否下载
     * 2. 创建拦截器：索引页拦截+资源缓存
     * 3. 需下载则启动下载流程
     *
     * @param gameRequest 游戏请求实体
     * @param listener 流程回调接口
     */
    fun requestGameSuccess(gameRequest: GameHost, listener: DownloadListener) {
        // All decisions run on the main dispatcher. Database and file work is switched to IO, and
        // listener callbacks stay on the main thread.
        scope.launch(Dispatchers.Main) {
            val logBuilder = StringBuilder()

            // 初始化状态变量
            val enableProxy = gameRequest.config?.enabled == true // 是否启用离线包
            val proxyCache = gameRequest.config?.visible == true // 是否缓存资源
            // With both flags off, the listener gets onCacheChecked(false) and then onFinished,
            // and no interceptor is created.
            if (!enableProxy && !proxyCache) {
                // 未启用代理：直接完成流程，不创建拦截器
                listener.onCacheChecked(false)
                listener.onFinished()
                return@launch
            }

            // Log lines are collected in this buffer and written once at the end, so the early
            // returns below write nothing.
            logBuilder.append(
                gameRequest.code + "-" + gameRequest.label + "\n" + StringDecoder.decode("") + enableProxy + StringDecoder.decode(
                    ""
                ) + proxyCache + "\n"
            )

            // 构建游戏本地根目录：内部存储/离线资源目录/gameCode
            val rootGameDir = PathUtils.join(PathUtils.join(PathUtils.getInternalAppFilesPath(), gameRootDirName), gameRequest.code)
            // gameBaseDir is the parent that rootGameDir was built from, so the check rejects a
            // game code that would resolve outside it, for example one containing "..".
            val gameBaseDir = PathUtils.join(PathUtils.getInternalAppFilesPath(), gameRootDirName)
            if (!isInsideDir(gameBaseDir, rootGameDir)) {
                listener.onCacheChecked(false)
                listener.onFinished()
                return@launch
            }
            // The folder is created only after the path has passed the containment check.
            FileUtils.createOrExistsDir(rootGameDir)

            // 拼接离线包下载URL（规范化后）
            val offlinePackageUrl = normalizeUrl(gameRequest.config?.template ?: return@launch)

            // offlinePackageUrl is the value compared with and saved as the package's last index
            // in the database.
            logBuilder.append(StringDecoder.decode("") + offlinePackageUrl + "\n")

            // 提取游戏模板地址：去掉标记
            val templateUrl = offlinePackageUrl.replace(
                StringDecoder.decode(""),
                "",
                false
            )

            // 构建当前版本目录：根目录/由模板地址生成的目录名
            val curFolderName = templateUrl.replace(StringDecoder.decode(""), "", false).replace(
                StringDecoder.decode(""),
                "",
                false
            )
                .replace(StringDecoder.decode(""), StringDecoder.decode(""), false)
            val curGameFolder = PathUtils.join(
                rootGameDir,
                curFolderName
            )
            // curFolderName comes from the remote URL, so the version folder must also stay under
            // rootGameDir before anything is created or deleted there.
            if (!isInsideDir(rootGameDir, curGameFolder)) {
                listener.onCacheChecked(false)
                listener.onFinished()
                return@launch
            }
            FileUtils.createOrExistsDir(curGameFolder)

            // 定义离线包zip路径和解压目录
            val offlineZipPath = PathUtils.join(curGameFolder, indexFileReplacement)
            val offlineUnZipPath = PathUtils.join(curGameFolder, cacheFileName)

            logBuilder.append(
                StringDecoder.decode("") + rootGameDir + StringDecoder.decode("") + templateUrl + StringDecoder.decode(
                    ""
                ) + curFolderName + "\n"
            )

            // 初始化下载标记：默认不下载
            var needDownloadOfflinePackage = false

            // 1. 操作数据库：管理离线包版本信息
            val savedOffline = withContext(Dispatchers.IO) {
                // The lookup is keyed by game code, so each game keeps one row holding its latest
                // package URL and folder.
                GameBusinessDatabase.instance.getGameOfflinePackageDao().findByCode(gameRequest.code)
            }

            // 数据库判断：是否更新离线包
            if (savedOffline == null) {
                logBuilder.append(StringDecoder.decode(""))
                needDownloadOfflinePackage = enableProxy
                // 首次加载：插入数据库
                withContext(Dispatchers.IO) {
                    GameBusinessDatabase.instance.getGameOfflinePackageDao().insert(
                        GameOfflinePackageEntity(
                            gameRequest.code,
                            gameRequest.label,
                            offlinePackageUrl,
                            curFolderName
                        )
                    )
                }
            } else if (savedOffline.lastIndex != offlinePackageUrl) {
                logBuilder.append(
                    StringDecoder.decode("") + savedOffline.lastIndex + StringDecoder.decode(
                        ""
                    )
                )
                needDownloadOfflinePackage = enableProxy

                // 删除旧版本离线包
                val oldFolderPath = PathUtils.join(rootGameDir, savedOffline.folder)
                // The stored folder name is checked the same way before anything is deleted from
                // it.
                if (isInsideDir(rootGameDir, oldFolderPath)) {
                    // Deletion runs in a child coroutine that is not awaited, and deleteAllInDir
                    // keeps the old folder itself while emptying it.
                    launch(Dispatchers.IO) {
                        FileUtils.deleteAllInDir(oldFolderPath)
                    }
                }

                // 更新数据库
                withContext(Dispatchers.IO) {
                    GameBusinessDatabase.instance.getGameOfflinePackageDao()
                        .update(gameRequest.code, offlinePackageUrl, curFolderName)
                }
            } else {
                // 版本一致：判断解压目录是否存在，不存在则重新下载
                if (!FileUtils.isFileExists(offlineUnZipPath)) {
                    logBuilder.append(StringDecoder.decode(""))
                    needDownloadOfflinePackage = enableProxy
                }
            }

            // 2. 创建拦截器列表
            val interceptorList = mutableListOf<GameWebRequestInterceptor>()

            // 索引页拦截器：映射到本地解压目录
            if (enableProxy) {
                interceptorList.add(IndexFileInterceptor(templateUrl, offlineUnZipPath))
            }

            // 资源缓存拦截器
            if (proxyCache) {
                // The resource cache sits inside the version folder, so a URL change that clears
                // the old folder also discards that version's cached resources.
                val resourceDirPath = PathUtils.join(curGameFolder, resourceDirName)
                FileUtils.createOrExistsDir(resourceDirPath)

                interceptorList.add(
                    ResourceCacheInterceptor(
                        File(resourceDirPath),
                        cacheLimitBytes,
                        createProxyConfig()
                    )
                )
            }

            // 将拦截器列表包装为Web请求拦截器
            if (interceptorList.isNotEmpty()) {
                // At least one flag is true at this point, so the list is never empty here and
                // this callback always fires before onCacheChecked.
                listener.onCreateWebRequestCall(CompositeWebRequestInterceptor(interceptorList))
            }

            // 3. 流程分支：需下载 → 开始下载；不需要 → 直接完成
            if (needDownloadOfflinePackage) {
                listener.onCacheChecked(true)
                startOfflineDownload(gameRequest, offlineZipPath, offlineUnZipPath, listener)
            } else {
                listener.onCacheChecked(false)
                listener.onFinished()
            }

            // The collected log is written only when the flow reaches this point, after the
            // download, if any, has been started.
            LaunchStore.logger.debug(logBuilder.toString())
        }
    }

    /**
     * 游戏代理下载流程回调接口
     */
    interface DownloadListener {
        /** 流程完成 */
        fun onFinished()

        /** 缓存检查完成：是否需要下载 */
        fun onCacheChecked(isNeed: Boolean)

        /**
         * 创建Web请求拦截器
         * @param webRequestInterceptor 组合拦截器
         */
        fun onCreateWebRequestCall(webRequestInterceptor: GameWebRequestInterceptor?)

        /**
         * 离线包下载进度
         * @param progress 进度（0-100）
         */
        fun onDownloadOfflinePackageProgress(progress: Float)
    }
}
