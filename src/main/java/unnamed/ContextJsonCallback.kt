/*
 * A single-method callback, so a Kotlin lambda can implement it.
 */
package unnamed

import org.json.JSONObject

/** Answers a game-API request with the client that made it and the server's JSON. */
fun interface ContextJsonCallback {
    fun onResult(client: Any, json: JSONObject)
}
