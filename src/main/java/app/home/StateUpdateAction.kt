/*
 * Chooses by kind one of seven callbacks that write state and call onChange, in an order that
 * differs between kinds. Kind 3 and the default branch read an S_2 from state and map a b_2
 * position through its b.g before forwarding it.
 */
package app.home

import L7.L_2
import L7.X_2
import Y0.S_2
import androidx.compose.runtime.MutableState
import u0.b_2

/** Callbacks that update [state] and forward to [onChange], selected by [kind]. */
class StateUpdateAction(
    val state: MutableState<Any?>,
    val onChange: Function1<Any?, Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Builds the same object with the first two arguments swapped.
     */
    constructor(onChange: Function1<Any?, Any?>, state: MutableState<Any?>, kind: Int) :
        this(state, onChange, kind)

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Ignores its argument and forwards the stored string only if it has a
                // non-whitespace character.
                if (!(state.value as String).isBlank()) onChange(state.value as String)
            }
            1 -> {
                val item = value as X_2
                state.value = false
                onChange(L_2(item))
            }
            2 -> {
                state.value = value
                onChange(value)
            }
            3 -> {
                val position = (value as b_2).a
                (state.value as S_2?)?.let { onChange(it.b.g(position)) }
            }
            // onChange runs before the state is cleared, so it still sees the old state value.
            4 -> {
                onChange(value)
                state.value = false
            }
            5 -> {
                state.value = value
                onChange(value)
            }
            else -> {
                // Kinds other than 0 to 5 land here.
                var position = (value as b_2).a
                val layout = state.value as S_2?
                if (layout != null) {
                    val rects = layout.f
                    if (rects != null) {
                        // A position inside a rect is moved just past the rect's end
                        val hit = rects.filterNotNull().firstOrNull {
                            // Both comparisons are strict, so a position equal to a rect's start
                            // or end is left unchanged.
                            b_2.d(position) > b_2.d(it.e()) && b_2.d(position) < b_2.d(it.f())
                        }
                        // Only the first matching rect moves the position; the index from b.g is
                        // then forwarded minus one.
                        if (hit != null) {
                            val end = hit.f()
                            position = b_2.a(b_2.d(hit.f()) + 0.1f, 0.0f, 2, end)
                        }
                    }
                }
                (state.value as S_2?)?.let { onChange(it.b.g(position) - 1) }
            }
        }
        // Every kind returns Unit, whatever onChange returned.
        return Unit
    }
}
