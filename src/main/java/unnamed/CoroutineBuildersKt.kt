package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public fun <T> async(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> T): Deferred<T> = CommonCoroutineBuilders.async(scope, context, start, block)

public suspend fun <T> withDispatcher(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): T = CommonCoroutineBuilders.withDispatcher(dispatcher, block)

private suspend fun <T> withDispatcherPrivate(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): T = CommonCoroutineBuilders.withDispatcher(dispatcher, block)

public fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job = CommonCoroutineBuilders.launch(scope, context, start, block)

@Throws(InterruptedException::class)
public fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T = BlockingCoroutineBuilders.runBlocking(context, block)

public suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = CommonCoroutineBuilders.withContext(context, block)
