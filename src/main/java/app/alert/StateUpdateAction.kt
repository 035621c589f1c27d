/*
 * Applies one fixed change to a shared state holder, with kind choosing the change: reset to null,
 * set true or false, increment an integer, or move a date by a week. None of the branches reads an
 * argument, so an instance always runs the same branch, and every branch returns Unit. Branches 9
 * to 13 cast the current value first, so the state must already hold a Number or a LocalDate as
 * that branch expects.
 */
package app.alert

import app.schedule.ScheduleScreens
import c0.X_2
import c9.a_2
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

class StateUpdateAction(
    val state: X_2<Any?>,
    val kind: Int,
) : Lambda<Any?>(0), a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                state.value = null
                return Unit
            }

            1 -> {
                state.value = null
                return Unit
            }

            2 -> {
                state.value = true
                return Unit
            }

            3 -> {
                state.value = true
                return Unit
            }

            4 -> {
                state.value = true
                return Unit
            }

            5 -> {
                state.value = false
                return Unit
            }

            6 -> {
                state.value = false
                return Unit
            }

            7 -> {
                state.value = false
                return Unit
            }

            8 -> {
                state.value = false
                return Unit
            }

            9 -> {
                // toInt() narrows whatever Number is held, so a stored Long is written back as an
                // Int, and Int.MAX_VALUE wraps to Int.MIN_VALUE after adding 1.
                state.value = (state.value as Number).toInt() + 1
                return Unit
            }

            10 -> {
                // LocalDate is immutable, so minusWeeks returns a new date seven days earlier,
                // which replaces the old one.
                state.value = (state.value as LocalDate).minusWeeks(1L)
                return Unit
            }

            11 -> {
                state.value = (state.value as LocalDate).plusWeeks(1L)
                return Unit
            }

            12 -> {
                state.value = (state.value as Number).toInt() + 1
                return Unit
            }

            13 -> {
                // Increments stop at a bound: if readMinuteState returns 23, the value goes up by
                // one, and once it returns 24 or more, further calls leave the value unchanged.
                if (ScheduleScreens.readMinuteState(state) < 24) {
                    state.value = (state.value as Number).toInt() + 1
                }
                return Unit
            }

            14 -> {
                state.value = null
                return Unit
            }

            15 -> {
                state.value = null
                return Unit
            }

            16 -> {
                state.value = null
                return Unit
            }

            17 -> {
                state.value = null
                return Unit
            }

            18 -> {
                state.value = false
                return Unit
            }

            19 -> {
                state.value = false
                return Unit
            }

            20 -> {
                state.value = false
                return Unit
            }

            21 -> {
                state.value = true
                return Unit
            }

            22 -> {
                state.value = false
                return Unit
            }

            23 -> {
                state.value = true
                return Unit
            }

            24 -> {
                state.value = false
                return Unit
            }

            25 -> {
                state.value = false
                return Unit
            }

            26 -> {
                state.value = true
                return Unit
            }

            27 -> {
                state.value = false
                return Unit
            }

            28 -> {
                state.value = false
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28, including negative values, sets the state to true.
                state.value = true
                return Unit
            }
        }
    }
}
