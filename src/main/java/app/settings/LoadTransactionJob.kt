/*
 * Loads one transaction into a TransactionDetailViewModel. It raises the loading flag, clears the
 * old error, and runs FetchTransactionLambda through ApiErrorMapper.safeCall. It then stores the
 * envelope's transaction on success, or an error text on failure, before lowering the flag.
 */
package app.settings

import app.network.ApiErrorMapper
import app.context.AppContextHolder

class LoadTransactionJob(
    private val owner: TransactionDetailViewModel,
) {
    suspend fun run() {
        owner.isLoading.value = true
        owner.error.value = null
        val result = ApiErrorMapper.safeCall(FetchTransactionLambda(owner))
        result.onSuccess { env -> owner.transaction.value = env.transaction }
            .onFailure { e ->
                var text = e.message
                // Only a failure without its own message uses the fallback; a throwing resource
                // lookup leaves the English text in place.
                if (text == null) {
                    // Localized text when a context is available, English text otherwise
                    val appContext = AppContextHolder.context
                    text = "Failed to load transaction"
                    if (appContext != null) {
                        try {
                            text = appContext.getString(2131886904)
                        } catch (t: Throwable) {
                        }
                    }
                }
                owner.error.value = text
            }
        owner.isLoading.value = false
    }
}
