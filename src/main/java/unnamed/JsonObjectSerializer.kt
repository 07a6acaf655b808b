package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import kotlin.PublishedApi

@Serializer(forClass = JsonObject::class)
@PublishedApi
internal object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.verifyDecoder()

        return JsonObject(
            MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder)
        )
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.verifyEncoder()
        MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }

    internal object JsonObjectDescriptor : SerialDescriptor {

        private val delegate = MapSerializer(String.serializer(), JsonElementSerializer).descriptor

        @ExperimentalSerializationApi
        override val serialName: String = "kotlinx.serialization.json.JsonObject"

        override val kind: SerialKind
            get() = delegate.kind

        override val isNullable: Boolean
            get() = delegate.isNullable

        override val isInline: Boolean
            get() = delegate.isInline

        override val annotations: List<Annotation>
            get() = delegate.annotations

        override val elementsCount: Int
            get() = delegate.elementsCount

        @ExperimentalSerializationApi
        override fun getElementName(index: Int): String {
            return delegate.getElementName(index)
        }

        @ExperimentalSerializationApi
        override fun getElementIndex(name: String): Int {
            return delegate.getElementIndex(name)
        }

        @ExperimentalSerializationApi
        override fun getElementAnnotations(index: Int): List<Annotation> {
            return delegate.getElementAnnotations(index)
        }

        @ExperimentalSerializationApi
        override fun getElementDescriptor(index: Int): SerialDescriptor {
            return delegate.getElementDescriptor(index)
        }

        @ExperimentalSerializationApi
        override fun isElementOptional(index: Int): Boolean {
            return delegate.isElementOptional(index)
        }
    }
}
