/*
 * Holds the package screen's state as mutable flows, which LoadPackagesAction writes, and
 * read-only views for the UI. Construction starts two coroutines on the view model's scope: a
 * package load, then PackagesInitJob. The second is launched without waiting for the first, so
 * neither can assume the other has finished.
 */
package app.tasks3

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.PackageApi
import app.session.UserCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PackagesViewModel @Inject constructor(
    val api: PackageApi,
    val userRepository: UserCache
) : ViewModel() {

    val packagesState = MutableStateFlow<List<PackageRow>>(emptyList())
    val packages: StateFlow<List<PackageRow>> = packagesState.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first load coroutine runs.
     */
    val isLoadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    val detailsState = MutableStateFlow<Any?>(null)
    val details: StateFlow<Any?> = detailsState.asStateFlow()

    val currencyState = MutableStateFlow("CAD")
    val currency: StateFlow<String> = currencyState.asStateFlow()

    init {
        loadPackages()
        viewModelScope.launch(block = PackagesInitJob(this@PackagesViewModel))
    }

    fun loadPackages() {
        viewModelScope.launch { LoadPackagesAction(this@PackagesViewModel)(this) }
    }
}
