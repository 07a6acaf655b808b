package unnamed

import android.app.Activity
import com.bytedance.applog.exposure.ExposureCheckType
import com.bytedance.applog.exposure.ViewExposureManager

internal class ExposureController (private val manager: ViewExposureManager) {
    private val checkTask: Runnable = Runnable {
        val activity: Activity? = manager.i()
        if (activity != null) {
            manager.g(activity)
        }
    }

    private var strategy: ExposureStrategy = DefaultExposureStrategy(checkTask);

    /**
     * 选择策略
     */
    fun selectStrategy(exposureCheckType: ExposureCheckType?) {
        if (exposureCheckType != null) {
            when (exposureCheckType) {
                ExposureCheckType.THROTTLE -> {
                    strategy = DelayedRunner(checkTask);
                    return
                }
                else -> {}
            }
        }
        strategy = DefaultExposureStrategy(checkTask);
    }
}
