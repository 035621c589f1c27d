/*
 * Builds a string map of amount, payout method id and currency, then sends it through the view
 * model's payoutsApi and returns its untyped result.
 */
package app.settings

class SubmitPayoutLambda(
    private val viewModel: PayoutViewModel,
    private val amount: Double,
    private val payoutMethodId: String,
    private val currency: String
) {
    suspend operator fun invoke(): Any {
        val request = mapOf(
            "amount" to amount.toString(),
            "payout_method_id" to payoutMethodId,
            "currency" to currency
        )
        return viewModel.payoutsApi.submitPayout(request)
    }
}
