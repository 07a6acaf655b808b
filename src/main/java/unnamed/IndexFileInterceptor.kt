/*
 * Maps a request URL that begins with templateUrl onto a file under unZipDir and serves it with a
 * type guessed from its extension. Anything else returns null, so the page loads it normally.
 */
package unnamed

import android.webkit.MimeTypeMap
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File

/** Answers the game's pages under [templateUrl] from its unzipped offline package in [unZipDir]. */
class IndexFileInterceptor(private val templateUrl: String, private val unZipDir: String) : GameWebRequestInterceptor {
    override fun intercept(request: WebResourceRequest): WebResourceResponse? {
        val url = request.url?.toString() ?: return null
        if (templateUrl.isEmpty() || !url.startsWith(templateUrl)) return null
        val root = File(unZipDir).canonicalFile
        // The tail after templateUrl loses its query and leading slashes, so /js/a.js?v=1 becomes
        // js/a.js. An empty tail serves index.html.
        val file = File(root, url.substring(templateUrl.length).substringBefore('?').trimStart('/').ifEmpty { "index.html" }).canonicalFile
        // Both paths are canonical, so a tail with .. that resolves outside root gives null. So
        // does a missing file or a folder.
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) return null
        return WebResourceResponse(mimeType(file.name), null, file.inputStream())
    }
}

/**
 * A name with no extension, or an unknown one, gets application/octet-stream.
 */
internal fun mimeType(name: String): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase()) ?: "application/octet-stream"
