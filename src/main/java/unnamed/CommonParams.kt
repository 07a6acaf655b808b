/*
 * Builds a fresh JSON object of the common request fields on every call.
 */
package unnamed

import org.json.JSONObject

/** The fields every game-API request carries: the game, this device and the user's token. */
object CommonParams {
    /**
     * JSONObject.put with a null value removes the key, so a null token leaves the object with no
     * token field.
     */
    fun create(gameAppId: String): JSONObject = JSONObject()
        .put("gameAppId", gameAppId)
        .put("deviceId", DeviceIdManager.getOrCreateDeviceId())
        .put("token", AccountManager.getInstance().token)
}
