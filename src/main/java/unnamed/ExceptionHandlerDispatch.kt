package unnamed

import java.util.ServiceLoader

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

private val handlers: List<CoroutineExceptionHandler> =
  ServiceLoader.load(
    CoroutineExceptionHandler::class.java,
    CoroutineExceptionHandler::class.java.classLoader
  ).iterator().asSequence().toList()

fun handleUncaught(
  context: CoroutineContext,
  exception: Throwable
) {
  handlers.forEach {
    try {
      it.handleException(context, exception)
    } catch (t: Throwable) {
      val currentThread = Thread.currentThread()
      currentThread
        .uncaughtExceptionHandler
        .uncaughtException(
          currentThread,
          mergeExceptions(exception, t)
        )
    }
  }
  val currentThread = Thread.currentThread()
  currentThread.uncaughtExceptionHandler.uncaughtException(
    currentThread, exception
  )
}
