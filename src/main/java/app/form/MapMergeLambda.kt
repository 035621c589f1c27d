/*
 * Merges a MapHolder's sources into its map when kind is 0, ignoring acc, and returns the item
 * unchanged otherwise. sources is scanned as an open-addressing table whose metadata packs eight
 * slot bytes per long, a byte below 0x80 marking an occupied slot.
 */
package app.form

import kotlin.jvm.internal.Lambda

class MapMergeLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(acc: Any?, item: Any?): Any? = when (kind) {
        0 -> {
            val holder = item as MapHolder
            val sources = holder.sources
            val keys = sources.keys
            val values = sources.values
            val metadata = sources.metadata
            val lastIndex = metadata.size - 2
            val result = holder.map
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    // only groups holding at least one occupied slot are visited
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Groups before the last scan 8 slots; for group == lastIndex the inverted
                        // difference is -1, its sign bit gives 1, so only 7 slots are scanned and
                        // the loop then stops.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xffL) < 0x80L) {
                                val index = (group shl 3) + j
                                val key = keys[index]
                                val inner = (values[index] as MapSource).toMutableMap()
                                // An empty source removes its key from the result; a non-empty one
                                // replaces the entry with a fresh copy.
                                if (inner.isEmpty()) result.remove(key) else result[key] = inner
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) break
                    }
                    if (group == lastIndex) break
                    group++
                }
            }
            // An empty merged map is returned as null.
            result.takeUnless { it.isEmpty() }
        }
        else -> item
    }

    companion object {
        @JvmField val MERGE = MapMergeLambda(2, 0)
        @JvmField val SELECT_SECOND = MapMergeLambda(2, 1)
    }
}
