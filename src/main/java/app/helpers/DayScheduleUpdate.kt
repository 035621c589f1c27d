package app.helpers

private class DayScheduleUpdate(
    private val viewModel: SendRequestJob,
    private val day: String,
    private val action: Int
): () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Action 0 copies this day's slots to every day in WEEKDAYS. It rebuilds the map,
                // so keys outside WEEKDAYS are dropped. An unset day clears all of them.
                val slotsForDay = viewModel.selectedSlots.value[day].orEmpty()
                viewModel.selectedSlots.value = WEEKDAYS.associateWith { slotsForDay.toSet() }
                viewModel.scheduleAutoSave()
            }
            1 -> {
                // Action 1 copies this day's slots to Mon through Fri and keeps the other keys.
                val slotsForDay = viewModel.selectedSlots.value[day].orEmpty()
                viewModel.selectedSlots.value = viewModel.selectedSlots.value.toMutableMap().apply {
                    setOf("Mon", "Tue", "Wed", "Thu", "Fri").forEach { weekday -> put(weekday, slotsForDay.toSet()) }
                }
                viewModel.scheduleAutoSave()
            }
            2 -> {
                // Empties the day's slots but keeps its key.
                viewModel.selectedSlots.value = viewModel.selectedSlots.value.toMutableMap().apply { put(day, emptySet()) }
                viewModel.scheduleAutoSave()
            }
            3 -> {
                // Removes this day's neighborhood entry.
                viewModel.neighborhoodOptions.value = viewModel.neighborhoodOptions.value.toMutableMap().apply { remove(day) }
                viewModel.scheduleAutoSave()
            }
            else -> {
                // For any other action, day holds the new availability status.
                viewModel.availabilityStatus.value = day
                viewModel.scheduleAutoSave()
            }
        }
    }
}
