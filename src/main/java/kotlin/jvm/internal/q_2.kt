/*
 * Copies a collection into an array as Collection.toArray does, without relying on size to match
 * what the iterator really yields. a returns an Object array and shares the empty array a for
 * empty input. b fills the caller's typed array when it is large enough and otherwise allocates
 * one of the same component type. Both copy from the iterator, growing when more elements arrive
 * than size reported and trimming when fewer do.
 */
package kotlin.jvm.internal

import java.util.Arrays

object q_2 {
    @JvmField
    val a: Array<Any?> = arrayOf()

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return a
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a
        // The array starts at the reported size.
        var result = arrayOfNulls<Any>(size)
        var n = 0
        while (true) {
            result[n++] = iterator.next()
            if (n >= result.size) {
                if (!iterator.hasNext()) return result
                // grow by half again, capped just below Int.MAX_VALUE
                var newSize = (n * 3 + 1) ushr 1
                // For very large n, n*3+1 overflows and newSize is no longer above n; the size is
                // then capped, and OutOfMemoryError is thrown once n is already at the cap. For n
                // of 10 the new size is 15.
                if (newSize <= n) {
                    if (n >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // When fewer elements arrive than size reported, the array is trimmed to exactly
                // n.
                return result.copyOf(n)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b(
        collection: Collection<*>,
        os: Array<T>
    ): Array<T> {
        var result = os
        val size: Int = collection.size
        if (size == 0) {
            // An empty collection still writes null into slot 0 of a non-empty caller array,
            // marking the end.
            if (os.isNotEmpty()) os[0] = null as T
            return result
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (os.isNotEmpty()) os[0] = null as T
            return result
        }
        if (size <= os.size) {
            result = os
        } else {
            // The new array takes the caller array's runtime component type, so the result has the
            // same array type as os.
            result = java.lang.reflect.Array.newInstance(
                os.javaClass.componentType, size
            ) as Array<T>
        }
        var n = 0
        while (true) {
            result[n++] = iterator.next() as T
            if (n >= result.size) {
                if (!iterator.hasNext()) return result
                // grow by half again, capped just below Int.MAX_VALUE
                var newSize = (n * 3 + 1) ushr 1
                if (newSize <= n) {
                    if (n >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                // Growth follows the same rule as in a: half again, capped, with OutOfMemoryError
                // at the cap.
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                if (result === os) {
                    // the caller's array was big enough: terminate it with null
                    os[n] = null as T
                    return os
                } else {
                    // A grown or newly allocated array is trimmed to n, so its length equals the
                    // number of elements copied.
                    return Arrays.copyOf(result, n)
                }
            }
        }
    }
}
