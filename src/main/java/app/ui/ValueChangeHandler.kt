/*
 * Runs as a resumable state machine over an H0.L_2 scope. Before each call that may suspend it
 * saves stage, state and ref, so a later invokeSuspend resumes at the right step. A kind 0
 * ScreenContentRenderer writes the FloatRef during the slop wait, and the FloatRef is read once
 * afterwards as the second argument to onValue. DragAction then wraps onValue for the rest of the
 * drag, and the Boolean the drag yields chooses between onTrue and onFalse.
 */
package app.ui

import kotlin.jvm.internal.Ref

/**
 * Waits for the first pointer and for the touch slop, reports the start to [onChange] and the first move to [onValue],
 * then follows the drag and calls [onTrue] or [onFalse] depending on how it ended.
 */
class ValueChangeHandler(
    @JvmField val onChange: Function1<Any?, Any?>,
    @JvmField val onValue: c9.d_2,
    @JvmField val onTrue: c9.a_2,
    @JvmField val onFalse: c9.a_2,
    continuation: T8.d_2?
) : V8.h_2(2, continuation), c9.d_2 {

    @JvmField
    var ref: Ref.FloatRef? = null

    @JvmField
    var stage: Int = 0

    @JvmField
    var state: Any? = null

    override fun create(value: Any?, completion: T8.d_2?): T8.d_2 {
        val handler = ValueChangeHandler(onChange, onValue, onTrue, onFalse, completion)
        handler.state = value
        return handler
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as H0.L_2, p2 as T8.d_2) as ValueChangeHandler).invokeSuspend(P8.F_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = U8.a_2.COROUTINE_SUSPENDED
        val label = stage
        var value = result
        var scope: H0.L_2? = null
        var ref: Ref.FloatRef? = null
        // Stage 1 waits for the first pointer, stage 2 for the touch slop, stage 3 for the end of the drag.
        when (label) {
            0 -> {
                g4.a_2.c0(value)
                scope = state as H0.L_2?
                state = scope
                stage = 1
                val firstDown = StateHelpers.readState(scope, null, this, 2)
                if (firstDown === suspended) {
                    return suspended
                }
                value = firstDown
            }

            1 -> {
                scope = state as H0.L_2?
                g4.a_2.c0(value)
            }

            2 -> {
                ref = this.ref
                scope = state as H0.L_2?
                g4.a_2.c0(value)
            }

            3 -> g4.a_2.c0(value)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Labels 0 and 1 meet here once the first down is known. A fresh FloatRef is made for each
        // run, and scope goes back into state so a resume at label 2 can restore it.
        if (label == 0 || label == 1) {
            val down = value as H0.s_2
            ref = Ref.FloatRef()
            val pointerId = down.a
            val onSlop = ScreenContentRenderer(0, ref)
            state = scope
            this.ref = ref
            stage = 2
            value = DragHelpers.awaitTouchSlop(scope, pointerId, down.i, onSlop, this)
            if (value === suspended) {
                return suspended
            }
        }
        if (label != 3) {
            // A null result from the slop wait ends the run with P8.F_2.a, so neither onTrue nor
            // onFalse is called.
            val dragStart = value as H0.s_2? ?: return P8.F_2.a
            onChange.invoke(u0.b_2(dragStart.c))
            // ref is non-null here, because labels 0 and 1 create it and label 2 restores it from
            // the field.
            val overSlop = ref!!.element
            onValue.invoke(dragStart, overSlop)
            val dragAction = DragAction(onValue, 0)
            // state and ref are cleared before the last wait, so a resume at label 3 uses only the
            // Boolean in value.
            state = null
            this.ref = null
            stage = 3
            value = DragHelpers.drag(scope, dragStart.a, dragAction, this)
            if (value === suspended) {
                return suspended
            }
        }
        if (value as Boolean) {
            onTrue.invoke()
        } else {
            onFalse.invoke()
        }
        return P8.F_2.a
    }
}
