/*
 * Holds the state of an in-progress listenerCall across suspensions: the saved locals, the last
 * result and the state label. A resume re-enters listenerCall with this object.
 */
package app.home

import coroutine.support.InterceptableContinuation
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import app.model.UserDocument

/** Continuation state for [HomeViewModel.listenerCall]. */
class ListenerCallContinuation(
    @JvmField val `this$0`: HomeViewModel,
    completion: Continuation<Any?>?
) : InterceptableContinuation<Any?>(completion) {
    @JvmField var `L$0`: HomeViewModel? = null
    @JvmField var `L$1`: CopyOnWriteArrayList<Any?>? = null
    @JvmField var `L$2`: Ref.ObjectRef<*>? = null
    @JvmField var `L$3`: Ref.ObjectRef<*>? = null
    @JvmField var `L$4`: Ref.ObjectRef<*>? = null
    @JvmField var `L$5`: Ref.ObjectRef<*>? = null
    @JvmField var `L$6`: UserDocument? = null
    @JvmField var `I$0`: Boolean = false
    @JvmField var `J$0`: Long = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(res: Any?): Any? {
        result = res
        // Only the sign bit is set, so the low bits still hold the saved state number when
        // listenerCall sees this object again.
        label = label or Int.MIN_VALUE
        return `this$0`.listenerCall(0L, this, false)
    }
}
