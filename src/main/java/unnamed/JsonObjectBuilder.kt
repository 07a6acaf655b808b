package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class JsonObjectBuilder @PublishedApi internal constructor() {

    private val map: MutableMap<String, JsonElement> = LinkedHashMap()

    @PublishedApi
    internal fun build(): JsonObject = JsonObject(map)

    fun put(key: String, element: JsonElement): JsonElement? = map.put(key, element)
}
