/*
 * Wraps System.currentTimeMillis as a no-argument function returning Long, with one shared
 * instance in CLOCK that carries the method's name and JVM signature.
 */
package app.coroutine

import kotlin.jvm.internal.o_2

class CurrentTimeMillis(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    o_2(arity, owner, name, signature, flags), () -> Long {
    override fun invoke() = System.currentTimeMillis()
    companion object {
        @JvmField val CLOCK = CurrentTimeMillis(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
