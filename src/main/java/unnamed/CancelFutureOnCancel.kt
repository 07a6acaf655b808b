package unnamed

import java.util.concurrent.Future

class CancelFutureOnCancel(
    private val future: Future<*>
) : BaseAppItem() {
    override fun onCancel(cause: Throwable?) {
        future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
