/*
 * Reports whether an agreement status is open while none of its scheduled task statuses is one of
 * the blocking statuses.
 */
package app.tasks3

private val blockingStatuses = setOf(
    "pending_payment",
    "scheduled",
    "in_progress",
    "completion_payment_pending",
)

fun isOpenWithoutBlocking(status: String, scheduledTasks: ArrayList<String>): Boolean =
    status == "open" && scheduledTasks.none { blockingStatuses.contains(it) }
