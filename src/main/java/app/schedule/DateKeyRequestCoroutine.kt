/*
 * Sends an addHour request for one hour, with canOverbook as the availability flag.
 */
package app.schedule

import app.model.HourToggleRequest

internal suspend fun ScheduleViewModel.dateKeyRequest(
    key: String,
    slot: Int,
    canOverbook: Boolean,
) = api.addHour(HourToggleRequest(date = key, hour = slot, available = canOverbook))
