/*
 * Holds the state for a screen that first resolves the user's location and then loads item
 * categories filtered by city and search text. Construction triggers load, which reads the cached
 * user to fill in the coordinates and, once only, the city, and then calls loadItems. setEmail
 * stores the text as the query and reloads after a fixed delay. Categories and error text are
 * published through read-only state flows.
 */
package app.tasks3

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DirectInvoiceApi
import app.api.TaskApi
import app.network.ApiErrorMapper.safeCall
import app.session.UserCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InvoiceViewModel(
    private val tasksApi: TaskApi,
    private val directInvoicesApi: DirectInvoiceApi,
    private val userRepository: UserCache,
    private val context: Context
) : ViewModel() {

    private val mutableLocation = MutableStateFlow<String?>(null)
    val location = mutableLocation.asStateFlow()

    private val mutableItems = MutableStateFlow<List<TaskCategoryType>>(emptyList())
    val items = mutableItems.asStateFlow()

    private val mutableTasks = MutableStateFlow<List<TaskSizeType>>(emptyList())
    val tasks = mutableTasks.asStateFlow()

    private val mutableCategories = MutableStateFlow<List<ItemCategory>>(emptyList())
    val categories = mutableCategories.asStateFlow()

    private val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading.asStateFlow()

    private val mutableStatus = MutableStateFlow<String?>(null)
    val status = mutableStatus.asStateFlow()

    private val mutableMessage = MutableStateFlow<String?>(null)
    val message = mutableMessage.asStateFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError.asStateFlow()

    /**
     * This is the search text used by loadItems, and blank text after trimming means no filter.
     */
    private var query: String = ""
    private val searchDebounceMillis = 350L

    private var refreshJob: Job? = null

    private var email: String? = null

    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * The user's city is copied into location only on the first successful user load, so a later
     * refresh keeps whatever value is already set.
     */
    private var cityInitialized = false

    init {
        load()
    }

    /**
     * Each call starts its own delayed load, and earlier pending loads are not cancelled, so rapid
     * calls each run loadItems after 350 ms.
     */
    fun setEmail(value: String) {
        email = value
        query = value
        viewModelScope.launch {
            delay(searchDebounceMillis)
            loadItems(false)
        }
    }

    fun load() {
        viewModelScope.launch {
            refreshAccount(false)
        }
    }


    private suspend fun loadItems(silent: Boolean) {
        val search = query.trim().ifBlank { null }


        // In silent mode the previous error and categories are kept when the request fails.
        if (!silent) {
            mutableError.value = null
        }
        val city = mutableLocation.value?.trim()?.ifBlank { null }

        safeCall {
            // Without a city the lookup falls back to the stored coordinates
            FetchCategoriesCoroutine(this@InvoiceViewModel, city == null, city, search)
        }.onSuccess { env ->
            mutableCategories.value = env.categories
        }.onFailure { error ->
            if (!silent) {
                mutableCategories.value = emptyList()
                mutableError.value = error.message
                    ?: context.getString(R.string.retry)
            }
        }
    }

    private suspend fun refreshAccount(silent: Boolean) {
        userRepository.getUser(false).onSuccess { user ->

            val coords = user.currentLocation?.coordinates
            // Coordinates are read with longitude first and latitude second, and any other size
            // leaves the stored values unchanged.
            if (coords != null && coords.size == 2) {
                longitude = coords[0]
                latitude = coords[1]
            }

            if (!cityInitialized) {
                mutableLocation.value = user.city?.ifBlank { null }
                cityInitialized = true
            }
        }

        // Load items AFTER GPS/city resolved
        coroutineScope {
            loadItems(silent)
        }
    }
}
