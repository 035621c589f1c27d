package app.schedule

import app.model.HourToggleRequest

/**
 * overbook is sent as available (true opens the hour) and scheduleDate as the schedule date.
 */
internal suspend fun ScheduleViewModel.slotRequest(
    scheduleDate: String,
    seq: Int,
    overbook: Boolean,
) = api.addHour(HourToggleRequest(date = scheduleDate, hour = seq, available = overbook))
