/*
 * Pairs a schedule booking with start and end minutes and a label.
 */
package app.schedule

import app.model.ScheduleBooking

data class BookingSpan(
    val booking: ScheduleBooking,
    val startMin: Int,
    val endMin: Int,
    val startLabel: String,
)
