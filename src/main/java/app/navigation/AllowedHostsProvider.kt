/*
 * Supplies the app's host set through one shared zero-argument function object. Each read of `all`
 * runs invoke again and builds a new mutable set.
 */
package app.navigation

import android.net.Uri
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Builds the set of hosts treated as the app's own, with and without the "www." prefix.
class AllowedHostsProvider(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any = mutableSetOf("service.example", "www.service.example").apply {
        val host = Uri.parse("https://service.example").host
        if (host != null) {
            val value = host.lowercase(Locale.ROOT).ifEmpty { null }
            if (value != null) {
                add(value)
                if (value.startsWith("www.")) add(value.removePrefix("www.")) else add("www.$value")
            }
        }
    }

    companion object {
        @JvmField val instance = AllowedHostsProvider(0)

        @Suppress("UNCHECKED_CAST")
        val all: Set<String> get() = instance.invoke() as Set<String>
    }
}
