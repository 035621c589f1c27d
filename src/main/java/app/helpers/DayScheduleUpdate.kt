/*
 * Applies one schedule edit, chosen by action, to BookingFormViewModel's state, then calls
 * scheduleAutoSave. Actions 0 to 2 rewrite the recurring slot map, 3 removes the day's override,
 * and any other code stores day as the availability status.
 */
package app.helpers

class DayScheduleUpdate(
    private val viewModel: BookingFormViewModel,
    private val day: String,
    private val action: Int
): () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Action 0 copies this day's slots to every day in weekdays. It rebuilds the map,
                // so keys outside weekdays are dropped. An unset day clears all of them.
                val slotsForDay = viewModel._recurringSlots.value[day].orEmpty()
                viewModel._recurringSlots.value = weekdays.associateWith { slotsForDay.toSet() }
                viewModel.scheduleAutoSave()
            }
            1 -> {
                // Unlike action 0, this merges. Only Mon to Fri receive the day's slots, and every
                // other key keeps what it had.
                val slotsForDay = viewModel._recurringSlots.value[day].orEmpty()
                viewModel._recurringSlots.value = viewModel._recurringSlots.value.toMutableMap().apply {
                    setOf("Mon", "Tue", "Wed", "Thu", "Fri").forEach { weekday -> put(weekday, slotsForDay.toSet()) }
                }
                viewModel.scheduleAutoSave()
            }
            2 -> {
                // This stores an empty set instead of removing the key, so the day stays in the
                // map with no slots.
                viewModel._recurringSlots.value = viewModel._recurringSlots.value.toMutableMap().apply { put(day, emptySet()) }
                viewModel.scheduleAutoSave()
            }
            3 -> {
                viewModel._dayOverrides.value = viewModel._dayOverrides.value.toMutableMap().apply { remove(day) }
                viewModel.scheduleAutoSave()
            }
            else -> {
                // In this branch the day value itself becomes the status.
                viewModel._availabilityStatus.value = day
                viewModel.scheduleAutoSave()
            }
        }
    }
}
