package unnamed

import org.koin.java.KoinJavaComponent

object ShowTrackerFactory {
    fun resolveService(selfPageId: String) : ShowTracker?{
        return KoinJavaComponent.e().H(selfPageId)?.p(ShowTracker::class, null, null);
    }
}
