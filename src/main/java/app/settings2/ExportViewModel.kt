package app.settings2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.ConnectedAppDoc
import app.model.LoginHistoryDoc
import app.model.SessionDoc
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.valsarex.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel of the security screen: sessions, login history, connected apps, password change,
 * exporting and deleting the user's data.
 *
 * @property context Android context.
 * @property userRepository Repository of the current user.
 * @property usersApi Backend API for users.
 * @property sessionManager Manager of the current session.
 */
@HiltViewModel
class ExportViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val userRepository: UserCache,
    val usersApi: UserApi,
    val sessionManager: SessionManager,
) : ViewModel() {
    // The screen's status (loading, loaded, error or success message) and its lists: the active
    // sessions, the login history and the connected apps; selectedOptionsState holds the ids of
    // apps being revoked.
    val statusState = MutableStateFlow<UiResult>(InitialExportStatus)
    val status: StateFlow<UiResult> = statusState.asStateFlow()

    val filenameState = MutableStateFlow<List<SessionDoc>>(emptyList())
    val exportItems: StateFlow<List<SessionDoc>> = filenameState.asStateFlow()

    val urlState = MutableStateFlow<List<LoginHistoryDoc>>(emptyList())
    val deletionItems: StateFlow<List<LoginHistoryDoc>> = urlState.asStateFlow()

    val errorState = MutableStateFlow<List<ConnectedAppDoc>>(emptyList())
    val pendingItems: StateFlow<List<ConnectedAppDoc>> = errorState.asStateFlow()

    val isExportingState = MutableStateFlow(false)
    val isExporting: StateFlow<Boolean> = isExportingState.asStateFlow()

    val isSavingState = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = isSavingState.asStateFlow()

    val selectedOptionsState = MutableStateFlow<Set<String>>(emptySet())
    val selectedKeys: StateFlow<Set<String>> = selectedOptionsState.asStateFlow()

    init {
        // Loading starts as soon as the view model is created, so the lists fill without a call
        // from the screen.
        viewModelScope.launch { SecurityDataLoader(this@ExportViewModel).execute() }
    }

    suspend fun fetchSessionsForCurrentUser() = refreshUsersLambda(this)

    suspend fun fetchLoginHistory() = loadProfileLambda(this)

    suspend fun fetchConnectedApps() = usersApi.getConnectedApps()

    fun parseFileName(contentDisposition: String?): String = fileNameFromContentDisposition(contentDisposition)

    /**
     * Extracts the file name from a Content-Disposition header value, falling back to a
     * default name when it is missing or unusable.
     */
    fun fileNameFromContentDisposition(contentDisposition: String?): String {
        var fileName = "example-export.json"
        if (contentDisposition != null) {
            val index = contentDisposition.indexOf("filename=")
            if (index != -1) {
                // Takes everything after "filename=", trims whitespace, then surrounding quotes.
                // For example, attachment; filename="a/b.json" gives a/b.json.
                val raw = contentDisposition.substring(index + "filename=".length).trim().toString().trim('"')
                // Keep only the last path segment so the name cannot point outside the target folder.
                val withoutSlash = raw.substringAfterLast('/', raw)
                // Both slash kinds are stripped, so a\b.json and a/b.json both become b.json.
                val baseName = withoutSlash.substringAfterLast('\\', withoutSlash)
                // A blank name, "." or ".." is not usable as a file name and keeps the default
                // instead.
                if (!baseName.isBlank() && baseName != "." && baseName != "..") {
                    fileName = baseName
                }
                return fileName
            }
        }
        return fileName
    }

    fun resetStatus() {
        // Resets to the idle status rather than the initial status the flow starts with.
        statusState.value = IdleExportStatus
    }
}
