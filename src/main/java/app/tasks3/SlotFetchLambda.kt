package app.tasks3

/**
 * Calls [AgreementsViewModel.agreementsApi] for the given label and returns its result.
 */
class SlotFetchLambda(
    private val repository: AgreementsViewModel,
    private val label: String) : suspend () -> Any? {
    /**
     * Suspends until selectSchedule returns; any exception reaches the caller unchanged.
     */
    override suspend fun invoke(): Any? {
        return repository.agreementsApi.selectSchedule(label)
    }
}
