/*
 * Serializable start and end slot with a worker count; hashCode mixes start, end and workers in
 * that order, unlike the order they are declared in.
 */
package app.tasks3

import kotlinx.serialization.Serializable

@Serializable
data class TaskDraftScheduleSlot(
    val start: String,
    val workers: Int,
    val end: String
) {
    override fun hashCode(): Int = (start.hashCode() * 31 + end.hashCode()) * 31 + workers.hashCode()

    override fun toString(): String = "TaskDraftScheduleSlot(start=$start, end=$end, workers=$workers)"
}
