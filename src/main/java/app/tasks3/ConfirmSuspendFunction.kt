/*
 * Returns whatever owner.offersApi.getOffers yields when called with null.
 */
package app.tasks3

class ConfirmSuspendFunction(
    private val owner: OffersViewModel,
) {
    suspend operator fun invoke(): Any? =
        owner.offersApi.getOffers(null)
}
