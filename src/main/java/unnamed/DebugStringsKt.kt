package unnamed

import kotlin.coroutines.Continuation

internal val Any.classSimpleName: String get() = this::class.java.simpleName

internal val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))

/**
 * Returns [toString] for a [DispatchedContinuation], otherwise the continuation followed by its hex address.
 */
public fun Continuation<*>.toDebugString(): String =
    when (this) {
        is DispatchedContinuation -> toString()
        else -> runCatching { "$this@$hexAddress" }.getOrElse { "${this::class.java.name}@$hexAddress" }
    }
