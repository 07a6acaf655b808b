package unnamed

import kotlin.DeprecationLevel
import kotlin.ExperimentalStdlibApi
import kotlin.ReplaceWith
import kotlin.SinceKotlin
import kotlin.coroutines.RestrictsSuspension

@SinceKotlin("1.4")
@RestrictsSuspension
@ExperimentalStdlibApi
sealed class DeepRecursiveScope<T, R> {

    @Deprecated("'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.", level = DeprecationLevel.ERROR, replaceWith = ReplaceWith("this.callRecursive(value)"))
    operator fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Nothing {
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
    }

    abstract suspend fun callRecursive(value: T): R

    abstract suspend fun <U, S> callFunction(function: DeepRecursiveFunction<U, S>, value: U): S
}
