package unnamed

/**
 * A sequence that returns the values from the underlying [sequence] that are transformed by the given [transformer] function.
 */
internal class TransformingSequence2<T, R>
constructor(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    public fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> {
        return FlatteningSequence(sequence, transformer, iterator)
    }

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun hasNext() =iterator.hasNext()
        override fun next() = transformer(iterator.next())
    }
}
