package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

private const val STATE_ZERO = 0

private const val STATE_ONE = 1

private const val STATE_TWO = 2

fun <T> CoroutineScope.async(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> T
): Deferred<T> {
  val newContext =  newCoroutineContext(context)
  val coroutine =  if (start.isLazy)
    LazyDeferredCoroutine(newContext, block) else
    DeferredCoroutine<T>(newContext, active = true)
  coroutine.start(start, coroutine, block)
  return coroutine
}

/**
 * Runs [block] with this dispatcher as its context.
 */
suspend inline fun <T> CoroutineDispatcher.withDispatcher(
  noinline block: suspend CoroutineScope.() -> T
): T {
  return withContext(this, block)
}

fun CoroutineScope.launch(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> Unit
): Job {
  val newContext = newCoroutineContext(context)
  val coroutine =  if (start.isLazy)
    LazyStandaloneCoroutine(newContext, block) else
    StandaloneCoroutine(newContext, active = true)
  coroutine.start(start, coroutine, block)
  return coroutine
}

suspend fun <T> withContext(
  context: CoroutineContext,
  block: suspend CoroutineScope.() -> T
): T {
  return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val oldContext = uCont.context
    val newContext = oldContext + context
    newContext.checkCompletion()

    if (newContext === oldContext) {
      val coroutine = ScopeCoroutine(newContext, uCont)
      return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
    }

    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
      val coroutine = UndispatchedCoroutine(newContext, uCont)
      val oldValue = updateThreadContext(newContext, null)
      try {
        return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
      } finally {
        restoreThreadContext(newContext, oldValue)
      }
    }

    val coroutine = DispatchedCoroutine(newContext, uCont)
    coroutine.initParentJob()
    block.startCoroutineCancellable(coroutine, coroutine)
    coroutine.getResult()
  }
}
