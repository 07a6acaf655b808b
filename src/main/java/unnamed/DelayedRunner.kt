package unnamed

import kotlin.jvm.Volatile

class DelayedRunner(val checkTask: Runnable) : ExposureStrategy() {

  @Volatile
  var ready = true

  override fun requestCheck() {
    // 等待期间的调用被忽略，500ms 后执行 checkTask
    if (ready) {
      ready = false
      handler.removeCallbacks(checkTask)
      handler.postDelayed({
        checkTask.run()
        ready = true
      }, 500L)
    }
  }
}
