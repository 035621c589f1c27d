/*
 * Loads the announcement list from the user API and exposes the list, a loading flag and an error
 * message to the UI as read-only state flows. Construction starts the first load, so observers see
 * isLoading as true from the start. Each refresh clears the error. It then either replaces the
 * list or sets a message while keeping the last list.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.context.AppContextHolder
import app.model.AnnouncementDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(internal val api: UserApi) : ViewModel() {

    /**
     * Internal, so code in the same module can write the list directly, while the UI reads
     * announcementsFlow.
     */
    internal val announcements = MutableStateFlow<List<AnnouncementDoc>>(emptyList())
    val announcementsFlow: StateFlow<List<AnnouncementDoc>> = announcements.asStateFlow()

    /**
     * Starts true because init begins a load right away.
     */
    private val isLoading = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()
    private val errorMessage = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorMessage.asStateFlow()
    internal val statusMessage = MutableStateFlow<String?>(null)
    val statusMessageFlow: StateFlow<String?> = statusMessage.asStateFlow()
    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            isLoading.value = true
            errorMessage.value = null
            ApiErrorMapper.safeCall { api.getAnnouncements() }.onSuccess {
                announcements.value = it.announcements
            }.onFailure {
                // The message comes from the failure itself, else the localized string, else the
                // English text when no context is held or getString throws.
                errorMessage.value =  it.message ?: run {
                    AppContextHolder.context?.let { context ->
                        runCatching { context.getString(R.string.announcements_load_failed) }.getOrNull()
                    } ?: "Unable to load announcements"
                }
            }
            // Reached after either success or failure, because both branches finish before this
            // line.
            isLoading.value = false
        }
    }
}
