/*
 * Pairs an event name and JSON properties with a mutable, config-typed exposure setting.
 */
package unnamed

import org.json.JSONObject

data class ViewExposureData<Config : ExposureConfig>(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: Config? = null
)
