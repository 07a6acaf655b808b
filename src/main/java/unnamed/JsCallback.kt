/*
 * Implementations receive the finished JSON object once for each answered call.
 */
package unnamed

import org.json.JSONObject

/** Answers one call of a game page: the result goes back to the page as JSON. */
interface JsCallback {
    fun callback(json: JSONObject)
}
