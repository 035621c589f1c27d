/*
 * Lists incoming offers through the owner's quick offers API, passing null as the argument.
 */
package app.tasks3

class LoadAgreementsCall(
    private val owner: QuickOffersViewModel,
) {
    suspend operator fun invoke() = owner.quickOffersApi.listIncomingOffers(null)
}
