/*
 * Sends a removeBlock request built from the slot's date and hour, with null as the third field,
 * and returns whatever the API call returns.
 */
package app.schedule

import app.model.BlockSlotRequest

internal class BlockRemoveRequestJob(
    private val repository: ScheduleViewModel,
    private val block: Slot,
) {
    suspend operator fun invoke() = repository.api.removeBlock(
        BlockSlotRequest(
            block.date,
            block.hour,
            null,
        ),
    )
}
