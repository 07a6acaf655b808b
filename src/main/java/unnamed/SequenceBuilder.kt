package unnamed

import kotlin.coroutines.RestrictsSuspension

@SinceKotlin("1.3")
@RestrictsSuspension
public abstract class SequenceBuilder<in T> {
    public abstract suspend fun yield(value: T)
    public abstract suspend fun yieldAll(iterator: Iterator<T>)

    /**
     * Yields all elements of [iterable]; an empty collection yields nothing.
     */

    public suspend fun yieldAll(iterable: Iterable<T>) {
        // Specialize for collection
        if (iterable is Collection && iterable.isEmpty()) return
        return yieldAll(iterable.iterator())
    }

    /**
     * Yields all elements of [sequence].
     */

    public suspend fun yieldAll(sequence: Sequence<T>): Unit = yieldAll(sequence.iterator())
}
