package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnCancelling(
    job: Job,
    private val handler: (Throwable?) -> Unit
): JobScopeBase<Job>(job) {
    override fun onCancelled(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    // 0 表示 handler 尚未执行，通过 invokedUpdater 保证只执行一次
    @Volatile
    private var _invoked: Int = 0
    override fun invoke(cause: Throwable?) = onCancelled(cause)
    override fun toString(): String = "InvokeOnCancelling[${getClassSimpleName(this)}@${toHexAddress(this)}]"

    private companion object {
        private val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling::class.java, "_invoked")
    }
}
