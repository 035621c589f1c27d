/*
 * Packs several click handlers into one no-argument function: the index picks a branch, which
 * casts the stored action and state to the types it needs.
 */
package app.helpers

import androidx.compose.runtime.MutableState
import app.model.HelperScheduleDay
import app.model.ScheduleWeekDay
import app.address.NeighborhoodState

// The index selects which of the shared handlers runs; value is the captured position.
class IndexedActionLambda(
    private val value: Int,
    private val index: Int,
    private val action: Any,
    private val state: Any
) : () -> Any? {
    constructor(action: Any, value: Int, state: MutableState<Boolean>, index: Int) :
        this(value, index, action, state)

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                (action as (Int) -> Unit).invoke(value)
                (state as MutableState<Boolean>).value = false
            }
            // Passes the day's date and the position to a two-argument handler.
            1 -> {
                (action as (String, Int) -> Unit)
                    .invoke((state as HelperScheduleDay).date, value)
            }
            2 -> {
                (action as (String, Int) -> Unit)
                    .invoke((state as ScheduleWeekDay).date, value)
            }
            3 -> {
                // The only branch that returns the handler's result; every other branch returns
                // Unit.
                return (action as l9.g_2).a(value, state as CharSequence)
            }
            else -> {
                (state as MutableState<Boolean>).value = false
                val owner = action as NeighborhoodState
                // A position past the list, such as 5 with 3 items, leaves the selection unchanged
                // while the menu still closes.
                if (value < owner.items.size) {
                    owner.selected.value = value
                }
            }
        }
        return Unit
    }
}
