/*
 * A view model that loads the helper profile from getMyHelperProfile once, when it is created. It
 * publishes the profile, its completeness, and the loading and error states as read-only
 * StateFlows backed by mutable flows. updateProfile sends an edit, replaces only the completeness
 * with the server's answer, and sets either a saved message or an error. The completeness, saving,
 * error and message flows are public and mutable so that job classes such as SaveProfileJob can
 * write them directly. localizedString supplies resource text, or a fallback when no context
 * exists or the lookup throws.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelperProfileApi
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.session.UserCache
import ca.telbetec.mobile.network.HelperEnhancedProfileDto
import ca.telbetec.mobile.network.HelperProfileCompletenessDto
import ca.telbetec.mobile.network.UpdateHelperProfileRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Resolves a string resource from the application context, falling back to [fallback]
 * when no context is available or the lookup fails.
 */
internal fun localizedString(resId: Int, fallback: String): String {
    // With no context held, the resource is never looked up and the fallback is returned as is.
    val context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}

@HiltViewModel
class HelperProfileViewModel2 @Inject constructor(
    val api: HelperProfileApi,
    private val userRepository: UserCache
) : ViewModel() {
    /**
     * Stays null until the init load succeeds, and stays null if that load fails.
     */
    private val profileState = MutableStateFlow<HelperEnhancedProfileDto?>(null)
    val profile: StateFlow<HelperEnhancedProfileDto?> = profileState.asStateFlow()

    /**
     * Filled by the init load and again by each successful save, whether from updateProfile or
     * SaveProfileJob.
     */
    val completenessState = MutableStateFlow<HelperProfileCompletenessDto?>(null)
    val completeness: StateFlow<HelperProfileCompletenessDto?> = completenessState.asStateFlow()

    /**
     * Starts true so observers see loading before the init coroutine has run.
     */
    private val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    val savingState = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = savingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    /** Saves my helper profile; the answer's completeness replaces the shown one. */
    fun updateProfile(request: UpdateHelperProfileRequest) {
        // Error and message are cleared first so that text from an earlier attempt is not shown
        // next to the new result.
        viewModelScope.launch {
            savingState.value = true
            errorState.value = null
            messageState.value = null
            // Only the completeness is taken from the answer; profileState keeps the value loaded
            // at init.
            ApiErrorMapper.safeCall { api.updateMyHelperProfile(request) }.onSuccess {
                completenessState.value = it.completeness
                messageState.value = localizedString(R.string.helper_profile_builder_saved, "Profile saved")
            }.onFailure { errorState.value = it.message ?: localizedString(2131887668, "Save failed") }
            // Runs after whichever branch ran, so saving is lowered on success and on failure
            // alike.
            savingState.value = false
        }
    }

    private val emergencyState = MutableStateFlow<String?>(null)
    val emergencyStatus: StateFlow<String?> = emergencyState.asStateFlow()

    /**
     * Runs once for each ViewModel instance, so the profile is fetched as soon as the view model
     * is built.
     */
    init {
        viewModelScope.launch {
            loadingState.value = true
            errorState.value = null
            // On failure, profile and completeness keep their previous values, which are null at
            // this point.
            ApiErrorMapper.safeCall { api.getMyHelperProfile() }.onSuccess { profile ->
                profileState.value = profile
                completenessState.value = profile.completeness
            }.onFailure { error ->
                errorState.value = error.message ?: localizedString(2131886861, "Failed to load")
            }
            // The user fetch runs after the profile attempt whatever its outcome, and a failed
            // fetch leaves emergencyState unchanged.
            userRepository.getUser(false).onSuccess { emergencyState.value = it.preferredCurrency }
            // Loading is lowered only after both calls have finished.
            loadingState.value = false
        }
    }
}
