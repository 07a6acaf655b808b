package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * 父任务通过此接口通知子任务取消。
 */
@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
interface ChildJob2 : Job {
    /**
     * 父任务取消时调用。
     */
    @InternalCoroutinesApi
    @Suppress("DEPRECATION_ERROR")
    public fun onParentCancelled(parentJob: ParentJob)
}
