/*
 * Loads the home screen's data and exposes it as read-only StateFlows: the user's name and
 * location context, then tasks, helpers, community posts and the inbox. refresh runs once at
 * construction and on each later call; it bumps two counters and launches loadHomeData. Each write
 * checks the request id, so a load that a newer refresh has overtaken changes nothing. The user is
 * read first because its location feeds the helper search. The four list requests then run
 * concurrently, and their failure messages are gathered into one list that is published as errors
 * once all have finished.
 */
package app.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.api.CommunityApi
import app.api.EmailApi
import app.api.HelperApi
import app.api.TaskApi
import app.model.CommunityPost
import app.model.TaskDocument
import app.model.UserDocument
import app.network.ApiErrorMapper
import app.session.NeighborhoodsRepository
import app.session.UserCache
import ca.telbetec.mobile.network.EmailMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val application: Application,
    private val userRepository: UserCache,
    private val neighborhoodRepository: NeighborhoodsRepository,
    internal val tasksApi: TaskApi,
    private val helpersApi: HelperApi,
    private val communityApi: CommunityApi,
    private val emailApi: EmailApi
) : ViewModel() {
    /**
     * Set to the display name, else the username, else an empty string, and only when the user
     * loads.
     */
    private val _label = MutableStateFlow("")
    val label: StateFlow<String> = _label.asStateFlow()

    /**
     * Starts with a null label and no neighborhood, and is reset to that when the user fails to
     * load.
     */
    private val _localContext = MutableStateFlow(HomeLocalContextUiState())
    val localContext: StateFlow<HomeLocalContextUiState> = _localContext.asStateFlow()

    private val _tasks = MutableStateFlow<List<TaskDocument>>(emptyList())
    val tasks: StateFlow<List<TaskDocument>> = _tasks.asStateFlow()
    private val _helpers = MutableStateFlow<List<UserDocument>>(emptyList())
    val helpers: StateFlow<List<UserDocument>> = _helpers.asStateFlow()
    private val _posts = MutableStateFlow<List<CommunityPost>>(emptyList())
    val posts: StateFlow<List<CommunityPost>> = _posts.asStateFlow()
    private val _emails = MutableStateFlow<List<EmailMessage>>(emptyList())
    val emails: StateFlow<List<EmailMessage>> = _emails.asStateFlow()
    private val _favorites = MutableStateFlow<List<DealFavorite>>(emptyList())
    val favorites: StateFlow<List<DealFavorite>> = _favorites.asStateFlow()
    private val _suggestions = MutableStateFlow<List<DealSummary>>(emptyList())
    val suggestions: StateFlow<List<DealSummary>> = _suggestions.asStateFlow()
    /**
     * True when either the active or the home neighborhood id is non-blank.
     */
    private val _hasNeighborhood = MutableStateFlow(false)
    val hasNeighborhood: StateFlow<Boolean> = _hasNeighborhood.asStateFlow()

    /**
     * Starts at zero with no messages; a failed inbox load on a visible refresh resets it to this.
     */
    private val _summary = MutableStateFlow(EmailSummaryUiState(0, emptyList()))
    val summary: StateFlow<EmailSummaryUiState> = _summary.asStateFlow()

    /**
     * Starts true because init launches a load at once.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    /**
     * Null until the first visible load completes, then a list that is empty when no failure
     * message was collected.
     */
    private val _errors = MutableStateFlow<List<String>?>(null)
    val errors: StateFlow<List<String>?> = _errors.asStateFlow()

    // Results of a load are dropped once a newer refresh has started.
    private val latestRequestId = AtomicLong(0)
    /**
     * A separate token guards the loading flag: a refresh clears loading only if no later refresh
     * has started, so an older load that finishes can't hide the spinner of a newer one still
     * running.
     */
    private val requestCounter = AtomicLong(0)

    init {
        // Loads once as soon as the view model is created.
        refresh()
    }

    /**
     * Both counters are bumped before launch, so any load already running sees at its next check
     * that it is stale. Example: refresh A takes id 1, then B takes id 2; when A ends, its token 1
     * no longer equals 2, so loading stays true until B ends.
     */
    fun refresh() {
        val requestId = latestRequestId.incrementAndGet()
        val token = requestCounter.incrementAndGet()
        viewModelScope.launch {
            _loading.value = true
            loadHomeData(requestId, silent = false)
            if (token == requestCounter.get()) _loading.value = false
        }
    }

    /**
     * Picks the label in priority order. First comes a non-blank stored local-context label,
     * flagged by whether a neighborhood id is stored with it. Next, for an active or home
     * neighborhood, comes the fetched neighborhood's "name, city", then the user's own
     * neighborhood name and city. Last comes "city, region", flagged as not a neighborhood, or a
     * null label if every part is blank.
     */
    private suspend fun resolveContextLabel(user: UserDocument): HomeLocalContextUiState {
        val persistedLabel = user.localContext?.label?.takeIf { it.isNotBlank() }
        if (persistedLabel != null) {
            val neighborhoodId = user.localContext?.neighborhoodId
            return HomeLocalContextUiState(persistedLabel, !neighborhoodId.isNullOrBlank())
        }

        val neighborhoodId = user.activeNeighborhoodId?.takeIf { it.isNotBlank() }
            ?: user.homeNeighborhoodId?.takeIf { it.isNotBlank() }
        if (!neighborhoodId.isNullOrBlank()) {
            // A failed fetch yields null here, which falls through to the user's own fields
            // instead of failing the load.
            val neighborhood = neighborhoodRepository.fetchNeighborhood(neighborhoodId).getOrNull()
            // Example: name "Downtown" with a blank city gives "Downtown"; if both are blank the
            // join is empty and takeIf turns it into null.
            val neighborhoodLabel = listOfNotNull(
                neighborhood?.name?.takeIf { it.isNotBlank() },
                neighborhood?.city?.takeIf { it.isNotBlank() }
            ).joinToString(", ").takeIf { it.isNotBlank() }
            if (neighborhoodLabel != null) return HomeLocalContextUiState(neighborhoodLabel, true)

            val localNeighborhoodLabel = listOfNotNull(
                user.neighborhoodName?.takeIf { it.isNotBlank() },
                user.city?.takeIf { it.isNotBlank() }
            ).joinToString(", ").takeIf { it.isNotBlank() }
            if (localNeighborhoodLabel != null) return HomeLocalContextUiState(localNeighborhoodLabel, true)
        }

        val fallback = listOfNotNull(
            user.city?.takeIf { it.isNotBlank() },
            user.region?.takeIf { it.isNotBlank() }
        ).joinToString(", ").takeIf { it.isNotBlank() }
        // Also reached when a neighborhood id exists but none of its names are set; the flag is
        // then false.
        return HomeLocalContextUiState(fallback, false)
    }

    /**
     * Runs the user step first and then the list requests. A silent load reads the user from the
     * cache, keeps the summary when the inbox fails and doesn't publish errors.
     */
    private suspend fun loadHomeData(requestId: Long, silent: Boolean) {
        // A thread-safe list is used because four child coroutines add to it.
        val errors = CopyOnWriteArrayList<String>()
        var latitude: Double? = null
        var longitude: Double? = null
        var locationName: String? = null
        var neighborhoodId: String? = null
        // A visible refresh (a neighborhood change, say) reads the user afresh, not from the cache.
        val userResult = userRepository.getUser(forceRefresh = !silent)
        val user = userResult.getOrNull()
        if (user != null) {
            // Checked before each write, so a load overtaken by a newer refresh stops without
            // touching state.
            if (!isLatestRequest(requestId)) return
            _label.value = user.displayName ?: user.username ?: ""
            // Takes the first non-blank city from the local context, the active neighborhood, the
            // home neighborhood and then the user; this name goes to the helper search.
            locationName = (user.localContext?.city?.takeIf { it.isNotBlank() }
                ?: user.activeNeighborhoodCity?.takeIf { it.isNotBlank() }
                ?: user.homeNeighborhoodCity?.takeIf { it.isNotBlank() }
                ?: user.city?.takeIf { it.isNotBlank() })
            neighborhoodId = user.activeNeighborhoodId?.takeIf { it.isNotBlank() }
                ?: user.homeNeighborhoodId?.takeIf { it.isNotBlank() }
            // Coordinates are used only when no city name was found, and only as a two-element
            // pair read as longitude then latitude. Example: [-73.57, 45.50] gives longitude
            // -73.57 and latitude 45.50.
            if (locationName == null) {
                user.currentLocation?.coordinates?.takeIf { it.size == 2 }?.let { coords ->
                    longitude = coords[0]
                    latitude = coords[1]
                }
            }
            val resolvedContext = resolveContextLabel(user)
            // Checked again because resolveContextLabel can suspend on a neighborhood fetch, and a
            // newer refresh may start meanwhile.
            if (!isLatestRequest(requestId)) return
            _localContext.value = resolvedContext
            _hasNeighborhood.value = !user.activeNeighborhoodId.isNullOrBlank() ||
                !user.homeNeighborhoodId.isNullOrBlank()
        } else {
            if (!isLatestRequest(requestId)) return
            _localContext.value = HomeLocalContextUiState()
            // A failure with no message falls back to the localized string; the list requests
            // still run, with no location.
            userResult.exceptionOrNull()?.let { error ->
                errors.add(error.message ?: application.getString(R.string.home_user_load_failed))
            }
        }

        // coroutineScope waits for all four launches, so the errors list is complete when it is
        // published below. Each request handles its own failure through a Result fold.
        coroutineScope {
            launch {
                // A failure adds its message only when the message is non-null. Messages are
                // collected even for a stale request, but they are published only for the latest
                // one.
                ApiErrorMapper.safeCall { tasksApi.listTasks(null, null, null, null, null, null, null, 20) }.fold(
                    onSuccess = { data ->
                        if (isLatestRequest(requestId)) _tasks.value = data.tasks
                    },
                    onFailure = { error ->
                        error.message?.let { errors.add(it) }
                    }
                )
            }
            launch {
                // Uses the location found above: the city name if any, otherwise the coordinates,
                // otherwise all null.
                ApiErrorMapper.safeCall { helpersApi.searchAvailableHelpers(locationName, latitude, longitude, null, null, 20) }.fold(
                    onSuccess = { data ->
                        if (isLatestRequest(requestId)) _helpers.value = data.helpers
                    },
                    onFailure = { error ->
                        error.message?.let { errors.add(it) }
                    }
                )
            }
            launch {
                ApiErrorMapper.safeCall { communityApi.getPosts(null, null, null, null, null, 20, false, false, false) }.fold(
                    onSuccess = { data ->
                        if (isLatestRequest(requestId)) _posts.value = data.posts
                    },
                    onFailure = { error ->
                        error.message?.let { errors.add(it) }
                    }
                )
            }
            launch {
                // Inbox failures add nothing to errors.
                runCatching { emailApi.getInbox(1, 10, "inbox") }.fold(
                    onSuccess = { page ->
                        if (isLatestRequest(requestId)) {
                            _emails.value = page.emails
                            // The count is the number of messages on this page; for example, 7
                            // messages give a count of 7 and the first three as previews.
                            _summary.value = EmailSummaryUiState(page.emails.size, page.emails.take(3))
                        }
                    },
                    onFailure = {
                        if (!silent && isLatestRequest(requestId)) {
                            // Only the summary is cleared; _emails keeps its previous list.
                            _summary.value = EmailSummaryUiState(0, emptyList())
                        }
                    }
                )
            }
        }
        // Replaces the whole list on each visible load, so an empty list clears the errors from
        // the previous one.
        if (!silent && isLatestRequest(requestId)) {
            _errors.value = errors.toList()
        }
    }

    /**
     * refresh is the only writer of latestRequestId, so a false result means a later refresh has
     * begun.
     */
    private fun isLatestRequest(requestId: Long) = requestId == latestRequestId.get()
}
