/*
 * Requests helper agreements for PreviewParams.statuses joined by commas, passing 50.
 */
package app.tasks3

class RequestHelperAction(private val owner: AgreementViewModel2) {
    suspend operator fun invoke() = owner.agreementsApi.getAgreements("helper", PreviewParams.statuses.joinToString(","), 50)
}
