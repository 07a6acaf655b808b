package unnamed

import org.json.JSONObject

/** Reports an event with one value, and its extra params if any, through EventLogger. */
object StatReporter {
    private const val KEY_VALUE = "value"

    fun logEvent(eventName: String, eventValue: String?, extra: JSONObject?) {
        val params = extra ?: JSONObject()
        params.put(KEY_VALUE, eventValue)
        EventLogger.log(eventName, params)
    }
}
