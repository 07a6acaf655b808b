package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object DoubleArraySerializer : KSerializer<DoubleArray>, PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(
    Double.serializer()
)
{
    override fun empty(): DoubleArray = DoubleArray(0)

    override fun DoubleArray.collectionSize(): Int = size

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder = DoubleArrayBuilder(this)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeDoubleElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        for (i in 0 until size) encoder.encodeDoubleElement(descriptor, i, content[i])
    }
}
