package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A [Job] that produces a result of type [T].
 */
public interface PendingResult<T>: Job {

    /**
     * Returns the resulting value of this job.
     */
    @ExperimentalCoroutinesApi
    public fun getCompleted(): T

    @ExperimentalCoroutinesApi
    public fun getCompletionException(): Throwable?

    /**
     * Suspends until the value is available and returns it.
     */
    public suspend fun await(): T

    public val resultFlow: Flow<T>
}
