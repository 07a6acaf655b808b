package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnCompletion(
    job: Job,
    private val continuation: Continuation<Unit>
) : JobNode<Job>(job) {

    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }

    override fun toString(): String = "ResumeOnCompletion[$continuation]"
}
