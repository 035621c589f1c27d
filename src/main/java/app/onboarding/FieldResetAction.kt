/*
 * Resets or adjusts a pair of Compose states by a case number fixed at construction, and is itself
 * a no-argument function, so it can be passed wherever a plain callback is expected. Each invoke
 * runs one branch: it writes both states, writes one of them conditionally, or moves hour values
 * read through ScheduleScreens. The states are typed Any?, so the caller must pass states whose
 * value types match what the chosen branch writes or casts.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.schedule.ScheduleScreens

/**
 * The two states have no fixed roles. In cases 7 and 8 they are start and end hours, and in case 9
 * the order is reversed to end, then start.
 */
class FieldResetAction(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                primaryState.value = null
                secondaryState.value = ""
            }
            1 -> {
                primaryState.value = ""
                secondaryState.value = null
            }
            2 -> {
                primaryState.value = false
                secondaryState.value = true
            }
            3 -> {
                // Clears the second flag only when the first is false; a true first value leaves
                // both states as they are. The cast needs a Boolean in primaryState.
                if (!(primaryState.value as Boolean)) {
                    secondaryState.value = false
                }
            }
            4 -> {
                primaryState.value = false
                secondaryState.value = false
            }
            5 -> {
                primaryState.value = false
                secondaryState.value = null
            }
            6 -> {
                primaryState.value = false
                secondaryState.value = null
            }
            7 -> {
                val startState = primaryState
                val endState = secondaryState
                // Moves start one hour earlier unless it is already at 0. If end then no longer
                // lies after start, end becomes start plus one, capped at 24. Example: start 5,
                // end 5 becomes start 4; end 5 is still after 4, so it stays.
                if (ScheduleScreens.startHour(startState) > 0) {
                    startState.value = (startState.value as Number).toInt() - 1
                }
                if (ScheduleScreens.endHour(endState) <= (startState.value as Number).toInt()) {
                    val next = (startState.value as Number).toInt() + 1
                    endState.value = if (next > 24) 24 else next
                }
            }
            8 -> {
                val startState = primaryState
                val endState = secondaryState
                // Moves start one hour later, stopping at 22, then keeps end after start. Example:
                // start 21, end 22 becomes start 22; end 22 <= 22, so end becomes 23.
                if (ScheduleScreens.startHour(startState) < 22) {
                    startState.value = (startState.value as Number).toInt() + 1
                }
                if (ScheduleScreens.endHour(endState) <= (startState.value as Number).toInt()) {
                    val next = (startState.value as Number).toInt() + 1
                    endState.value = if (next > 24) 24 else next
                }
            }
            9 -> {
                val endState = primaryState
                val startState = secondaryState
                val endVal = ScheduleScreens.endHour(endState)
                val startVal = ScheduleScreens.startHour(startState) + 1
                // Lowers end only while it stays more than one hour after start. Example: start 8,
                // end 10 gives 10 > 9, so end becomes 9; a second call sees 9 > 9 as false and
                // leaves end at 9.
                if (endVal > startVal) {
                    endState.value = (endState.value as Number).toInt() - 1
                }
            }
            10 -> {
                primaryState.value = false
                secondaryState.value = true
            }
            11 -> {
                primaryState.value = false
                secondaryState.value = ""
            }
            12 -> {
                primaryState.value = false
                secondaryState.value = ""
            }
            13 -> {
                primaryState.value = false
                secondaryState.value = ""
            }
            14 -> {
                primaryState.value = false
                secondaryState.value = ""
            }
            15 -> {
                if (!(primaryState.value as Boolean)) {
                    secondaryState.value = false
                }
            }
            16 -> {
                primaryState.value = false
                secondaryState.value = false
            }
            17 -> {
                primaryState.value = null
                secondaryState.value = null
            }
            else -> {
                primaryState.value = null
                secondaryState.value = null
            }
        }
    }
}
