/*
 * Keeps billing screen state in mutable flows, each exposed read-only through asStateFlow. The
 * mutable flows are internal, so module-level functions that receive this view model can write
 * them. Creating the view model launches loadBillingAddress in viewModelScope with itself as the
 * owner. saveAddress replaces the address and narrows the item set to the fields the new form
 * still fills in.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

@HiltViewModel
class BillingViewModel @Inject constructor(
    internal val usersApi: UserApi
) : ViewModel() {

    internal val addressState = MutableStateFlow(
        BillingForm("", "", "", "", "", "")
    )
    val address: StateFlow<BillingForm> = addressState.asStateFlow()

    /**
     * Starts true because the load is launched from init as soon as the view model exists.
     */
    internal val loadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    internal val savingState = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = savingState.asStateFlow()

    internal val refreshingState = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    internal val errorState = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = errorState.asStateFlow()

    internal val deletingState = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = deletingState.asStateFlow()

    /**
     * Private, unlike the other state flows, so only saveAddress in this class changes it.
     */
    private val itemsState = MutableStateFlow<Set<BillingField>>(emptySet())
    val items: StateFlow<Set<BillingField>> = itemsState.asStateFlow()

    init {
        viewModelScope.launch {
            loadBillingAddress(this@BillingViewModel)
        }
    }

    fun saveAddress(updated: BillingForm) {
        addressState.value = updated
        deletingState.value = false
        // Filtering an empty set would only produce another empty set, so the check just skips
        // that work.
        if (itemsState.value.isNotEmpty()) {
            // LinkedHashSet keeps the existing order. For example, {A, B, C} becomes {A, C} when B
            // is no longer filled in by the updated form.
            itemsState.value =
                itemsState.value.filterTo(LinkedHashSet()) { it.isFilledIn(updated) }
        }
    }
}
