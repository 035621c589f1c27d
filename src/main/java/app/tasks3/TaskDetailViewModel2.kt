/*
 * Holds the state of one task's detail screen and starts its network actions. The task and
 * agreement ids come from the saved state. Init loads the task, fetches invoices when a task id
 * exists and loads the location-sharing flag. Most user actions go through runGuarded, which uses
 * the refreshing flag as a lock so only one runs at a time, then hand a suspend call returning a
 * Result to runActionCoroutine2. Helper classes receive this view model and write back into its
 * public MutableStateFlows, each exposed read-only as a StateFlow.
 */
package app.tasks3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AgreementApi
import app.api.ClaimApi
import app.api.ExpenseApi
import app.api.OfferApi
import app.api.ReportApi
import app.api.ReviewApi
import app.api.TaskApi
import app.api.TaskRequestApi
import app.context.AppContextHolder
import app.model.BundleSuggestionItem
import app.model.LiveLocationEnvelope
import app.model.SetupIntentResponse
import app.model.TaskDetailDocument
import app.network.ApiErrorMapper
import app.session.UserCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskDetailViewModel2 @Inject constructor(
    val tasksApi: TaskApi,
    val taskRequestsApi: TaskRequestApi,
    val agreementsApi: AgreementApi,
    val expensesApi: ExpenseApi,
    val trustApi: ReviewApi,
    val reportsApi: ReportApi,
    val offersApi: OfferApi,
    val claimsApi: ClaimApi,
    val userRepository: UserCache,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Null means no task document is held yet.
     */
    val mutableTask = MutableStateFlow<TaskDetailDocument?>(null)
    val task: StateFlow<TaskDetailDocument?> = mutableTask.asStateFlow()

    val _suggestions = MutableStateFlow<List<BundleSuggestionItem>>(emptyList())
    val suggestions: StateFlow<List<BundleSuggestionItem>> = _suggestions.asStateFlow()
    
    /**
     * A missing id becomes an empty string, which loadTask turns into an error and runGuarded
     * treats as a reason to do nothing.
     */
    val taskId: String = savedStateHandle.get<String>("taskId") ?: ""
    /**
     * Blank values are mapped to null, so " " and a missing key both give null while "a1" stays
     * "a1".
     */
    val agreementId: String? = savedStateHandle.get<String>("agreementId")?.takeIf { it.isNotBlank() }
    
    /**
     * Starts true so the screen shows loading before the first load finishes; loadTask clears it
     * at once when the task id is blank.
     */
    val mutableLoading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    
    /**
     * Also serves as a single-action lock: compareAndSet(false, true) in the action entry points
     * lets only the first caller through, and nothing in this class sets it back to false.
     */
    val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    val mutableSaving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = mutableSaving.asStateFlow()
    
    val mutableStatus = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = mutableStatus.asStateFlow()
    
    val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage.asStateFlow()

    val mutableTitle = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = mutableTitle.asStateFlow()
    
    val mutableSubtitle = MutableStateFlow<String?>(null)
    val subtitle: StateFlow<String?> = mutableSubtitle.asStateFlow()
    
    val mutableConfirming = MutableStateFlow(false)
    val confirming: StateFlow<Boolean> = mutableConfirming.asStateFlow()

    val mutableAttachments = MutableStateFlow<List<String>>(emptyList())
    val attachments: StateFlow<List<String>> = mutableAttachments.asStateFlow()

    val mutableSent = MutableStateFlow(false)
    val sent: StateFlow<Boolean> = mutableSent.asStateFlow()

    /** A completion that needs a payment: the intent to confirm (JobCompletionCoroutine publishes it). */
    internal val agreementNotification = MutableStateFlow<PaymentIntentContext?>(null)

    var pendingAgreementId: String? = null
    /**
     * Key that confirmCard hands to CardAuthorizationCoroutine; it starts as "completion".
     */
    var completionKey: String = "completion"
    /** "setup_intent" while a card authorisation's setup intent is on Stripe's sheet (CardAuthorizationJob). */
    var completionType: String = "completion"
    val setupIntent = MutableStateFlow<SetupIntentResponse?>(null)

    var loadJob: Job? = null

    // Live location of an in-progress job: the helper's updates (LocationUpdateCallback) and the
    // position the other side is shown (StatusUpdater polls it).
    // The Privacy page's share-location setting (LoadFlagSuspend); off until the user says otherwise.
    val mutableShareLocationActive = MutableStateFlow(false)
    val locationEnabled: StateFlow<Boolean> = mutableShareLocationActive.asStateFlow()
    val locationActive = MutableStateFlow(false)
    val locationFetching = MutableStateFlow(false)
    val liveLocation = MutableStateFlow<LiveLocationEnvelope?>(null)

    /**
     * The task load starts first. The invoice fetch is skipped for a blank id, while the location
     * flag load always runs. These launches run at the same time, so the order in which they
     * finish is not fixed.
     */
    init {
        loadTask()
        if (taskId.isNotBlank()) {
            viewModelScope.launch {
                invoiceFetchJob()
            }
        }
        viewModelScope.launch {
            loadFlagSuspend(this@TaskDetailViewModel2)
        }
    }

    /**
     * Uses the same lock as runGuarded but does not check the task id, so it runs for any
     * agreement id given.
     */
    fun startAgreement(agreementId: String) {
        // Only one action may run at a time
        if (!mutableRefreshing.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch {
            CardAuthorizationJob(this@TaskDetailViewModel2, agreementId).run()
        }
    }

    /** Stripe's sheet has set up the card of [completionKey]'s agreement: the authorisation is confirmed. */
    fun confirmCard() {
        // Resets the type to "completion" before launching, whatever the earlier setup step set it
        // to.
        completionType = "completion"
        viewModelScope.launch { CardAuthorizationCoroutine(this@TaskDetailViewModel2, completionKey)() }
    }

    /**
     * Guarded like the other actions; a previous error is cleared only once the lock is taken, so
     * a rejected call leaves it on screen.
     */
    fun withdrawAgreement(agreementId: String) {
        if (!mutableRefreshing.compareAndSet(false, true)) {
            return
        }
        mutableError.value = null
        viewModelScope.launch {
            JobCompletionCoroutine(this@TaskDetailViewModel2, agreementId).complete()
        }
    }

    /**
     * A blank id ends loading and shows a message, localized when an app context is available,
     * without any network call; otherwise TaskLoader runs in the view model's scope.
     */
    fun loadTask() {
        if (taskId.isBlank()) {
            mutableLoading.value = false
            var errorMsg = "Missing task ID"
            var context = AppContextHolder.context
            if (context != null) {
                try {
                    errorMsg = context.getString(R.string.task_detail_missing_id)
                } catch (ignored: Throwable) {}
            }
            mutableError.value = errorMsg
            return
        }
        viewModelScope.launch {
            TaskLoader(this@TaskDetailViewModel2)()
        }
    }

    /**
     * The blank check reads this view model's taskId, not the parameter, and the parameter is what
     * runActionCoroutine2 receives; every caller here passes the same taskId. A call made while
     * another action holds the lock is dropped, not queued.
     */
    fun runGuarded(taskId: String, action: suspend () -> Result<*>) {
        if (this.taskId.isBlank()) {
            return
        }
        if (!mutableRefreshing.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch {
            runActionCoroutine2(action, this@TaskDetailViewModel2, taskId)
        }
    }

    /**
     * Sends the message as the only entry of the request body map.
     */
    fun requestTask(message: String) = runGuarded(taskId) { saveMapCoroutine(this, mapOf("message" to message)) }

    fun cancelRequest() = runGuarded(taskId) { RunCatchingFetch(this)() }

    fun repost() = runGuarded(taskId) { ApiErrorMapper.safeCall { FetchCurrentLambda(this).fetch() } }

    fun acceptRequest(requestId: String) = runGuarded(taskId) { ApiErrorMapper.safeCall { FetchJobCoroutine(this, requestId)() } }

    fun report(reason: String, details: String) = runGuarded(taskId) { ApiErrorMapper.safeCall { ReportTaskAction(this, reason, details)() } }

    // The agreement's actions (tasks/{taskId}?agreementId=...).
    fun requestExtension(agreementId: String, minutes: Int, amount: Double, note: String) =
        runGuarded(taskId) { SubmitRatingCoroutine(this, agreementId, minutes, amount, note)() }

    fun approveExtension(agreementId: String, extensionId: String) =
        runGuarded(taskId) { ApiErrorMapper.safeCall { UpdateNoteCall(this, agreementId, extensionId)() } }

    fun declineExtension(agreementId: String, extensionId: String) =
        runGuarded(taskId) { RunCatchingLoad(this, agreementId, extensionId)() }

    fun shareAddress(agreementId: String, address: String) = runGuarded(taskId) { SendEmailWrapperAction(this, agreementId, address)() }

    fun unshareAddress(agreementId: String) = runGuarded(taskId) { LoadCurrentUserSuspend(this, agreementId) }

    /**
     * Here safeCall gets the SendRatingCoroutine object itself rather than a lambda that invokes
     * it.
     */
    fun addScheduleSlot(agreementId: String, start: String, end: String) =
        runGuarded(taskId) { ApiErrorMapper.safeCall(SendRatingCoroutine(this, agreementId, start, end)) }

    fun removeScheduleSlot(agreementId: String, slotId: String) = runGuarded(taskId) { SubmitPayloadFlow(this, agreementId, slotId)() }

    fun selectSchedule(agreementId: String, slotIds: List<String>) = runGuarded(taskId) { UpdateItemsAsync(this, agreementId, slotIds)() }

    fun submitClaim(agreementId: String, amountCents: Long, description: String) =
        runGuarded(taskId) { ApiErrorMapper.safeCall { SaveOfferCoroutine(this, agreementId, amountCents, description).run() } }

    /** The helper bills an expense of the job to the client. */
    fun addExpense(agreementId: String, amount: Double, description: String) = runGuarded(taskId) {
        ApiErrorMapper.safeCall {
            // Every expense is filed under "other" in CAD, with the description trimmed and dated
            // today in the device's default time zone as an ISO yyyy-MM-dd string.
            expensesApi.createExpense(app.model.ExpenseCreateRequest("other", amount, "CAD", description.trim(), java.time.LocalDate.now().toString(),
                agreementId = agreementId, billToClient = true))
        }
    }

    fun markNoShow(agreementId: String, who: String) = runGuarded(taskId) { ApiErrorMapper.safeCall { TaskSaveJob(this, agreementId, who).save() } }

    /** The owner offers [amount] CAD to the helper who asked for the task. */
    fun makeOffer(helperId: String, amount: Double) = runGuarded(taskId) {
        // The amount is always sent as fixed-mode CAD pay for this task.
        ApiErrorMapper.safeCall { tasksApi.createBuyerOffer(taskId, app.model.BuyerOfferCreateRequest(helperId, app.model.TaskComp(mode = "fixed", amount = amount, currency = "CAD"))) }
    }

    fun acceptOffer(offerId: String) = runGuarded(taskId) { ApiErrorMapper.safeCall { FetchByKeyLambda(this, offerId).fetch() } }

    fun declineOffer(offerId: String) = runGuarded(taskId) { ApiErrorMapper.safeCall { FetchTaskCoroutine(this, offerId)() } }

    /**
     * Unlike the other actions, counter offers skip the lock and the task id check, so several can
     * run at once; the trailing lambda passed to CounterOfferCoroutine does nothing.
     */
    fun counterOffer(offerId: String, amount: Double, currency: String) {
        viewModelScope.launch { CounterOfferCoroutine(this@TaskDetailViewModel2, offerId, amount, currency) {}(this) }
    }
}
