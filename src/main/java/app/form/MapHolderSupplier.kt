/*
 * Supplies a new MapHolder around a fresh, empty mutable map on each call when kind is 0, and null
 * otherwise; CREATE and NULL_SUPPLIER are the shared instances.
 */
package app.form

import kotlin.jvm.internal.Lambda

class MapHolderSupplier(arity: Int, @JvmField val kind: Int) :
    Lambda<Any?>(arity), Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> MapHolder(mutableMapOf())
        else -> null
    }

    companion object {
        @JvmField val CREATE = MapHolderSupplier(0, 0)
        @JvmField val NULL_SUPPLIER = MapHolderSupplier(0, 1)
    }
}
