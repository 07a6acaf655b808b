/*
 * Chains web request interceptors. List order is priority: the first non-null response is returned
 * and the later interceptors are not asked. The result is null when none of them answers.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

/** Asks each interceptor in turn; the first answer wins. */
class CompositeWebRequestInterceptor(private val interceptors: List<GameWebRequestInterceptor>) : GameWebRequestInterceptor {
    override fun intercept(request: WebResourceRequest): WebResourceResponse? =
        interceptors.firstNotNullOfOrNull { it.intercept(request) }
}
