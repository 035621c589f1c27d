/*
 * Backs the create- and edit-task form. It holds form state in MutableStateFlows, mostly paired
 * with read-only StateFlows, and runs submission, recurring-schedule setup, photo upload, draft
 * removal, and the location and verification-mail messages. Construction launches three
 * independent loads on viewModelScope: templates, the saved draft and, when SavedStateHandle has a
 * taskId, the task being edited. Helper actions such as TemplatesLoadAction, PhotoUploadAction and
 * SendVerificationEmailAction receive this view model and work through its non-private members.
 * submit builds one CreateTaskRequest and then updates or creates the task. For a new recurring
 * task it next calls scheduleRecurringTask, and outcomes are reported through errorEvents.
 */
package app.tasks3

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.CategoryApi
import app.api.LocationApi
import app.api.RecurringTaskApi
import app.api.TaskApi
import app.api.TaskTemplateApi
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.session.UserCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.AutoAcceptInput
import app.model.CreateTaskRequest
import app.model.ScheduleSlotInput
import app.model.TaskComp
import app.model.TaskDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

@HiltViewModel
class TaskFormViewModel @Inject constructor(
    internal val tasksApi: TaskApi,
    private val recurringTasksApi: RecurringTaskApi,
    internal val locationApi: LocationApi,
    val taskTemplatesApi: TaskTemplateApi,
    private val categoriesApi: CategoryApi,
    val authApi: AuthApi,
    internal val userRepository: UserCache,
    internal val taskDraftStore: TaskFormDraftStore,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext internal val appContext: Context,
) : ViewModel() {
    /**
     * Per-form values kept outside any flow. draftId also picks the preferences key that
     * discardDraft removes.
     */
    var draftId: String? = null
    /**
     * Both jobs are cancelled in onCleared, and saveJob is also cancelled by discardDraft.
     */
    var recurringJob: Job? = null
    var saveJob: Job? = null
    var preferredTime: String? = null
    var locationGranted: Boolean? = null
    var preferredEndTime: String? = null
    var autoAssignHelper: String? = null

    // Task whose recurring schedule could not be set up
    var errorTaskId: String? = null

    /**
     * Read once from SavedStateHandle at construction, and empty when absent. Inside submit, the
     * description parameter shadows it.
     */
    val description: String = savedStateHandle["description"] ?: ""

    /**
     * Single event stream for the form: TaskFormIdle at start, Submitting while submit runs, then
     * Created with a task id or ErrorState. As a StateFlow it holds only the latest event, and
     * setting a value equal to the current one does not emit again.
     */
    val errorEvents = MutableStateFlow<TaskFormEvent>(TaskFormIdle)
    val events: StateFlow<TaskFormEvent> = errorEvents.asStateFlow()

    val saving = MutableStateFlow(false)
    val savingState: StateFlow<Boolean> = saving.asStateFlow()

    val savedTaskId = MutableStateFlow<String?>(null)
    val savedTaskIdState: StateFlow<String?> = savedTaskId.asStateFlow()

    /**
     * Photo entries sent with each submit. They are replaced by the edited task's photos when it
     * loads and emptied after a new task is posted, and addPhoto refuses new ones at five.
     */
    val photos = MutableStateFlow<List<String>>(emptyList())
    val photosState: StateFlow<List<String>> = photos.asStateFlow()
    val uploading = MutableStateFlow(false)

    val isRecurringEnabled = MutableStateFlow(false)
    val isRecurringEnabledState: StateFlow<Boolean> = isRecurringEnabled.asStateFlow()

    val submitError = MutableStateFlow<String?>(null)
    val submitErrorState: StateFlow<String?> = submitError.asStateFlow()

    val descriptionError = MutableStateFlow<String?>(null)
    val descriptionErrorState: StateFlow<String?> = descriptionError.asStateFlow()

    val location = MutableStateFlow<String?>(null)
    val locationState: StateFlow<String?> = location.asStateFlow()

    val locationFetching = MutableStateFlow(false)
    val locationFetchingState: StateFlow<Boolean> = locationFetching.asStateFlow()

    val locationMessage = MutableStateFlow<String?>(null)
    val locationMessageState: StateFlow<String?> = locationMessage.asStateFlow()

    internal val templates = MutableStateFlow<List<GuidedTaskTemplate>>(emptyList())
    internal val templatesState: StateFlow<List<GuidedTaskTemplate>> = templates.asStateFlow()

    val templatesLoading = MutableStateFlow(false)
    val templatesLoadingState: StateFlow<Boolean> = templatesLoading.asStateFlow()

    val categories = MutableStateFlow<List<String>>(emptyList())
    val categoriesState: StateFlow<List<String>> = categories.asStateFlow()

    /** Set on edit-task/{taskId}: the task being edited, loaded once. */
    val editTaskId: String? = savedStateHandle.get<String>("taskId")?.takeIf { it.isNotBlank() }
    /**
     * Filled by loadForEdit, and stays null while loading and after a failed load.
     */
    val editing = MutableStateFlow<TaskDocument?>(null)

    /** Outcome of resending the verification mail, and its in-flight flag. */
    val messages = MutableStateFlow<String?>(null)
    val sending = MutableStateFlow(false)

    val restoredDraft = MutableStateFlow<TaskFormDraft?>(null)
    val restoredDraftState: StateFlow<TaskFormDraft?> = restoredDraft.asStateFlow()

    /**
     * The three launches run concurrently, so they can finish in any order.
     */
    init {
        viewModelScope.launch { TemplatesLoadAction(this@TaskFormViewModel).load() }
        viewModelScope.launch { loadDraftFormCoroutine(this@TaskFormViewModel) }
        editTaskId?.let { id -> viewModelScope.launch { loadForEdit(id) } }
    }

    /**
     * Posts a recurring schedule for a task that already exists and reports Created(taskId) or
     * ErrorState through errorEvents. On failure errorTaskId keeps the task id, and on success it
     * is reset to null.
     */
    suspend fun scheduleRecurringTask(
        taskId: String,
        frequency: String,
        days: Set<String>,
        time: String,
        endTime: String,
        endPeriod: String,
        assignMode: String,
    ) {
        // Weekdays are sent as a daily schedule restricted to Monday-Friday; custom days as weekly
        val mappedFrequency = when (frequency) {
            "daily", "weekdays" -> "daily"
            "weekly", "biweekly", "monthly" -> frequency
            else -> "weekly"
        }
        // mapOf keeps insertion order, so custom days come out Monday-first whatever order the set
        // has, and codes missing from this map are dropped. Example: frequency "custom" with days
        // {"wed","mon"} gives mappedFrequency weekly, selectedDays [monday, wednesday] and
        // preferred_day monday.
        val dayNames = mapOf(
            "mon" to "monday",
            "tue" to "tuesday",
            "wed" to "wednesday",
            "thu" to "thursday",
            "fri" to "friday",
            "sat" to "saturday",
            "sun" to "sunday",
        )
        // daily, weekly, biweekly and monthly send no days at all.
        val selectedDays = when (frequency) {
            "custom" -> dayNames
                .filterKeys { days.contains(it) }
                .values
                .toList()
            "weekdays" -> listOf("monday", "tuesday", "wednesday", "thursday", "friday")
            else -> emptyList()
        }
        val preferredDay = selectedDays.firstOrNull()

        // End dates count from today's local date and are sent as ISO yyyy-MM-dd text. Any other
        // endPeriod leaves end_date out.
        val endDateIso = when (endPeriod) {
            "1month" -> LocalDate.now().plusMonths(1)
            "3months" -> LocalDate.now().plusMonths(3)
            "6months" -> LocalDate.now().plusMonths(6)
            "1year" -> LocalDate.now().plusYears(1)
            else -> null
        }?.toString()

        // Optional keys are left out rather than sent empty: blank times, no days and no end date
        // each omit their key.
        val body = buildJsonObject {
            put("task_id", taskId)
            put("frequency", mappedFrequency)
            if (preferredDay != null) put("preferred_day", preferredDay)
            if (selectedDays.isNotEmpty()) {
                put("preferred_days", JsonArray(selectedDays.map { JsonPrimitive(it) }))
            }
            if (time.isNotBlank()) {
                put("preferred_time", time)
            }
            if (endTime.isNotBlank()) {
                put("preferred_end_time", endTime)
            }
            if (endDateIso != null) {
                put("end_date", endDateIso)
            }
            // True only for assignMode "same"; every other mode sends false.
            put("auto_assign_helper", assignMode == "same")
        }

        ApiErrorMapper.safeCall { recurringTasksApi.createRecurringTask(body) }.fold(
            onSuccess = {
                errorTaskId = null
                errorEvents.value = Created(taskId)
            },
            onFailure = {
                errorTaskId = taskId
                errorEvents.value = ErrorState(
                    it.message ?: resourceOr(R.string.recurring_error_generic, "The task was posted, but setting up the recurring schedule failed. Manage it from Recurring Tasks."),
                )
            },
        )
    }

    /**
     * Cancelling saveJob first stops that job before the entry task_form_draft.<draftId> is
     * removed. With no draftId, only restoredDraft is cleared. apply writes the removal
     * asynchronously.
     */
    fun discardDraft() {
        saveJob?.cancel()
        draftId?.let { id -> taskDraftStore.prefs.edit().remove("task_form_draft.$id").apply() }
        restoredDraft.value = null
    }

    /**
     * Ends any location fetch in progress and shows the localized denial hint.
     */
    fun onLocationDenied() {
        locationFetching.value = false
        locationMessage.value = resourceOr(R.string.location_permission_denied, "Allow location access to fill your area, or enter it manually.")
    }

    fun addPhoto(context: Context, uri: Uri) {
        // With five or more photos already held, it reports an error and starts no upload.
        if (photos.value.size >= 5) {
            errorEvents.value = ErrorState(resourceOr(R.string.error_max_photos, "Maximum 5 photos allowed"))
            return
        }
        viewModelScope.launch {
            PhotoUploadAction(this@TaskFormViewModel, context, uri)()
        }
    }

    /**
     * Returns fallback when no context is held or getString throws.
     */
    private fun resourceOr(resId: Int, fallback: String): String {
        val ctx = AppContextHolder.context ?: return fallback
        return runCatching { ctx.getString(resId) }.getOrDefault(fallback)
    }

    /**
     * The loaded photos are copied into photos, so a later submit sends them back with the update.
     */
    private suspend fun loadForEdit(taskId: String) {
        ApiErrorMapper.safeCall { tasksApi.getTaskDetail(taskId) }
            .onSuccess { editing.value = it.task; photos.value = it.task.photos }
            .onFailure { errorEvents.value = ErrorState(it.message ?: resourceOr(R.string.task_detail_load_failed, "Failed to load task")) }
    }

    /**
     * Posts the checked form (PostTaskAction), or saves it over the task being edited. A new task
     * with a recurring frequency then gets its schedule. A refusal for an unverified e-mail
     * offers to resend the verification mail.
     */
    suspend fun submit(
        recurringFrequency: String, recurringDays: Set<String>, recurringTimeStart: String, recurringTimeEnd: String,
        recurringDuration: String, helperPreference: String, title: String, description: String, category: String,
        isPublic: Boolean, timeWindow: String, estMinutes: String, approxArea: String, isTeamTask: Boolean,
        preferredSlots: List<ScheduleSlotInput>, autoAcceptEnabled: Boolean, autoAcceptMax: String,
        requiresExactAddress: Boolean, exactAddress: String, isFlagged: Boolean, comp: TaskComp?,
    ) {
        // Submitting and saving are set before the request is built. saving is reset once the call
        // returns, before its outcome is handled.
        errorEvents.value = Submitting
        saving.value = true
        // Blank optional fields become null. estMinutes and autoAcceptMax that do not parse as
        // numbers are sent as null, and title and approxArea are trimmed but kept even when empty.
        // Example: estMinutes "45" sends 45, while "45 min" sends null.
        val request = CreateTaskRequest(
            title = title.trim(),
            description = description.trim().ifBlank { null },
            category = category.ifBlank { null },
            isUrgent = isFlagged,
            comp = comp,
            approxArea = approxArea.trim(),
            timeWindow = timeWindow.ifBlank { null },
            estimatedMinutes = estMinutes.toIntOrNull(),
            teamEnabled = isTeamTask,
            scheduleSlots = preferredSlots.ifEmpty { null },
            autoAccept = if (autoAcceptEnabled) AutoAcceptInput(
                enabled = true,
                maxAmount = autoAcceptMax.toDoubleOrNull(),
                autoShareAddress = requiresExactAddress,
                exactAddress = exactAddress.trim().ifBlank { null },
            ) else null,
            photos = photos.value,
        )
        val editId = editTaskId
        // Editing encodes the same request as a JsonObject, sends it to updateTask and resolves to
        // the edit id. Creating passes a fresh random UUID with the request and resolves to the
        // returned taskId.
        val result = if (editId != null) {
            val body = kotlinx.serialization.json.Json.encodeToJsonElement(CreateTaskRequest.serializer(), request) as kotlinx.serialization.json.JsonObject
            ApiErrorMapper.safeCall { tasksApi.updateTask(editId, body) }.map { editId }
        } else {
            ApiErrorMapper.safeCall { tasksApi.createTask(UUID.randomUUID().toString(), request) }.map { it.taskId }
        }
        saving.value = false
        result.onSuccess { taskId ->
            // A posted task's draft (as SubmitInvoiceCoroutine does) and photos are done with; the form after Back is fresh.
            if (editId == null) { discardDraft(); photos.value = emptyList() }
            // Set for both create and edit, before any recurring setup runs.
            savedTaskId.value = taskId
            // Recurrence is set up only for new tasks. On that path Created comes from
            // scheduleRecurringTask, and a schedule failure ends as ErrorState even though the
            // task was created.
            if (editId == null && isRecurringEnabled.value) {
                scheduleRecurringTask(taskId, recurringFrequency, recurringDays, recurringTimeStart, recurringTimeEnd, recurringDuration, helperPreference)
            } else {
                errorEvents.value = Created(taskId)
            }
        }.onFailure { error ->
            val unverified = (error as? app.network.ApiException)?.code == "email_not_verified"
            errorEvents.value = ErrorState(error.message ?: resourceOr(R.string.json_error_occurred, "Action failed"), showResend = unverified)
        }
    }

    fun resendVerification() {
        // sending is raised here, before the action is launched.
        sending.value = true
        viewModelScope.launch { SendVerificationEmailAction(this@TaskFormViewModel).send() }
    }

    /** Closes (close = true) or deletes the task being edited; Created carries its id on success. */
    fun closeOrDelete(close: Boolean) {
        // Does nothing outside edit mode.
        val id = editTaskId ?: return
        viewModelScope.launch {
            // Both close and delete report Created(id), so the event alone does not tell them
            // apart.
            ApiErrorMapper.safeCall { if (close) tasksApi.closeTask(id) else tasksApi.deleteTask(id) }
                .onSuccess { errorEvents.value = Created(id) }
                .onFailure { errorEvents.value = ErrorState(it.message ?: resourceOr(R.string.json_error_occurred, "Action failed")) }
        }
    }

    /**
     * Cancels the draft-save and recurring jobs held in fields.
     */
    override fun onCleared() {
        saveJob?.cancel()
        recurringJob?.cancel()
    }
}
