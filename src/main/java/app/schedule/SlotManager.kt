package app.schedule

/**
 * One hour of one date. The reason is non-null, and empty when there is none.
 */
data class SlotManager(
    val date: String,
    val hour: Int,
    val available: Boolean,
    val blocked: Boolean,
    val reason: String
)
