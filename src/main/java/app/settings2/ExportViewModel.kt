package app.settings2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.session.UserCache
import net.valsarex.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for exporting and deleting the user's data.
 *
 * @property context Android context.
 * @property userRepository Repository of the current user.
 * @property usersApi Backend API for users.
 * @property sessionManager Manager of the current session.
 */
class ExportViewModel(
    val context: Context,
    val userRepository: UserCache,
    val usersApi: UserApi,
    val sessionManager: SessionManager,
) : ViewModel() {
    internal val _status = MutableStateFlow<ExportStatus>(InitialExportStatus)
    val status: StateFlow<ExportStatus> = _status.asStateFlow()

    internal val _exportItems = MutableStateFlow<List<Any>>(emptyList())
    val exportItems: StateFlow<List<Any>> = _exportItems.asStateFlow()

    internal val _deletionItems = MutableStateFlow<List<Any>>(emptyList())
    val deletionItems: StateFlow<List<Any>> = _deletionItems.asStateFlow()

    internal val _pendingItems = MutableStateFlow<List<Any>>(emptyList())
    val pendingItems: StateFlow<List<Any>> = _pendingItems.asStateFlow()

    internal val _isExporting = MutableStateFlow(false)
    val isExporting: StateFlow<Boolean> = _isExporting.asStateFlow()

    internal val _isDeleting = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = _isDeleting.asStateFlow()

    internal val _selectedKeys = MutableStateFlow<Set<Any>>(emptySet())
    val selectedKeys: StateFlow<Set<Any>> = _selectedKeys.asStateFlow()

    init {
        // Loading starts as soon as the view model is created, so the lists fill without a call
        // from the screen.
        viewModelScope.launch(block = ExportDataLoader(this))
    }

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
        _status.value = IdleExportStatus
    }
}
