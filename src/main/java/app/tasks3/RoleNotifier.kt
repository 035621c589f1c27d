/*
 * Wraps a two-argument callback as a zero-argument function: each invoke picks a role label from
 * isHelper and passes it, with name, to callback.
 */
package app.tasks3

import kotlin.jvm.internal.Lambda

/**
 * Passes [name] and its role, "helper" or "requester", to [callback].
 */
class RoleNotifier(
    @JvmField val callback: (String, String) -> Unit,
    @JvmField val name: String,
    @JvmField val isHelper: Boolean,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Kind 0 and every other kind run identical code, so kind never changes the result.
        when (kind) {
            0 -> {
                val role = if (isHelper) "helper" else "requester"
                callback(name, role)
            }
            else -> {
                val role = if (isHelper) "helper" else "requester"
                callback(name, role)
            }
        }
    }
}
