package jvm.intrinsics

/**
 * Represents an empty array to avoid allocation.
 */
internal val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

// Largest array size that the growth below may ask for.
private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * Copies this collection into a new array of objects.
 */
public fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    // An empty collection shares one array instead of allocating.
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    // The size may not match what the iterator yields, so iteration decides.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yields more elements than its size said: grow by half
            var newSize = (i * 3 + 1) ushr 1
            // For very large counts i * 3 + 1 overflows and the result can drop to i or below; cap
            // at MAX_SIZE instead.
            if (newSize <= i) {
                if (i >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than the size said: trim to the count actually copied.
            return result.copyOf(i)
        }
    }
}

/**
 * Copies this collection into the given array, or into a new array of its runtime type when it is too small.
 */
public fun <T> Collection<T>.toTypedArray(array: Array<T?>): Array<T?> {
    return mapToWith(array)
}

@Suppress("UNCHECKED_CAST")
private inline fun <T> Collection<T>.mapToWith(array: Array<T?>): Array<T?> {
    val size: Int = size
    if (size == 0) {
        if (array.size > 0)
            // A null in the first slot marks that no elements were copied.
            array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0)
            array[0] = null
        return array
    }

    // A new array keeps the component type of the given one, so its runtime type matches.
    var result =
        if (size <= array.size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yields more elements than its size said: grow by half
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // Marks the end of the copied elements in the caller's array
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}
