package unnamed

/** Hears a splash ad's life; each step does nothing unless overridden. */
open class SplashAdListener : FeedAdListener() {
    open fun onAdLoadFailed(errorInfo: AdErrorInfo?) {}
    open fun onAdSkipped() {}
}
