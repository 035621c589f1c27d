/*
 * Suspends while the given agreement view model fetches its agreements.
 */
package app.tasks3

internal suspend fun refreshAgreements(x: AgreementViewModel2) {
    x.fetchAgreements()
}
