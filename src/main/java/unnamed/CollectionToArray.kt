package unnamed

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

@JvmName("toArray")
public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var current = 0
    var result = arrayOfNulls<Any?>(size)
    while (true) {
        result[current++] = iterator.next()
        if (current >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow the array by about half of its current size.
            var newSize = (current * 3 + 1) ushr 1
            if (newSize <= current) {
                if (current >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Trim the array to the number of copied elements
            return result.copyOf(current)
        }
    }
}


/**
 * Largest array size used when growing the result array.
 */
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

/**
 * Copies all elements of [collection] into the given [array] if it has enough size.
 * If the array is too small to hold all elements of [collection], returns a newly allocated array of the real type of [array]
 * with the size of [collection].
 *
 * If [collection] has less elements than the size of the [array], the array element in the index equal to the size of [collection] is set to `null`.
 */
@JvmName("toArray")
public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    var current = 0
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        result[current++] = iterator.next()
        if (current >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow the array by about half of its current size.
            var newSize = (current * 3 + 1) ushr 1
            if (newSize <= current) {
                if (current >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                result[current] = null
                return result
            } else {
                return result.copyOf(current)
            }
        }
    }
}

/**
 * Shared copy loop: [empty] supplies the result for an empty collection, [alloc] creates the first array
 * and [trim] finishes an array that has more slots than copied elements.
 */
private inline fun toArrayImpl(
    collection: Collection<*>,
    empty: () -> Array<Any?>,
    alloc: (Int) -> Array<Any?>,
    trim: (Array<Any?>, Int) -> Array<Any?>
): Array<Any?> {
    val size = collection.size
    if (size == 0) return empty()

    val iterator = collection.iterator()
    if (!iterator.hasNext()) return empty()

    var current = 0
    var result = alloc(size)
    while (true) {
        result[current++] = iterator.next()
        if (current >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            var newSize = (current * 3 + 1) ushr 1
            if (newSize <= current) {
                if (current >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return trim(result, current)
        }
    }
}
