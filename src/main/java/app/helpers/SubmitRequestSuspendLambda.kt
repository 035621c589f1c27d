/*
 * Sends a skills update built from form text and reports the outcome through AuthViewModel's
 * loading, success and error states. submit wraps submitRequest in safeCall, refreshes the user on
 * success and picks an error message on failure.
 */
package app.helpers

import app.R
import app.auth.parseAmount
import app.context.AppContextHolder
import app.model.ApiResponse
import app.model.MutationStatus
import app.model.SkillsUpdateRequest
import app.network.ApiErrorMapper.safeCall as safeApiCall
import java.util.ArrayList

suspend fun submitRequest(
    repository: AuthViewModel,
    ids: Set<String>,
    startDate: String,
    endDate: String,
    amountText: String,
    items: List<String>,
    flagEnabled: Boolean,
    title: String,
    note: String,
    urgent: Boolean
): ApiResponse<MutationStatus> {
    // The set's iteration order becomes the list order sent in the request.
    val list = ids.toList()
    val startValue = parseAmount(startDate)
    val endValue = parseAmount(endDate)
    // Text that is not a whole number, such as "3.5" or an empty field, gives null experience
    // years rather than an error.
    val count = amountText.toIntOrNull()
    val request = SkillsUpdateRequest(list, items, startValue, endValue, rateNegotiable = flagEnabled, experienceYears = count, certifications = title, bio = note, instantOffersEnabled = urgent)
    return repository.usersApi.updateSkills(request)
}

class SubmitRequestSuspendLambda(
    private val repository: AuthViewModel,
    private val ids: Set<String>,
    private val startDate: String,
    private val endDate: String,
    private val amountText: String,
    private val items: ArrayList<String>,
    private val flagEnabled: Boolean,
    private val title: String,
    private val note: String,
    private val urgent: Boolean,
) {
    suspend fun submit() {
        // Raised before the call and lowered only after whichever handler runs has finished.
        repository.loadingState.value = true
        val result = safeApiCall {
            submitRequest(repository, ids, startDate, endDate, amountText, items, flagEnabled, title, note, urgent)
        }
        result.onSuccess {
            // The cached user is fetched again before the save shows, so a My skills page opened
            // after it shows the saved skills.
            repository.userRepository.getUser(true)
            repository.successState.value = true
        }
        result.onFailure { e ->
            var message = e.message
            // A failure without a message gets the localized generic text when a context is held,
            // or else the fixed English text, which also stays if getString throws.
            if (message == null) {
                val context = AppContextHolder.context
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
