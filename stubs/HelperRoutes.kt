// Stand-in for the app's backend server (helper search endpoint), for tests and local runs only.
package stubs

/** The neighbourhood an account is placed in: the active one, else the home one. */
private fun placeOf(store: StubStore, a: Account): Hood? =
    (a.activeNeighborhoodId ?: a.profile["homeNeighborhoodId"])?.let { store.hoods[it] }

internal fun helperRoutes(store: StubStore) = routes {
    // HelperApi.searchAvailableHelpers: accounts registered as helpers, filtered by the query.
    get("/api/helpers/available") { c ->
        val viewer = c.viewer()
        val city = c.query("city")
        val hoodId = c.query("neighborhood_id")
        val lat = c.queryDouble("lat")
        val lng = c.queryDouble("lng")
        val maxKm = c.queryDouble("max_distance_km")
        if ((lat == null) != (lng == null)) throw StubError(422, "validation_error", "lat and lng go together")
        fun dist(a: Account): Double? {
            val h = placeOf(store, a) ?: return null
            return if (lat != null && lng != null) distanceKm(lat, lng, h.lat, h.lng) else null
        }
        var found = store.accounts.values.filter { a ->
            val cities = listOfNotNull(a.profile["city"], a.profile["homeNeighborhoodId"]?.let { store.hoods[it]?.city }, placeOf(store, a)?.city)
            a.isHelper &&
                (city == null || cities.any { it.equals(city, true) }) &&
                (hoodId == null || a.profile["homeNeighborhoodId"] == hoodId || a.activeNeighborhoodId == hoodId) &&
                (maxKm == null || lat == null || (dist(a)?.let { it <= maxKm } ?: false))
        }
        if (lat != null) found = found.sortedBy { dist(it) ?: Double.MAX_VALUE }
        obj("helpers" to found.take(c.limit()).map { userDoc(store, it, it.id == viewer?.id) })
    }
}
