package app.tasks3

internal class RequestDataLambda(
    private val store: TaskDetailViewModel2,
    private val id: String
) {
    /**
     * No error mapping here: any failure from unshareAddress propagates to the caller.
     */
    suspend operator fun invoke(): Any? {
        return store.agreementsApi.unshareAddress(id)
    }

}
