package app.ui.compose

import app.model.HelperScheduleDay

/** What a tap on an open hour of a helper's week does (WeekScheduleContent): the day, the hour and the week's rate, booking mode and minimum. */
fun interface BookSlotCallback {
    operator fun invoke(day: HelperScheduleDay, hour: Int, rate: Double?, instantBooking: Boolean, minimum: Double?)
}
