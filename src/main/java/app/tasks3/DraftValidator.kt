/*
 * Checks the pay fields of a task draft and, when they pass, starts task creation. Invoke reads
 * each Compose state it holds once. It checks amounts only in "paid" mode. The first rule that
 * fails writes an ErrorResult into the view model's mutableStatus and stops. Only when no rule
 * fails does it launch TaskCreateJob in the view model's scope with the values it read, so the
 * checks always finish before the job starts.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.util.CommonUtils
import kotlinx.coroutines.launch

internal class DraftValidator(
    private val viewModel: TaskDetailViewModel,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val category: MutableState<String>,
    private val approxArea: MutableState<String>,
    private val city: MutableState<String>,
    private val region: MutableState<String>,
    private val timeWindow: MutableState<String>,
    private val estimatedMinutes: MutableState<String>,
    private val teamEnabled: MutableState<Boolean>,
    private val urgent: MutableState<Boolean>,
    private val compMode: MutableState<String>,
    private val budgetMin: MutableState<String>,
    private val budgetMax: MutableState<String>,
    private val trade: MutableState<String>,
    private val hourly: MutableState<Boolean>,
    private val hourlyRate: MutableState<String>,
    private val maxSpend: MutableState<String>
) : () -> Unit {
    /**
     * Every state is read up front, so the job launched below gets the values as they were at the
     * call, even if the user edits fields while it runs.
     */
    override fun invoke() {
        val taskTitle = title.value
        val taskDescription = description.value
        val category2 = category.value
        val areaText = approxArea.value

        val taskCity = city.value
        val taskRegion = region.value
        val taskTime = timeWindow.value
        val estimatedMinutesText = estimatedMinutes.value

        val needsTeam = teamEnabled.value

        val isImmediate = urgent.value
        val mode = compMode.value
        val budgetmin = budgetMin.value
        val budgetmax = budgetMax.value
        val skillsValue = trade.value
        val isHourly = hourly.value
        val hourlyRateValue = hourlyRate.value
        val maxSpendValue = maxSpend.value

        // Only the exact string "paid" triggers checks; any other mode, including a blank one,
        // goes straight to the launch with unchecked amounts.
        val isPaidMode = mode == "paid"
        if (isPaidMode) {
            if (isHourly) {
                val hourlyRateAmount = CommonUtils.parseAmount(hourlyRateValue)
                val maxSpendAmount = CommonUtils.parseAmount(maxSpendValue)
                // A rate that fails to parse, or parses to zero or below, is rejected before max
                // spend is looked at, so only this error shows when both are missing.
                if (hourlyRateAmount == null || hourlyRateAmount <= 0.0) {
                    var errorMsg = "Hourly rate is required for hourly tasks"
                    // The English text is the fallback. It is replaced by the localized resource
                    // when an app context exists, and any throwable from the lookup keeps the
                    // fallback. Every rule below repeats this pattern.
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            errorMsg = context.getString(2131886933)
                        } catch (ignored: Throwable) {}
                    }
                    viewModel.mutableStatus.value = ErrorResult(errorMsg)
                    return
                }
                if (maxSpendAmount == null || maxSpendAmount <= 0.0) {
                    var errorMsg = "Maximum spend is required for hourly tasks"
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            errorMsg = context.getString(2131886941)
                        } catch (ignored: Throwable) {}
                    }
                    viewModel.mutableStatus.value = ErrorResult(errorMsg)
                    return
                }
                // Max spend must cover at least one hour: with a rate of 25, a max spend of 20
                // fails and 25 passes, since equal amounts are allowed.
                if (maxSpendAmount < hourlyRateAmount) {
                    var errorMsg = "Maximum spend must be at least the hourly rate (one hour minimum)"
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            errorMsg = context.getString(2131886645)
                        } catch (ignored: Throwable) {}
                    }
                    viewModel.mutableStatus.value = ErrorResult(errorMsg)
                    return
                }
            } else {
                val budgetMinAmount = CommonUtils.parseAmount(budgetmin)
                val budgetMaxAmount = CommonUtils.parseAmount(budgetmax)
                // Only a parseable minimum is required; its sign is not checked here, so a minimum
                // of zero passes this rule.
                if (budgetMinAmount == null) {
                    var errorMsg = "Budget minimum is required for paid tasks"
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            errorMsg = context.getString(2131886803)
                        } catch (ignored: Throwable) {}
                    }
                    viewModel.mutableStatus.value = ErrorResult(errorMsg)
                    return
                }
                // The maximum is optional: when it does not parse, the range check is skipped;
                // otherwise min 100 with max 80 fails, while max 100 passes.
                if (budgetMaxAmount != null && budgetMaxAmount < budgetMinAmount) {
                    var errorMsg = "Maximum budget can't be less than the minimum"
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            errorMsg = context.getString(2131886802)
                        } catch (ignored: Throwable) {}
                    }
                    viewModel.mutableStatus.value = ErrorResult(errorMsg)
                    return
                }
            }
        }
        val viewModel2 = viewModel
        // Reached only when no rule returned early; the job runs in the view model's scope, so it
        // is cancelled with the view model.
        viewModel2.viewModelScope.launch {
            TaskCreateJob(
                viewModel2,
                taskTitle,
                taskDescription,
                category2,
                areaText,
                taskCity,
                taskRegion,
                taskTime,
                estimatedMinutesText,
                needsTeam,
                isImmediate,
                mode,
                budgetmin,
                budgetmax,
                skillsValue,
                isHourly,
                hourlyRateValue,
                maxSpendValue
            )()
        }
    }
}
