package unnamed

import kotlin.jvm.JvmField

class ChildContinuation(
    parent: Job,
    @JvmField val child: ChildHandle<*>
) : JobScopeBase<Job>(parent) {
    override fun onCancellation(cause: Throwable?) {
        child.resume(child.resultFor(job))
    }

    override fun invoke(cause: Throwable?) = onCancellation(cause)
    override fun toString(): String = "ChildContinuation[$child]"
}
