/*
 * Sends the game container's requests to the app server as POST JSON bodies and turns each answer
 * into a typed result. Every public call builds a body around the game code and goes through post.
 * Results come back through a ResponseCallback: true with the parsed object on success, or false
 * with a fallback value and the error message on failure. submitIdentity and submitPlayerInfo
 * ignore the outcome.
 */
package unnamed

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import org.json.JSONObject

/** The game container's requests to the game server, through the app's client and server setting. */
object GameApi {
    /**
     * Path segment placed between the base URL and each request's path, read once when the object
     * is first used.
     */
    private val apiModule = StringDecoder.decode("")

    /**
     * Sends one POST with a 10000 ms timeout and one retry at the same timeout, because the
     * backoff factor is 1. An error without a message reaches onError as an empty string.
     */
    private fun post(path: String, body: JSONObject, onSuccess: (JSONObject) -> Unit, onError: (String) -> Unit) {
        // The base URL is read on every call, so a changed server setting applies to the next
        // request.
        val url = AdHeadProvider.buildUrl(ServerConfig.getBaseUrl(), apiModule, path)
        (ApiRequest.with(AppConfig.getContext()).url(url).method(Request.Method.POST).body(body)
            .onSuccess { onSuccess(it) }
            .onError { onError(it?.message ?: "") }
            .retryPolicy(DefaultRetryPolicy(10000, 1, 1f)).build() as ApiRequest).send()
    }

    /** The game's configuration (its address among it); null when the request fails. */
    fun requestGame(gameCode: String, callback: ResponseCallback<ChallengeEntry.RoomConfig?>) {
        val body = JSONObject().put(StringDecoder.decode(""), gameCode)
        post(StringDecoder.decode(""), body, {
            // The fourth argument is the error message, which is empty on success.
            callback.onResponse(true, ChallengeEntry.RoomConfig.parse(it), StringDecoder.decode(""), "")
        }, {
            callback.onResponse(false, null, StringDecoder.decode(""), it)
        })
    }

    /** Games like this one, offered when the player leaves it; an empty list when the request fails. */
    fun querySameStyleGames(gameCode: String, callback: ResponseCallback<GameSwitchList>) {
        val body = JSONObject().put(StringDecoder.decode(""), gameCode)
        post(StringDecoder.decode(""), body, {
            callback.onResponse(true, GameSwitchList.parse(it), StringDecoder.decode(""), "")
        }, {
            // A failed query still returns an empty list rather than null.
            callback.onResponse(false, GameSwitchList(), StringDecoder.decode(""), it)
        })
    }

    /** Tells the server that the player has played this game. */
    fun submitIdentity(gameCode: String) {
        post(StringDecoder.decode(""), JSONObject().put(StringDecoder.decode(""), gameCode), {}, {})
    }

    /** The props scenes of a game in red packet mode; null when the request fails. */
    fun queryShowConfig(gameCode: String, callback: ResponseCallback<ShowConfig?>) {
        queryShowConfig(StringDecoder.decode(""), gameCode, callback)
    }

    /** The props scenes of a game in enhanced red packet mode; null when the request fails. */
    fun queryEnhancedShowConfig(gameCode: String, callback: ResponseCallback<ShowConfig?>) {
        queryShowConfig(StringDecoder.decode(""), gameCode, callback)
    }

    /**
     * Both red packet modes use this one request and differ only in the path.
     */
    private fun queryShowConfig(path: String, gameCode: String, callback: ResponseCallback<ShowConfig?>) {
        post(path, JSONObject().put(StringDecoder.decode(""), gameCode), {
            callback.onResponse(true, ShowConfig.parse(it), StringDecoder.decode(""), "")
        }, {
            callback.onResponse(false, null, StringDecoder.decode(""), it)
        })
    }

    /** Asks whether a props scene of the given type grants a red packet to this user now. */
    fun querySceneReward(gameCode: String, userType: Double, type: Int, callback: ResponseCallback<SceneRewardResult?>) {
        // The body carries the game code, the user type and the scene type.
        val body = JSONObject().put(StringDecoder.decode(""), gameCode).put(StringDecoder.decode(""), userType)
            .put(StringDecoder.decode(""), type)
        post(StringDecoder.decode(""), body, {
            callback.onResponse(true, SceneRewardResult.parse(it), StringDecoder.decode(""), "")
        }, {
            callback.onResponse(false, null, StringDecoder.decode(""), it)
        })
    }

    /** Claims a red packet task's reward, with the reward video watched for it (none: the plain reward). */
    fun requestReward(gameName: String, adData: AdData?, taskId: Long, callback: ResponseCallback<RewardResponse>) {
        val body = JSONObject().put(StringDecoder.decode(""), gameName).put(StringDecoder.decode(""), taskId)
        // The ad record is added only when a video was watched; otherwise the body holds just the
        // game name and the task id.
        if (adData != null) body.put(StringDecoder.decode(""), adData.toJson())
        post(StringDecoder.decode(""), body, {
            callback.onResponse(true, RewardResponse.parse(it), StringDecoder.decode(""), "")
        }, {
            callback.onResponse(false, null, StringDecoder.decode(""), it)
        })
    }

    /** Reports a reward video the player watched for props. */
    fun submitPlayerInfo(adData: AdData) {
        // The ad record itself is the whole body; no game code is sent.
        post(StringDecoder.decode(""), adData.toJson(), {}, {})
    }
}
