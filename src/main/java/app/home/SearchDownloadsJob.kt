/*
 * Reads the l value of each captured D_2 as the query, size bounds and status. Each value is cast
 * to a nullable type, so unset values pass as null to searchAvailableHelpers, which also gets null
 * fourth and 4 last.
 */
package app.home

import app.api.HelperApi
import kotlin.jvm.internal.D_2

/** Searches available helpers with the captured filter values. */
class SearchDownloadsJob(
    private val repository: AgreementsViewModel,
    private val query: D_2,
    private val minSize: D_2,
    private val maxSize: D_2,
    private val status: D_2
) {
    suspend operator fun invoke(): Any? {
        val api: HelperApi = repository.helperApi
        val q = query.l as String?
        val min = minSize.l as Double?
        val max = maxSize.l as Double?
        val st = status.l as String?
        return api.searchAvailableHelpers(q, min, max, null, st, 4)
    }
}
