package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class ShowConfig(
    val showCount: Int,
    val showTimeInterval: Int,
    val voList: List<PropsSceneParams> = emptyList(),
) {
    companion object {
        fun parse(data: JSONObject?): ShowConfig? {
            data ?: return null
            val voListJson: JSONArray? = data.optJSONArray(StringDecoder.decode(""))
            val voList = mutableListOf<PropsSceneParams>()
            if (voListJson != null && voListJson.length() > 0) {
                for (i in 0 until voListJson.length()) {
                    val vo = PropsSceneParams.parse(voListJson.optJSONObject(i))
                    if (vo != null) {
                        voList.add(vo)
                    }
                }
            }
            return ShowConfig(
                data.optInt(StringDecoder.decode(""), 2),
                data.optInt(StringDecoder.decode(""), 30),
                voList
            )
        }
    }

    fun toText() = buildString {
        voList.forEach { item ->
            when (item.sceneType) {
                1 -> {
                    append(StringDecoder.decode(""))
                    append(item.params.opt(StringDecoder.decode("")))
                    append("\n")
                }

                2 -> {
                    append(StringDecoder.decode(""))
                    append(item.params.opt(StringDecoder.decode("")))
                    append("\n")
                }

                3 -> {
                    append(StringDecoder.decode(""))
                    append(item.params.opt(StringDecoder.decode("")))
                    append("\n")
                }
            }
        }
    }
}
