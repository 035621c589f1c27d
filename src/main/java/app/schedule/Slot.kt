package app.schedule

/**
 * One hour of one date. The reason is non-null, and empty when there is none.
 */
data class Slot(
    val date: String,
    val hour: Int,
    val available: Boolean,
    val blocked: Boolean,
    val reason: String
)

/** The day's open and blocked hours, as slots of its date. */
val app.model.ScheduleDayResponse.slots: List<Slot>
    get() = availabilityHours.filter { it.available || it.blockReason != null }
        .map { Slot(date, it.hour, it.available, it.blockReason != null, it.blockReason ?: "") }
