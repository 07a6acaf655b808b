/*
 * parse reads the games array. A missing array gives an empty list.
 */
package unnamed

import org.json.JSONObject

/** Games offered to switch to from the open game. */
data class GameSwitchList(val games: List<GameSwitchInfo> = emptyList()) {
    companion object {
        fun parse(json: JSONObject): GameSwitchList {
            val array = json.optJSONArray("games") ?: return GameSwitchList()
            // Entries that are not objects come back null from optJSONObject. Every entry that
            // GameSwitchInfo.fromJson maps to null is dropped.
            return GameSwitchList((0 until array.length()).mapNotNull { GameSwitchInfo.fromJson(array.optJSONObject(it)) })
        }
    }
}
