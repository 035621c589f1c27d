/*
 * Loads the user's privacy settings once at construction into a PrivacyState flow, then applies
 * each single-setting change to that flow at once and saves the whole state to the server in the
 * background. Both setters update settingsState first and then call refreshSettings, which
 * snapshots the state, tags it with an increasing request number and saves under a mutex, so only
 * one save runs at a time. currentSettings holds the last state known to match the server, and a
 * failed latest save rolls the UI back to it and publishes a message through saveErrorFlow.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.context.AppContextHolder
import app.model.PrivacySettingsRequest
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    private val userRepository: UserCache
) : ViewModel() {
    /**
     * Starts with loaded = false, which makes refreshSettings skip saving until the init load has
     * finished, whether it succeeded or failed.
     */
    val settingsState = MutableStateFlow(PrivacyState())
    val settingsFlow: StateFlow<PrivacyState> = settingsState.asStateFlow()
    
    // Save error state for UI feedback
    val saveErrorState = MutableStateFlow<String?>(null)
    val saveErrorFlow: StateFlow<String?> = saveErrorState.asStateFlow()
    
    // Mutex to serialize saves, preventing race conditions
    private val saveMutex = Mutex()
    /**
     * Incremented by each refreshSettings call that passes the loaded check; a queued save
     * compares its own number with this to learn whether a newer request arrived while it waited.
     */
    private var requestCounter = 0
    
    // Last loaded or saved state, restored when a save fails
    private var currentSettings = PrivacyState()
    
    init {
        viewModelScope.launch {
            settingsState.value = settingsState.value.copy(loadError = null)
            
            // On success, each missing field falls back to the same default PrivacyState uses, and
            // searchable and online status first try a second field name before defaulting. On
            // failure, loaded is still set true, so later edits save over the defaults; the
            // message falls back from the exception text to a string resource to fixed text.
            userRepository.getUser(false).fold(
                onSuccess = { user ->
                    val ps = user.privacySettings
                    val loadedState = PrivacyState(
                        profileVisibility = ps?.profileVisibility ?: "public",
                        searchable = ps?.searchable ?: ps?.showInSearch ?: true,
                        showFullName = ps?.showFullName ?: false,
                        showOnlineStatus = ps?.showOnlineStatus ?: ps?.showOnline ?: true,
                        showLastActive = ps?.showLastActive ?: true,
                        messagePermission = ps?.messagePermission ?: "anyone",
                        showEmail = ps?.showEmail ?: false,
                        showPhone = ps?.showPhone ?: false,
                        allowFriendRequests = ps?.allowFriendRequests ?: true,
                        addressSharing = ps?.addressSharing ?: "agreement",
                        showNeighborhood = ps?.showNeighborhood ?: true,
                        locationPrecision = ps?.locationPrecision ?: "approximate",
                        requireVerified = ps?.requireVerified ?: false,
                        requireVouches = ps?.requireVouches ?: false,
                        shareLocationActive = ps?.shareLocationActive ?: false,
                        activityVisible = ps?.activityVisible ?: true,
                        allowAnalytics = ps?.allowAnalytics ?: true,
                        loaded = true
                    )
                    settingsState.value = loadedState
                    currentSettings = loadedState
                },
                onFailure = { error ->
                    val errorMsg = error.message ?: try { AppContextHolder.appContext?.getString(R.string.error_load_privacy_settings) } catch (e: Throwable) { null } ?: "Couldn't load privacy settings"
                    settingsState.value = settingsState.value.copy(loaded = true, loadError = errorMsg)
                    currentSettings = settingsState.value
                }
            )
        }
    }
    
    /**
     * Serializes saves using a mutex. A save is skipped when a newer one was requested,
     * and a failed save of the latest request restores the last saved settings.
     */
    private fun refreshSettings() {
        // The snapshot is taken here, before launching, so each request carries exactly the state
        // its own change produced, even if later edits replace settingsState before the coroutine
        // runs.
        val currentState = settingsState.value
        // Edits made before the load finishes stay in the flow but are never saved by this call.
        if (!currentState.loaded) return
        
        // Example: three quick toggles get numbers 1, 2 and 3; while save 1 runs, 2 and 3 wait on
        // the mutex, then 2 sees the counter at 3 and returns, and only 3's snapshot is sent,
        // which already holds all three changes.
        val myRequest = ++requestCounter
        
        viewModelScope.launch {
            saveMutex.withLock {
                // Returning from inside withLock still releases the mutex, so a skipped request
                // never blocks the ones behind it.
                if (myRequest != requestCounter) return@launch
                
                saveErrorState.value = null
                
                // searchable and showOnlineStatus are each sent under two field names, the same
                // pairs the load path reads.
                val result = userRepository.saveProfile(
                    PrivacySettingsRequest(
                        searchable = currentState.searchable,
                        showFullName = currentState.showFullName,
                        showNeighborhood = currentState.showNeighborhood,
                        addressSharing = currentState.addressSharing,
                        locationPrecision = currentState.locationPrecision,
                        showOnline = currentState.showOnlineStatus,
                        showLastActive = currentState.showLastActive,
                        profileVisibility = currentState.profileVisibility,
                        showInSearch = currentState.searchable,
                        showOnlineStatus = currentState.showOnlineStatus,
                        messagePermission = currentState.messagePermission,
                        showEmail = currentState.showEmail,
                        showPhone = currentState.showPhone,
                        requireVerified = currentState.requireVerified,
                        requireVouches = currentState.requireVouches,
                        shareLocationActive = currentState.shareLocationActive,
                        activityVisible = currentState.activityVisible,
                        allowAnalytics = currentState.allowAnalytics,
                        allowFriendRequests = currentState.allowFriendRequests
                    )
                )
                
                // currentSettings advances only on success, so it stays the last state the server
                // accepted, or the loaded state if no save has succeeded yet.
                if (result.isSuccess) {
                    currentSettings = currentState
                }
                
                // An older request that fails after a newer one has been queued is not rolled
                // back, because the newer save still carries the user's latest edits; only the
                // latest request restores currentSettings and reports its error.
                if (result.isFailure && myRequest == requestCounter) {
                    settingsState.value = currentSettings
                    val error = result.exceptionOrNull()
                    // Same fallback order as the load error: exception message, then string
                    // resource, then fixed text.
                    saveErrorState.value = error?.message ?: try { AppContextHolder.appContext?.getString(R.string.error_save) } catch (e: Throwable) { null } ?: "Failed to save"
                }
            }
        }
    }
    
    /**
     * A null or unknown key leaves the state unchanged but still calls refreshSettings, which then
     * re-sends the current state if it is loaded.
     */
    fun setBooleanSetting(key: String?, value: Boolean) {
        val state = settingsState.value
        settingsState.value = when(key) {
            "searchable" -> state.copy(searchable = value)
            "showFullName" -> state.copy(showFullName = value)
            "showOnlineStatus" -> state.copy(showOnlineStatus = value)
            "showLastActive" -> state.copy(showLastActive = value)
            "showEmail" -> state.copy(showEmail = value)
            "showPhone" -> state.copy(showPhone = value)
            "allowFriendRequests" -> state.copy(allowFriendRequests = value)
            "showNeighborhood" -> state.copy(showNeighborhood = value)
            "requireVerified" -> state.copy(requireVerified = value)
            "requireVouches" -> state.copy(requireVouches = value)
            "shareLocationActive" -> state.copy(shareLocationActive = value)
            "activityVisible" -> state.copy(activityVisible = value)
            "allowAnalytics" -> state.copy(allowAnalytics = value)
            else -> state
        }
        refreshSettings()
    }
    
    /**
     * The value is stored as given without checking it against any set of options; null and
     * unknown keys behave as in setBooleanSetting.
     */
    fun setStringSetting(key: String?, value: String) {
        val state = settingsState.value
        settingsState.value = when(key) {
            "profileVisibility" -> state.copy(profileVisibility = value)
            "messagePermission" -> state.copy(messagePermission = value)
            "addressSharing" -> state.copy(addressSharing = value)
            "locationPrecision" -> state.copy(locationPrecision = value)
            else -> state
        }
        refreshSettings()
    }
}
