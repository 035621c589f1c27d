/*
 * Holds the state of StateHelpers.resolve between suspensions. Each resume stores the result, sets
 * the top bit of labelBits through Int.MIN_VALUE, and calls resolve again with null arguments and
 * this continuation.
 */
package app.ui

/**
 * Continuation of [StateHelpers.resolve].
 */
class StateResultContinuation(completion: T8.d_2?) : V8.c_2(completion) {

    @JvmField
    var ref: kotlin.jvm.internal.D_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return StateHelpers.resolve(null, null, this)
    }
}
