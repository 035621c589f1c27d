/*
 * Serializable snapshot of every task form field. Most values are held as strings, on/off settings
 * as booleans, and schedule slots and recurring days as lists.
 */
package app.tasks3

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every field in the JSON, and a
 * stored draft that lacks one fails to decode.
 */
@Serializable
data class TaskFormDraft(
    val title: String,
    val description: String,
    val category: String,
    val compMode: String,
    val hourly: Boolean,
    val hourlyRate: String,
    val maxSpend: String,
    val budgetMin: String,
    val budgetMax: String,
    val tradeDescription: String,
    val compCurrency: String,
    val timeWindow: String,
    val estimatedMinutes: String,
    val approxArea: String,
    val teamEnabled: Boolean,
    val isUrgent: Boolean,
    val autoAccept: Boolean,
    val autoAcceptMax: String,
    val autoShareAddress: Boolean,
    val scheduleSlots: List<TaskDraftScheduleSlot>,
    val isRecurring: Boolean,
    val recurringFrequency: String,
    val recurringDays: List<String>,
    val recurringTimeStart: String,
    val recurringTimeEnd: String,
    val recurringDuration: String,
    val helperPreference: String,
)
