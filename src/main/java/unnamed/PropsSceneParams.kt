package unnamed

import org.json.JSONObject

data class PropsSceneParams constructor(
        val requestTitle: String = "",
        val requestBtnText: String = "",
        val minLevel: Int = 0,
        val receiveTitle: String = "",
        val coverUrl: String = "",
        val language: String = "",
        val sceneType: Int = 0,
        val redBag: Preview? = null,
        val propsItem: Summary? = null,
        val tipsRateArray: Array<Array<Double>> = emptyArray(),
        val params: JSONObject = JSONObject()
) {

    fun getParam(key: String): Any? {
        return this.params.opt(key)
    }

    // requestBtnText, minLevel, receiveTitle and coverUrl take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PropsSceneParams

        if (requestTitle != other.requestTitle) return false
        if (language != other.language) return false
        if (sceneType != other.sceneType) return false
        if (redBag != other.redBag) return false
        if (propsItem != other.propsItem) return false
        if (!tipsRateArray.contentDeepEquals(other.tipsRateArray)) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestTitle.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + sceneType
        result = 31 * result + (redBag?.hashCode() ?: 0)
        result = 31 * result + (propsItem?.hashCode() ?: 0)
        result = 31 * result + tipsRateArray.contentDeepHashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    object Kind {
        const val KIND_ONE = 1
        const val KIND_TWO = 2
        const val KIND_THREE = 3
        const val KIND_FOUR = 4
    }

    companion object {
        @JvmField
        val EMPTY_VALUE = "".decB()

        @JvmField
        val EMPTY_LABEL = "".decB()

        @JvmField
        val EMPTY_KEY = "".decB()

        fun parse(jsonObject: JSONObject?): PropsSceneParams? {
            if (jsonObject == null) {
                return null
            }

            val title = if (jsonObject.isNull("".decB())) "" else jsonObject.optString("".decB(), "")
            val subtitle = if (jsonObject.isNull("".decB())) "" else jsonObject.optString("".decB(), "")
            val author = if (jsonObject.isNull("".decB())) "" else jsonObject.optString("".decB(), "")
            val coverUrl = if (jsonObject.isNull("".decB())) "\n" else jsonObject.optString("".decB(), "\n")
            val language = if (jsonObject.isNull("".decB())) "" else jsonObject.optString("".decB(), "")
            val rating = jsonObject.optInt("".decB(), 0)
            val pageCount = jsonObject.optInt("".decB(), 0)
            val preview = jsonObject.optJSONObject("".decB())?.let {
                Preview.parse(it)
            }
            val summary = jsonObject.optJSONObject("".decB())?.let {
                Summary.parse(it)
            }

            val pages = jsonObject.optJSONArray("".decB())?.let { pagesArray ->
                val list = mutableListOf<Array<Double>>()
                for (i in 0 until pagesArray.length()) {
                    val pageRow = pagesArray.optJSONArray(i)?.let {
                        mutableListOf<Double>().apply {
                            for (j in 0 until it.length()) {
                                this.add(it.optDouble(j, 0.0))
                            }
                        }
                    } ?: mutableListOf()

                    // rows with fewer than four values are skipped
                    if (pageRow.size >= 4) {
                        list.add(pageRow.toTypedArray())
                    }
                }
                list.toTypedArray()
            } ?: emptyArray()

            val extras = jsonObject.optJSONObject("".decB()) ?: JSONObject()
            return PropsSceneParams(
                    title,
                    subtitle,
                    pageCount,
                    author,
                    coverUrl,
                    language,
                    rating,
                    preview,
                    summary,
                    pages,
                    extras
            )
        }
    }
}
