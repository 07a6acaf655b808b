package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object LongArraySerializer : KSerializer<LongArray>, PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(
    Long.serializer()
)
{
    override fun empty(): LongArray = LongArray(0)

    override fun LongArray.collectionSize(): Int = size

    override fun LongArray.toBuilder(): LongArrayBuilder = LongArrayBuilder(this)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeLongElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        for (i in 0 until size) encoder.encodeLongElement(descriptor, i, content[i])
    }
}
