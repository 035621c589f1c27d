package app.tasks3

class SaveOfferCoroutine(
    private val viewModel: AgreementViewModel,
    private val agreementId: String,
    private val amountCents: Long,
    private val description: String,
) {
    suspend fun run(): Any? {
        // The amount is sent as a string of cents, so 1250 becomes "1250".
        return this.viewModel.claimsApi.submitClaim(body=mapOf(
            "agreement_id" to this.agreementId,
            "amount_cents" to this.amountCents.toString(),
            "description" to this.description.trim(),
        ))
    }
}
