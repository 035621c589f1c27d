/*
 * Hilt view model that holds the verification screen's state in MutableStateFlows, most of them
 * exposed read-only through asStateFlow. Helpers in this package, such as UploadDocument, write
 * the internal flows directly. Construction passes the submit flag, the error flow and a
 * PaymentCoroutine action to ArrayEquality.launchWithState. loadVerificationStatus fills the
 * documents, requirements, approval and progress flows from the providers endpoint.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import app.api.AuthApi
import app.api.VerificationApi
import app.model.InsurancePartner
import app.model.VerificationProvider
import app.session.UserCache
import app.util.CommonUtils
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VerificationViewModel @Inject constructor(
    internal val verificationApi: VerificationApi,
    internal val authApi: AuthApi,
    private val userRepository: UserCache,
) : ViewModel() {
    internal val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()
    /**
     * Starts at 0 and is replaced by the level from loadVerificationStatus when the response
     * includes one.
     */
    internal val mutableProgress = MutableStateFlow(0)
    val progress: StateFlow<Int> = mutableProgress.asStateFlow()
    /**
     * Starts as "loading". UploadDocument sets it to "pending_review" after a successful upload.
     */
    internal val mutableStatus = MutableStateFlow("loading")
    val status: StateFlow<String> = mutableStatus.asStateFlow()
    internal val mutableReviewStatus = MutableStateFlow("not_started")
    val reviewStatus: StateFlow<String> = mutableReviewStatus.asStateFlow()
    /**
     * Set from the insurance verified flag in loadVerificationStatus, but only when that flag is
     * present.
     */
    private val mutableIsApproved = MutableStateFlow(false)
    private val mutableDocuments = MutableStateFlow<List<VerificationProvider>>(emptyList())
    val documents: StateFlow<List<VerificationProvider>> = mutableDocuments.asStateFlow()
    private val mutableRequirements = MutableStateFlow<List<InsurancePartner>>(emptyList())
    val requirements: StateFlow<List<InsurancePartner>> = mutableRequirements.asStateFlow()
    private val mutableCanSubmit = MutableStateFlow(true)
    val canSubmit: StateFlow<Boolean> = mutableCanSubmit.asStateFlow()
    internal val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorMessage.asStateFlow()
    /**
     * UploadDocument uses this flow for progress text, the final confirmation and upload errors
     * alike.
     */
    internal val mutableSuccessMessage = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?> = mutableSuccessMessage.asStateFlow()
    internal val mutableIsUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = mutableIsUploading.asStateFlow()
    internal val mutableIdVerificationStatus = MutableStateFlow("not_started")
    val idVerificationStatus: StateFlow<String> = mutableIdVerificationStatus.asStateFlow()
    internal val mutableBackgroundCheckStatus = MutableStateFlow("not_started")
    val backgroundCheckStatus: StateFlow<String> = mutableBackgroundCheckStatus.asStateFlow()
    internal val mutableIsSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = mutableIsSubmitting.asStateFlow()

    /**
     * Runs once per instance and hands launchWithState the submit flag and error flow, together
     * with a PaymentCoroutine bound to this view model.
     */
    init {
        ArrayEquality.launchWithState(
            viewModel = this,
            canSubmit = mutableCanSubmit,
            errorMessage = mutableErrorMessage,
            action = PaymentCoroutine(this),
        )
    }

    /**
     * Suspends until the providers call returns. On success it copies providers and insurance
     * partners into their flows. It updates approval and progress only when the nested status
     * supplies those values, and otherwise leaves the earlier values in place.
     */
    suspend fun loadVerificationStatus() {
        val response = ApiErrorMapper.safeCall { verificationApi.getVerificationProviders() }
        response.onSuccess { status ->
            mutableDocuments.value = status.providers
            mutableRequirements.value = status.insurancePartners
            val verificationStatus = status.status
            val isVerified = verificationStatus?.insurance?.verified
            // A null flag, which also covers a missing status or insurance object, leaves the
            // previous approval unchanged.
            if (isVerified != null) {
                mutableIsApproved.value = isVerified
            }
            val level = verificationStatus?.level
            if (level != null) {
                mutableProgress.value = level
            }
        }
        // Writes an error only when none is showing, so an earlier message, such as one set
        // through the flow given to launchWithState, is kept.
        response.onFailure { error ->
            if (mutableErrorMessage.value == null) {
                mutableErrorMessage.value = CommonUtils.errorMessage("Failed to load", R.string.common_failed_to_load, error)
            }
        }
    }
}
