package app.onboarding

class TextLoadingLambda(
    private val viewModel: NeighborsViewModel,
    private val query: String
) : suspend () -> Any? {

    /**
     * Empty and one-character queries still search, using the limit of 50.
     */
    override suspend fun invoke(): Any? {
        // Queries of at least two characters ask for a smaller page of results.
        val limit = if (query.length >= 2) 25 else 50
        return viewModel.usersApi.searchUsers(query, limit)
    }
}
