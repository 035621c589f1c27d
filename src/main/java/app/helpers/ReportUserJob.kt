/*
 * Submits a report against currentHelperId with target_type "user", passing reason and details in
 * a key-value map to reportsApi and returning its result.
 */
package app.helpers

class ReportUserJob(
    private val repository: HelperProfileViewModel,
    private val reason: String,
    private val details: String
) {
    suspend fun run() = repository.reportsApi.submitReport(
        mapOf(
            "target_type" to "user",
            "target_id" to repository.currentHelperId,
            "reason" to reason,
            "details" to details
        )
    )
}
