/*
 * A one-argument function whose behaviour is chosen by tag, each case using the captured value.
 * Tag 0 stores value in the messaging service's static currentConversationId and returns a
 * ConversationDisposeResult, and tag 3 maps a Pair to a 0 or 1 sort key. Every other tag casts its
 * argument to V0.k, makes calls on it with value, and returns Unit.
 */
package app.chat2

import ca.telbetec.mobile.push.TelbetecFirebaseMessagingService
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    private val value: String?,
    private val tag: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0x00 -> {
                // Publish the open conversation while the effect is active
                TelbetecFirebaseMessagingService.currentConversationId = value
                return ConversationDisposeResult(0, value)
            }
            0x03 -> {
                // Sort key: entries whose first element matches come first
                val pair = p1 as Pair<*, *>
                // With value "a", ("a", 1) gives 0 and ("b", 2) gives 1. A null value matches
                // pairs whose first element is null.
                return if (pair.first == value) 0 else 1
            }
            0x06 -> V0.t_2.h(p1 as V0.k, e9.a_2.V(value))
            0x07 -> M7.d_2.b.a(p1 as V0.k, value)
            0x09 -> {
                val k1 = p1 as V0.k
                // Only tag 9 skips a null value; every other tag uses it as is.
                if (value != null) {
                    V0.t_2.h(k1, value)
                }
            }
            0x0c, 0x1a -> {
                val k1 = p1 as V0.k
                V0.t_2.h(k1, value)
                V0.t_2.m(k1, 5)
            }
            0x0d -> (p1 as V0.k).d(V0.r.J, value)
            0x12 -> V0.t_2.o(p1 as V0.k, value)
            0x13, 0x16 -> V0.t_2.k(p1 as V0.k, value)
            0x15, 0x18 -> {
                val k1 = p1 as V0.k
                V0.t_2.j(k1, 0)
                V0.t_2.h(k1, value)
            }
            0x17, 0x19 -> {
                val k1 = p1 as V0.k
                V0.t_2.q(k1, Y0.g_2(value, null, 6))
                V0.t_2.m(k1, 0)
            }
            0x1b -> {
                val k1 = p1 as V0.k
                V0.t_2.k(k1, value)
                V0.t_2.s(k1, 0.0f)
            }
            0x01, 0x02, 0x04, 0x05, 0x08, 0x0a, 0x0b, 0x0e, 0x0f, 0x10, 0x11, 0x14, 0x1c ->
                V0.t_2.h(p1 as V0.k, value)
            else -> {
                val k1 = p1 as V0.k
                V0.t_2.r(k1)
                V0.t_2.h(k1, value)
            }
        }
        return Unit
    }
}
