package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface ChildJob : Handle {
    /**
     * Child was cancelled with a given cause.
     */
    @InternalCoroutinesApi
    public fun childCancelled(cause: Throwable): Boolean
}
