/*
 * Declares one callback that takes any value, plus JSON params that default to null.
 */
package unnamed

import org.json.JSONObject

interface ResultCallback {
    fun track(value: Any?, params: JSONObject? = null)
}
