/*
 * Continuation object that stores each resumed value in result, sets the sign bit of label and
 * then calls awaitStarted again, passing itself as the continuation.
 */
package app.coroutine

import app.ui.payment.awaitStarted
import E8.c_2
import kotlin.jvm.internal.D_2

class ResumableCall(completion: T8.d_2?) : V8.c_2(completion) {
    @JvmField var outer: c_2? = null
    @JvmField var holder: D_2? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(res: Any?): Any? {
        result = res
        label = label or Int.MIN_VALUE
        return awaitStarted(null, this)
    }
}
