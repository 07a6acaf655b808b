package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: WebResourceRequest
) : Interceptor.Chain {
    override fun request(): WebResourceRequest = request

    override fun proceed(request: WebResourceRequest): WebResourceResponse? {
        return if (index >= interceptors.size) null
        else interceptors[index].intercept(InterceptorChain(interceptors, index + 1, request))
    }
}
