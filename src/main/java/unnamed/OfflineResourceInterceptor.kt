package unnamed

import com.blankj.utilcode.util.FileUtils
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.io.FileInputStream

// Serves requests whose URL starts with proxyUrlPrefix from the matching file under gameOfflineDir.
class OfflineResourceInterceptor(
    private val proxyUrlPrefix: String,
    private val gameOfflineDir: String
) : Interceptor {

    override fun shouldInterceptRequest(chain: Interceptor.Chain): WebResourceResponse? {
        val request = chain.request()
        val url = request.url.toString()
        try {
            if (!url.startsWith(proxyUrlPrefix)) {
                LaunchStore.log(TAG, "$url${StringDecoder.decode("")}")
                return chain.proceed(request)
            }
            val fileName = url.replace(proxyUrlPrefix, gameOfflineDir)
            if (!isInsideOfflineDir(fileName)) {
                LaunchStore.log(TAG, "$url${StringDecoder.decode("")}")
                return chain.proceed(request)
            }
            val isFileExists = FileUtils.isFileExists(fileName)
            if (!isFileExists) {
                LaunchStore.log(TAG, "$url${StringDecoder.decode("")}")
                return chain.proceed(request)
            }
            val mimeType = MimeTypeHelper.getMimeType(MimeTypeHelper.getFileExtension(fileName))
            LaunchStore.log(TAG, "$url${StringDecoder.decode("")}")
            val stream = FileInputStream(File(fileName))
            val webResourceResponse = WebResourceResponse(mimeType, "", stream)
            webResourceResponse.setStatusCodeAndReasonPhrase(200, StringDecoder.decode(""))
            return webResourceResponse
        } catch (e: Exception) {
            e.printStackTrace()
            return chain.proceed(request)
        }
    }

    private fun isInsideOfflineDir(path: String): Boolean {
        val basePath = File(gameOfflineDir).canonicalFile.path
        val targetPath = File(path).canonicalFile.path
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return targetPath == basePath || targetPath.startsWith(prefix)
    }

    companion object {
        private val TAG = StringDecoder.decode("")
    }
}
