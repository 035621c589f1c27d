/*
 * Suspend call that requests agreements with "helper", the completed, cancelled and no_show list,
 * and 100.
 */
package app.tasks3

class LoadHelpersCoroutine(
    private val viewModel: AgreementsViewModel2,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.agreementsApi.getAgreements("helper", "completed,cancelled,no_show", 100)
}
