package unnamed

import org.koin.java.KoinJavaComponent

object ShowTrackerFactory {
    fun resolveService(selfPageId: String) : ShowTracker?{
        return KoinJavaComponent.getKoin().getScopeOrNull(selfPageId)?.getOrNull(ShowTracker::class, null, null);
    }
}
