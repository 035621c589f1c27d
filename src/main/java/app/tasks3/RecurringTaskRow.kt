/*
 * Holds one recurring task's display data, including whether it is paused.
 */
package app.tasks3

data class RecurringTaskRow(
    val id: String,
    val title: String,
    val cadence: String,
    val isPaused: Boolean
)
