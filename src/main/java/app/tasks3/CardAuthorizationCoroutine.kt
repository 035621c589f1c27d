package app.tasks3

class CardAuthorizationCoroutine(
    private val owner: AgreementViewModel,
    private val cardToken: String,
) {
    suspend operator fun invoke() {
        // Either outcome writes cardStatus, and the task is reloaded afterwards.
        ApiErrorMapper.safeCall { owner.agreementApi.fetchSetupIntent(cardToken) }
            .onSuccess {
                // Resource text when it can be read, otherwise the built-in default
                var text = "Card authorized."
                val context = appContext
                if (context != null) {
                    try {
                        text = context.getString(2131889312)
                    } catch (ignored: Throwable) {
                    }
                }
                owner.cardStatus.value = text
            }
            .onFailure {
                // The exception message takes priority; the resource or literal text is used only
                // when it is null.
                owner.cardStatus.value = it.message ?: run {
                    var text = "Card authorization is still being finalized."
                    val context = appContext
                    if (context != null) {
                        try {
                            text = context.getString(2131886838)
                        } catch (ignored: Throwable) {
                        }
                    }
                    text
                }
            }
        // Runs after success and failure alike, so the task reloads whatever the authorization
        // result.
        owner.loadTask()
    }
}
