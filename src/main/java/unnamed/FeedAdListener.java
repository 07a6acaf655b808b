/*
 * Callbacks that FeedAd makes in order: first the load outcome (loaded or failed), then the show
 * events (showed, exposed, clicked, closed or show failed), and for reward videos the end of
 * playback and the reward. FeedAd sends onAdReady only from prepare.
 */
package unnamed;

/** Hears one ad's life; each step does nothing unless overridden. */
public abstract class FeedAdListener {
    public void onAdLoaded() {
    }

    /** The loaded ad is cached and can be shown. */
    public void onAdReady() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdExposed() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowFailed(AdErrorInfo errorInfo) {
    }

    public void onVideoFinished() {
    }

    /** A reward video ended; the info tells whether the reward was granted. */
    public void onRewardFinish(AdRewardInfo info) {
    }
}
