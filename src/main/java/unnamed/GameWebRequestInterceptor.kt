/*
 * Implementations take the smtt WebResourceRequest and answer with an smtt WebResourceResponse
 * whose stream the page then reads.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

/** Answers a game page's web request from this device, or returns null to let the page load it. */
interface GameWebRequestInterceptor {
    fun intercept(request: WebResourceRequest): WebResourceResponse?
}
