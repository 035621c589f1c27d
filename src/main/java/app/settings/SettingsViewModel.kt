package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AnalyticsApi
import app.session.UserCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel(
    val api: AnalyticsApi,
    val userRepository: UserCache,
) : ViewModel() {
    /**
     * The underscored flows are public and writable; the paired StateFlows are read-only views of
     * them.
     */
    val __nameError = MutableStateFlow<String?>(null)
    val nameError: StateFlow<String?> = __nameError.asStateFlow()

    val __emailError = MutableStateFlow<String?>(null)
    val emailError: StateFlow<String?> = __emailError.asStateFlow()

    val __options = MutableStateFlow<List<String>>(emptyList())
    val options: StateFlow<List<String>> = __options.asStateFlow()

    val __phoneError = MutableStateFlow<String?>(null)
    val phoneError: StateFlow<String?> = __phoneError.asStateFlow()

    val __selectedItem = MutableStateFlow<String?>(null)
    val selectedItem: StateFlow<String?> = __selectedItem.asStateFlow()

    val __enabled = MutableStateFlow(true)
    val enabled: StateFlow<Boolean> = __enabled.asStateFlow()

    val __errorBanner = MutableStateFlow<String?>(null)
    val errorBanner: StateFlow<String?> = __errorBanner.asStateFlow()

    /**
     * The currency starts as "CAD" until something assigns a new value.
     */
    val __currency = MutableStateFlow("CAD")
    val currency: StateFlow<String> = __currency.asStateFlow()

    /**
     * This init block follows the flow declarations because initializers run in declaration order;
     * moved earlier, loadData would run before those fields are assigned.
     */
    init {
        loadData()
    }

    fun loadData() {
        n9.E_2.x(viewModelScope, null, null, LoadDataCoroutine(this, null), 3)
    }
}
