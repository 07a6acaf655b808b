/*
 * Sends two kinds of event through EventLogger.log: a reward-video event whose JSON body carries
 * the ad id, and a close event with an empty body.
 */
package unnamed

import org.json.JSONObject

/** Reports the reward videos the user is shown and closes. */
object AdTracker {
    fun onRewardVideo(adId: String) {
        EventLogger.log(StringDecoder.decode(""), JSONObject().put(StringDecoder.decode(""), adId))
    }

    fun onClose() {
        EventLogger.log(StringDecoder.decode(""), JSONObject())
    }
}
