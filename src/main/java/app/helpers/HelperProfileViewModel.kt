/*
 * Backs a helper's profile screen. It reads the helper id from saved navigation state and loads
 * the helper on creation. It also lets the user save or unsave the helper, report them, send an
 * offer for one of their own open tasks, and find or open a conversation. State lives in mutable
 * flows, most exposed read-only through asStateFlow. Heavier work runs in separate functions or
 * job classes that receive this view model and write its flows. Saving and chat calls send
 * currentHelperId, not helperId.
 */
package app.helpers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChatApi
import app.api.HelperProfileApi
import app.api.ReportApi
import app.api.ScheduleApi
import app.api.TaskApi
import app.api.UserApi
import app.model.TaskDocument
import app.model.UserDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HelperProfileViewModel @Inject constructor(
    val usersApi: UserApi,
    val helperProfilesApi: HelperProfileApi,
    val tasksApi: TaskApi,
    val chatApi: ChatApi,
    val reportsApi: ReportApi,
    val scheduleApi: ScheduleApi,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, which loadHelper treats as unavailable.
     */
    val helperId: String = savedStateHandle.get<String>("helperId").orEmpty()
    var currentHelperId: String = helperId

    val profileSource = MutableStateFlow<UserDocument?>(null)
    val profile: StateFlow<UserDocument?> = profileSource.asStateFlow()

    val loadingSource = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingSource.asStateFlow()

    val errorSource = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorSource.asStateFlow()

    val isSavedSource = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = isSavedSource.asStateFlow()

    val saveErrorSource = MutableStateFlow<String?>(null)
    val saveError: StateFlow<String?> = saveErrorSource.asStateFlow()

    val saveFailedSource = MutableStateFlow(false)
    val saveFailed: StateFlow<Boolean> = saveFailedSource.asStateFlow()

    val statusSource = MutableStateFlow(FriendUiStatus.NONE)
    val status: StateFlow<FriendUiStatus> = statusSource.asStateFlow()

    val filterSource = MutableStateFlow("none")
    val filter: StateFlow<String> = filterSource.asStateFlow()

    val removeErrorSource = MutableStateFlow<String?>(null)

    val isRemovingSource = MutableStateFlow(false)
    val isRemoving: StateFlow<Boolean> = isRemovingSource.asStateFlow()

    val reviewSource = MutableStateFlow<String?>(null)
    val review: StateFlow<String?> = reviewSource.asStateFlow()

    val skillsSource = MutableStateFlow<List<String>>(emptyList())
    val skills = skillsSource.asStateFlow()

    val pendingSource = MutableStateFlow<UserDocument?>(null)
    val pending: StateFlow<UserDocument?> = pendingSource.asStateFlow()

    /**
     * Runs during construction, so the first load starts as soon as the view model exists.
     */
    init {
        loadHelper()
    }

    val tasksSource = MutableStateFlow<List<TaskDocument>?>(null)
    val tasks: StateFlow<List<TaskDocument>?> = tasksSource.asStateFlow()

    val isSubmittingSource = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = isSubmittingSource.asStateFlow()

    val hasErrorSource = MutableStateFlow(false)
    val hasError: StateFlow<Boolean> = hasErrorSource.asStateFlow()

    val itemsSource = MutableStateFlow<List<String>>(emptyList())
    val items = itemsSource.asStateFlow()

    fun loadHelper() {
        // With no id there is nothing to fetch, so loading ends at once and the status marks the
        // profile unavailable.
        if (helperId.isBlank()) {
            loadingSource.value = false
            statusSource.value = FriendUiStatus.UNAVAILABLE
            return
        }
        viewModelScope.launch {
            fetchHelper()
        }
    }

    /**
     * saveHelperCoroutine decides whether to save or unsave from the current isSaved value.
     */
    fun toggleSaved() { viewModelScope.launch { saveHelperCoroutine(this@HelperProfileViewModel) } }

    fun report(reason: String, details: String) {
        viewModelScope.launch { ReportSubmitJob(this@HelperProfileViewModel, reason, details).run() }
    }

    /**
     * Unlike the pairs above, these four flows are public and mutable, so code outside the view
     * model can write them directly.
     */
    val isSendingOffer = MutableStateFlow(false)
    val showOfferForm = MutableStateFlow(false)
    val offerMessage = MutableStateFlow<String?>(null)
    val navigationEvent = MutableStateFlow<StateBase?>(null)

    /** Opens the offer form over my open tasks, one of which the offer is for. */
    fun openOfferForm() {
        // The form shows before any tasks arrive. tasks stays null until the first successful
        // fetch, and a failure leaves it unchanged and puts the message in offerMessage.
        showOfferForm.value = true
        viewModelScope.launch {
            app.network.ApiErrorMapper.safeCall { tasksApi.listMyTasks("open") }
                .onSuccess { tasksSource.value = it.tasks }
                .onFailure { offerMessage.value = it.message }
        }
    }

    /** Offers [price] in [currency] to this helper for my task [taskId]. */
    fun sendOffer(taskId: String, note: String, price: Double?, currency: String) {
        viewModelScope.launch(block = SendOfferLambda(this, taskId, note, price, currency))
    }

    /** The conversation with this helper: the existing one, else a new one (null on failure). */
    suspend fun conversationId(): String? {
        // A failed lookup returns null without trying to create a conversation.
        val exists = app.network.ApiErrorMapper.safeCall { FetchByKeySuspend(this)() }.getOrElse { return null }
        // An existing conversation's id is returned as given, even if it is null.
        if (exists.exists) return exists.conversationId
        val created = app.network.ApiErrorMapper.safeCall { chatApi.createConversation(app.model.ConversationBootstrapRequest(currentHelperId)) }
        // The top-level conversationId wins, otherwise the nested conversation's id is used; a
        // failed create gives null.
        return created.getOrNull()?.let { it.conversationId ?: it.conversation?.id }
    }
}
