package app.helpers

import app.R
import app.network.safeApiCall
import java.util.ArrayList

class SubmitRequestSuspendLambda(
    private val repository: AuthViewModel,
    private val ids: Set<String>,
    private val startDate: String,
    private val endDate: String,
    private val amountText: String,
    private val items: ArrayList<HelperSortOption>,
    private val flagEnabled: Boolean,
    private val title: String,
    private val note: String,
    private val urgent: Boolean,
) {
    /**
     * The loading flag is raised before the call and lowered only after the result is handled.
     * Success and error states are only set here, never reset.
     */
    suspend fun submit() {
        repository.loadingState.value = true
        val result = safeApiCall {
            HelperRequestCreate().submitRequest(ids, startDate, endDate, amountText, items, flagEnabled, title, note, urgent)
        }
        result.onSuccess {
            repository.successState.value = true
        }
        result.onFailure { e ->
            var message = e.message
            // A failure with no message falls back to the string resource. The built-in text is
            // used if there is no context or the lookup throws.
            if (message == null) {
                val context = getAppContext()
                message = "Something went wrong"
                if (context != null) {
                    try {
                        message = context.getString(R.string.msg_error_generic)
                    } catch (ignored: Throwable) {
                        // Keep the built-in fallback text.
                    }
                }
            }
            repository.errorMessageState.value = message
        }
        repository.loadingState.value = false
    }
}
