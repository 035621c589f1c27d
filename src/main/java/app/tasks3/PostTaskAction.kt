/*
 * Turns the current contents of a task form into a submission. Calling the instance reads every
 * form state once, runs a fixed chain of checks, builds the compensation object and then launches
 * the view model's submit in its scope. Each failing check writes one ErrorState to the view
 * model's errorEvents and returns, so only the first problem found is reported and nothing is
 * submitted. Error text comes from the app context's string resources when they are available, and
 * otherwise from the built-in English text. Schedule rows are (start, end, worker count) triples:
 * fully blank rows are dropped, and the rest are normalized before being sent.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.model.ScheduleSlotInput
import app.model.TaskBudget
import app.model.TaskComp
import app.context.AppContextHolder
import kotlinx.coroutines.launch

/** Validates the task form and, if it is valid, submits it through [TaskFormViewModel]. */
class PostTaskAction(
    private val viewModel: TaskFormViewModel,
    private val formProvider: SnapshotStateList<Triple<String, String, Int>>,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val category: MutableState<String>,
    private val compMode: MutableState<String>,
    private val budgetMin: MutableState<String>,
    private val budgetMax: MutableState<String>,
    private val tradeDescription: MutableState<String>,
    private val timeWindow: MutableState<String>,
    private val estimatedMinutes: MutableState<String>,
    private val approxArea: MutableState<String>,
    private val isTeamTask: MutableState<Boolean>,
    private val isFlagged: MutableState<Boolean>,
    private val recurringFrequency: MutableState<String>,
    private val recurringDays: MutableState<Set<String>>,
    private val recurringTimeStart: MutableState<String>,
    private val recurringTimeEnd: MutableState<String>,
    private val recurringDuration: MutableState<String>,
    private val helperPreference: MutableState<String>,
    private val isPublic: MutableState<Boolean>,
    private val autoAcceptEnabled: MutableState<Boolean>,
    private val autoAcceptMax: MutableState<String>,
    private val requiresExactAddress: MutableState<Boolean>,
    private val exactAddress: MutableState<String>,
    private val isHourly: MutableState<Boolean>,
    private val hourlyRate: MutableState<String>,
    private val maxSpend: MutableState<String>,
    private val compCurrency: MutableState<String>
) : () -> Unit {
    // Because the class is a () -> Unit, calling an instance like a function runs this method.
    override fun invoke() {
        // Every state is read once here, and the launched coroutine captures these locals, so form
        // edits made after this point do not change what is submitted.
        val title = title.value
        val description = description.value
        val category = category.value
        val compMode = compMode.value
        val budgetMin = budgetMin.value
        val budgetMax = budgetMax.value
        val tradeDescription = tradeDescription.value
        val timeWindow = timeWindow.value
        val estimatedMinutes = estimatedMinutes.value
        val approxArea = approxArea.value
        val isTeamTask = isTeamTask.value
        // toList copies the rows, so later changes to the snapshot list affect neither the checks
        // below nor the submitted slots.
        val scheduleRows = formProvider.toList()
        val isFlagged = isFlagged.value
        val recurringFrequency = recurringFrequency.value
        val recurringDays = recurringDays.value
        val recurringTimeStart = recurringTimeStart.value
        val recurringTimeEnd = recurringTimeEnd.value
        val recurringDuration = recurringDuration.value
        val helperPreference = helperPreference.value
        val isPublic = isPublic.value
        val autoAcceptEnabled = autoAcceptEnabled.value
        val autoVetMaxRaw = autoAcceptMax.value
        val requiresExactAddress = requiresExactAddress.value
        val exactAddress = exactAddress.value
        val isHourly = isHourly.value
        val hourlyRate = hourlyRate.value
        val maxSpend = maxSpend.value
        val currency = compCurrency.value

        // Nothing is validated or submitted while the error state holds Submitting.
        if (viewModel.errorEvents.value is Submitting) return

        // isBlank also matches whitespace-only text, so a title of "   " fails this check.
        if (title.isBlank()) {
            // The built-in text is used when no context is available or the lookup fails.
            val msg = runCatching { AppContextHolder.appContext?.getString(R.string.error_title_required) }.getOrNull()
                ?:  "Title is required"
            viewModel.errorEvents.value = ErrorState(msg)
            return
        }
        // The area is required like the title, but it is checked after it, so a form missing both
        // reports only the title.
        if (approxArea.isBlank()) {
            val msg = runCatching { AppContextHolder.appContext?.getString(R.string.error_area_required) }.getOrNull()
                ?:  "Location / Area is required"
                viewModel.errorEvents.value = ErrorState(msg)
            return
        }

        // A slot with exactly one time filled is rejected. For example, ("10:00", "") compares
        // false with true and fails, while ("", "") passes here and is dropped when the slots are
        // built.
        if (scheduleRows.isNotEmpty()) {
            for (slot in scheduleRows) {
                val start = slot.first
                val end = slot.second
                if (start.isBlank() != end.isBlank()) {
                    val msg = runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_slot_start_end) }.getOrNull()
                        ?: "Each schedule slot needs both a start and an end time. " +
                                "Complete or remove the incomplete slot."
                    viewModel.errorEvents.value = ErrorState(msg)
                    return
                }
            }
        }
        // This runs as a second pass after the completeness pass, so an incomplete slot anywhere
        // in the list is reported before an out-of-order slot that comes earlier. Only slots with
        // both times filled are compared.
        if (scheduleRows.isNotEmpty()) {
            for (slot in scheduleRows) {
                val start = slot.first
                val end = slot.second
                if (!start.isBlank() && !end.isBlank() &&
                    !ValueFormatter.isEndAfterStart(start, end)
                ) {
                    val msg = runCatching {
                        AppContextHolder.appContext?.getString(
                            R.string.tasks_err_slot_end_after_start)
                    }.getOrNull() ?:
                            "A schedule slot's end time must be after its start time. " +
                                    "Fix the slot before posting."
                    viewModel.errorEvents.value = ErrorState(msg)
                    return
                }
            }
        }

        // After the checks above, only rows with both times blank can fail this filter. The third
        // element of each row becomes the number of workers required for that slot.
        val slotInputs = scheduleRows.filter {
            !it.first.isBlank() && !it.second.isBlank() }.map {
                val preferred = ValueFormatter.normalizeInstant(it.first)
                val endAtIso = ValueFormatter.normalizeInstant(it.second)
                ScheduleSlotInput(startAt = preferred, endAt = endAtIso, requiredWorkers = it.third)
            }

        // The selected days are passed to submit unchanged.
        val validDays = recurringDays 
        // Only paid hourly team tasks are rejected here. A team task with a fixed budget, a trade
        // or pay-it-forward compensation passes.
        if (isTeamTask && compMode == "paid" && isHourly) {
            val msg = runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_team_requires_fixed) }.getOrNull()
                ?: "Team tasks require fixed pricing. Turn off hourly pricing or disable Team task."
            viewModel.errorEvents.value = ErrorState(msg)
            return
        }
        // The raw text must parse to a positive number: "abc" gives null and "0" gives 0.0, and
        // both are rejected. Non-paid tasks skip this check, and submit receives the unparsed text
        // either way.
        if (autoAcceptEnabled && compMode == "paid") {
            val autoAcceptMaxVal = autoVetMaxRaw.toDoubleOrNull()
            if (autoAcceptMaxVal == null || autoAcceptMaxVal <= 0.0) {
                val msg = runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_auto_accept_max_required) }.getOrNull()
                    ?: "Enter a maximum amount for auto-accept, or turn it off."
                viewModel.errorEvents.value = ErrorState(msg)
                return
            }
        }
        // The exact address is only required when auto-accept is also turned on.
        if (autoAcceptEnabled && requiresExactAddress && exactAddress.isBlank()) {
            val msg = runCatching { AppContextHolder.appContext?.getString(R.string.enter_exact_address) }.getOrNull()
                ?: "Enter the exact address."
            viewModel.errorEvents.value = ErrorState(msg)
            return
        }
        // Any compMode other than the three listed yields a null comp, and the form is still
        // submitted with it.
        val comp = when (compMode) {
            "payitforward" -> TaskComp(mode = "free")
            "trade" -> {
                // A blank or whitespace-only trade description is replaced by the
                // open-to-suggestions text.
                val desc = tradeDescription.trim()
                TaskComp(
                    mode = "trade",
                    trade = desc.ifBlank {
                        runCatching { AppContextHolder.appContext?.getString(R.string.open_to_suggestions) }.getOrNull()
                            ?: "Open to suggestions"
                    }
                )
            }
            "paid" -> {
                // Hourly pricing is sent as mode "fixed", with pricingType "hourly", billing after
                // completion and the maximum spend as its cap.
                if (isHourly) {
                    val hourly = hourlyRate.toDoubleOrNull()
                    val maxSpendVal = maxSpend.toDoubleOrNull()
                    // Non-numeric, zero and negative rates are all rejected.
                    if (hourly == null || hourly <= 0) {
                        viewModel.errorEvents.value = ErrorState(
                            runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_hourly_rate_required) }.getOrNull()
                                ?: "Hourly rate is required for hourly tasks")
                        return
                    }
                    if (maxSpendVal == null || maxSpendVal <= 0) {
                        viewModel.errorEvents.value = ErrorState(
                            runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_max_spend_required_hourly) }.getOrNull()
                                ?: "Maximum spend is required for hourly tasks")
                        return
                    }
                    // The cap must cover at least one hour. With a rate of 25, a maximum spend of
                    // 20 fails and a maximum spend of 25 passes.
                    if (maxSpendVal < hourly) {
                        viewModel.errorEvents.value = ErrorState(
                            runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_max_spend_min_one_hour) }.getOrNull()
                                ?: "Maximum spend must be at least the hourly rate (one hour minimum)")
                        return
                    }
                    TaskComp(
                        mode = "fixed",
                        amount = hourly,
                        currency = currency,
                        pricingType = "hourly",
                        billingMode = "post_completion",
                        maxSpend = maxSpendVal
                    )
                } else {
                    val min = budgetMin.toDoubleOrNull()
                    val max = budgetMax.toDoubleOrNull()
                    // Only the minimum is required. A maximum that does not parse is treated as
                    // absent rather than reported.
                    if (min == null) {
                        viewModel.errorEvents.value = ErrorState(
                            runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_budget_min_required) }.getOrNull()
                                ?: "Budget minimum is required for paid tasks"
                        )
                        return
                    }
                    // Equal values pass, so a minimum of 50 with a maximum of 50 gives a 50–50
                    // budget.
                    if (max != null && max < min) {
                        viewModel.errorEvents.value = ErrorState(
                            runCatching { AppContextHolder.appContext?.getString(R.string.tasks_err_budget_max_lt_min) }.getOrNull()
                                ?: "Maximum budget can't be less than the minimum")
                        return
                    }
                    // Without a maximum the budget range collapses to the minimum.
                    TaskComp(
                        mode = "budget",
                        budget = TaskBudget(min, max ?: min, currency),
                        currency = currency
                    )
                }
            }
            else -> null
        }

        // Submission runs asynchronously in the view model's scope, so invoke returns before
        // submit finishes.
        viewModel.viewModelScope.launch {
            viewModel.submit(
                recurringFrequency = recurringFrequency,
                recurringDays = validDays,
                recurringTimeStart = recurringTimeStart,
                recurringTimeEnd = recurringTimeEnd,
                recurringDuration = recurringDuration,
                helperPreference = helperPreference,
                title = title,
                description = description,
                category = category,
                isPublic = isPublic,
                timeWindow = timeWindow,
                estMinutes = estimatedMinutes,
                approxArea = approxArea,
                isTeamTask = isTeamTask,
                preferredSlots = slotInputs,
                autoAcceptEnabled = autoAcceptEnabled,
                autoAcceptMax = autoVetMaxRaw,
                requiresExactAddress = requiresExactAddress,
                exactAddress = exactAddress,
                isFlagged = isFlagged,
                comp = comp,
            )
        }
    }
}
