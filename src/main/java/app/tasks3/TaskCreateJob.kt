/*
 * Builds the JSON body for a new task from form strings and the owner's current photo list, then
 * sends it through createTask. Progress is reported by writing a start event, then an end event or
 * an ErrorResult, into the owner's loadingEvents. Text fields are trimmed, and compMode decides
 * which pricing keys are added.
 */
package app.tasks3

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.util.parseAmount
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private class TaskCreateJob(
    private val owner: TaskFormViewModel,
    private val title: String,
    private val description: String,
    private val category: String,
    private val approxArea: String,
    private val city: String,
    private val region: String,
    private val timeWindow: String,
    private val estimatedMinutes: String,
    private val teamEnabled: Boolean,
    private val urgent: Boolean,
    private val compMode: String,
    private val budgetMin: String,
    private val budgetMax: String,
    private val trade: String,
    private val hourly: Boolean,
    private val hourlyRate: String,
    private val maxSpend: String,
) {
    suspend fun submit() {
        owner.loadingEvents.value = LoadingStartEvent
        val photos = owner.photoState.value
        val body = buildJsonObject {
            // A blank title leaves the key out entirely, while the other text fields are always
            // sent, even when empty after trimming.
            if (!title.isBlank()) put("title", title.trim())
            put("description", description.trim())
            put("category", category.trim())
            put("approx_area", approxArea.trim())
            put("city", city.trim())
            put("region", region.trim())
            if (timeWindow.isNotBlank()) put("time_window", timeWindow)
            // Non-numeric input such as "abc" or "15.5" gives null, so estimated_minutes is left
            // out; "45" sends 45.
            val minutes = estimatedMinutes.toIntOrNull()
            if (minutes != null) put("estimated_minutes", minutes)
            // Team mode is forced off for paid hourly tasks: teamEnabled true with compMode "paid"
            // and hourly true sends false.
            put("team_enabled", teamEnabled && !(compMode == "paid" && hourly))
            put("is_urgent", urgent)
            put("photos", JsonArray(photos.map<String, JsonElement> { photo -> JsonPrimitive(photo) }))
            // An unrecognised compMode adds no comp_mode or pricing keys; "payitforward" is sent
            // as comp_mode "free".
            when (compMode) {
                "payitforward" -> put("comp_mode", "free")
                "trade" -> {
                    put("comp_mode", "trade")
                    put("trade", trade.trim())
                }
                "paid" -> {
                    if (hourly) {
                        put("comp_mode", "fixed")
                        put("pricing_type", "hourly")
                        put("billing_mode", "post_completion")
                        // Amounts for which parseAmount returns null are omitted, so an hourly
                        // task may go out without amount or max_spend.
                        parseAmount(hourlyRate)?.let { put("amount", it) }
                        parseAmount(maxSpend)?.let { put("max_spend", it) }
                    } else {
                        put("comp_mode", "budget")
                        put("pricing_type", "fixed")
                        parseAmount(budgetMin)?.let { put("budget_min", it) }
                        parseAmount(budgetMax)?.let { put("budget_max", it) }
                    }
                }
            }
        }
        ApiErrorMapper.safeCall {
            owner.tasksApi.createTask(body)
        }.onSuccess {
            owner.loadingEvents.value = LoadingEndEvent
        }.onFailure { error ->
            owner.loadingEvents.value = ErrorResult(
                error.message ?: run {
                    // A failure with no message falls back to a string resource when a context is
                    // available, otherwise to the plain default.
                    val context = AppContextHolder.context
                    var fallback = "Failed"
                    if (context != null) {
                        try {
                            fallback = context.getString(2131886849)
                        } catch (ignored: Throwable) {
                        }
                    }
                    fallback
                }
            )
        }
    }
}
