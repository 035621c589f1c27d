/*
 * Lists outgoing quick offers through the owner's API, passing null.
 */
package app.tasks3

class FetchStatusAction(private val owner: QuickOffersViewModel) {
    suspend operator fun invoke() = owner.quickOffersApi.listOutgoingOffers(null)
}
