/*
 * Forces an offers reload tagged with a newly incremented request counter value.
 */
package app.tasks3

private suspend fun OffersViewModel.counterRefreshJob() {
    loadOffers(requestCounter.incrementAndGet(), force = true)
}
