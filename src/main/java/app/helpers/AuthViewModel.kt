/*
 * Backs a helper-profile screen with state flows and a save action. Each state is a writable
 * MutableStateFlow paired with a read-only StateFlow view. The writable flows are not private, so
 * LoadResultHandler and SubmitRequestSuspendLambda, which both receive this view model, can set
 * them. Construction starts a coroutine that builds LoadResultHandler. save later reads the user
 * in phoneErrorState, submits it with the new skills, and stores the updated copy only if
 * successState is true.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.session.UserCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.UserDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    internal val userRepository: UserCache,
    internal val usersApi: UserApi,
) : ViewModel() {
    val successState = MutableStateFlow(false)
    val successFlow: StateFlow<Boolean> = successState.asStateFlow()
    /**
     * Despite its name, this holds the loaded user document, and save reads its fields as the
     * unchanged part of the submission.
     */
    internal val phoneErrorState = MutableStateFlow<UserDocument?>(null)
    val phoneErrorFlow: StateFlow<UserDocument?> = phoneErrorState.asStateFlow()

    val errorMessageState = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessageState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    internal val otherErrorState = MutableStateFlow<String?>(null)
    val otherErrorFlow: StateFlow<String?> = otherErrorState.asStateFlow()

    init {
        viewModelScope.launch {
            LoadResultHandler(this@AuthViewModel)
        }
    }

    /** Saves my skills and custom skills, keeping the rest of my helper details as they are. */
    fun save(skills: Set<String>, custom: List<String>) {
        // This is read before the coroutine launches, so the submission and the later copy both
        // use the user as it was when save was called. A null user sends empty strings and false
        // for every carried-over field.
        val user = phoneErrorState.value
        viewModelScope.launch {
            SubmitRequestSuspendLambda(
                this@AuthViewModel, skills, user?.rateHourly?.toString().orEmpty(), user?.rates?.fixed?.toString().orEmpty(),
                user?.experienceYears?.toString().orEmpty(), ArrayList(custom), user?.rateNegotiable ?: false,
                user?.certifications.orEmpty(), user?.bio.orEmpty(), user?.instantOffersEnabled ?: false,
            ).submit()
            // The saved skills become the loaded user's, so the screen restored later shows them.
            if (successState.value) phoneErrorState.value = user?.copy(skills = skills.toList(), customSkills = custom)
        }
    }
}
