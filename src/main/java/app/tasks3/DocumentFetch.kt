/*
 * Asks the offers API for a revision of the given offer, returning its response.
 */
package app.tasks3

internal suspend fun OffersViewModel.documentFetch(documentId: String) =
    offersApi.requestOfferRevision(documentId)
