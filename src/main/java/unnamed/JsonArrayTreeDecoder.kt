package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

private class JsonArrayTreeDecoder(
    json: Json,
    override val value: JsonArray
) : ye6(json, value) {

    private val size: Int = this.value.size

    private var index: Int = -1

    override fun elementTagAt(desc: SerialDescriptor, index: Int): String = index.toString()

    override fun currentElement(tag: String): JsonElement = value[tag.toInt()]

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (index < size - 1) {
            index++
            return index
        }
        return -1
    }
}
