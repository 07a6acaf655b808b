package unnamed

import org.json.JSONObject

data class RecordPage(
    val current: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val pages: Int = 0,
    val records: List<GameSwitchInfo> = emptyList()
) {
    companion object {
        fun parse(json: JSONObject?): RecordPage? {
            if (json == null) return null
            val recordsJson = json.optJSONArray(StringDecoder.decode(""))
            val records = mutableListOf<GameSwitchInfo>()
            recordsJson?.let {
                if (it.length() > 0) {
                    for (index in 0 until it.length()) {
                        GameSwitchInfo.fromJson(it.optJSONObject(index))?.let { record -> records.add(record) }
                    }
                }
            }
            return RecordPage(
                json.optInt(StringDecoder.decode(""), 0),
                json.optInt(StringDecoder.decode(""), 0),
                json.optInt(StringDecoder.decode(""), 0),
                json.optInt(StringDecoder.decode(""), 0),
                records
            )
        }
    }
}
