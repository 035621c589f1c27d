package app.tasks3

import app.model.MutationStatus

class LoadJobCoroutine(
    private val service: QuickOffersViewModel,
    private val jobId: String,
) : suspend () -> MutationStatus {
    /**
     * Nothing here catches exceptions; MarkCompletedCoroutine runs this inside safeCall.
     */
    override suspend fun invoke(): MutationStatus =
        service.quickOffersApi.acceptOffer(jobId)
}
