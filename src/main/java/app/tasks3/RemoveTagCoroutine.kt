package app.tasks3

/**
 * Errors from deleteOffer propagate to the caller; addTagCoroutine wraps this call in safeCall.
 */
internal suspend fun removeTagCoroutine(service: QuickOffersViewModel, key: String): Any {
    return service.quickOffersApi.deleteOffer(key)
}
