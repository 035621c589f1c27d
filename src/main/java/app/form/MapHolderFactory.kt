/*
 * Wraps a map into a MapHolder when kind is 0 and returns the value unchanged for any other kind;
 * WRAP and IDENTITY are the shared instances.
 */
package app.form

import kotlin.jvm.internal.Lambda

class MapHolderFactory(arity: Int, @JvmField val kind: Int) :
    Lambda<Any?>(arity), Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> MapHolder(value as Map<Any?, Any?>)
        else -> value
    }

    companion object {
        @JvmField val WRAP = MapHolderFactory(1, 0)
        @JvmField val IDENTITY = MapHolderFactory(1, 1)
    }
}
