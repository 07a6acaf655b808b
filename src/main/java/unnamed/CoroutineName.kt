package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** 协程名 */
data class CoroutineName(
    /** 协程名称. */
    val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /** 用于识别[CoroutineName]的Key */
    companion object Key : CoroutineContext.Key<CoroutineName>

    override fun toString(): String = "CoroutineName($name)"
}
