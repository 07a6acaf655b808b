/*
 * Answers GET requests for white-listed hosts from a disk cache. Each URL maps to a file named by
 * the hex MD5 of the URL; a missing file is fetched once with OkHttp and then streamed back. Any
 * other request returns null, so the web view loads it itself. After each new download the folder
 * is trimmed oldest-first by last-modified time. Every hit refreshes that time, so the least
 * recently used files are evicted first.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps the game pages' resources from the white-listed domains in [dir] and answers later requests from there; past
 * [limitBytes] the oldest files go first.
 */
class ResourceCacheInterceptor(private val dir: File, private val limitBytes: Long, private val config: ProxyConfig) : GameWebRequestInterceptor {
    override fun intercept(request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url ?: return null
        if (request.method != "GET" || uri.host !in config.domainWhiteList) return null
        val url = uri.toString()
        // MD5 gives 16 bytes printed as 32 hex characters (for example, bytes 0x0a 0xff become
        // 0aff), so any URL makes a valid file name.
        val file = File(dir, MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) })
        if (!file.isFile) {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) return null
                    // Writing to a .part file and renaming it only after a full copy keeps a
                    // half-written file from being served as a hit.
                    val part = File(dir, file.name + ".part")
                    part.outputStream().use { body.byteStream().copyTo(it) }
                    part.renameTo(file)
                }
            } catch (e: Exception) {
                return null
            }
            trim()
        }
        file.setLastModified(System.currentTimeMillis())
        return WebResourceResponse(mimeType(uri.lastPathSegment ?: ""), null, file.inputStream())
    }

    private fun trim() {
        // Starting with the least recently used file, files are deleted until the total fits. With
        // 120 MB held and a 100 MB limit, files go until at most 100 MB remain.
        val files = dir.listFiles()?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= limitBytes) break
            size -= file.length()
            file.delete()
        }
    }
}
