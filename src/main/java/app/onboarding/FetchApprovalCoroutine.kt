package app.onboarding

/**
 * Declines the vouch request with [approvalId] and returns the API result.
 */
class FetchApprovalCoroutine(
    val repository: ApprovalViewModel,
    val approvalId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Returns the API result unchanged. Exceptions propagate to the caller.
        val repo = repository.trustApi.declineVouchRequest(approvalId)
        return repo
    }
}
