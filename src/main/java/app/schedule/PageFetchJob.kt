/*
 * Sends an addHour request in which key becomes the date, limit the hour and force the
 * availability flag; SlotUpdateJob calls it while holding a per-slot lock.
 */
package app.schedule

import app.model.HourToggleRequest

internal class PageFetchJob(
    private val repository: ScheduleViewModel,
    private val key: String,
    private val limit: Int,
    private val force: Boolean,
) {
    suspend operator fun invoke() = repository.api.addHour(
        HourToggleRequest(
            date = key,
            hour = limit,
            available = force,
        ),
    )
}
