package unnamed

import kotlinx.coroutines.JobSupport

class SelectJoinOnCompletion<R>(
    job: JobSupport,
    private val select: SelectInstance<R>,
    private val block: suspend () -> R
) : JobNode<JobSupport>(job) {
    override fun onCancelled(cause: Throwable?) {
        if (select.q())
            block.startCoroutineCancellable(select.r())
    }
    override fun invoke(cause: Throwable?) = onCancelled(cause)
    override fun toString(): String = "SelectJoinOnCompletion[$select]"
}
