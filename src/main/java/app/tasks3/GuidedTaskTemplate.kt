/*
 * Immutable record of a named template; every field except id and name is nullable.
 */
package app.tasks3

internal data class GuidedTaskTemplate(
    val id: String,
    val name: String,
    val description: String?,
    val category: String?,
    val defaultTitle: String?,
    val defaultDescription: String?,
    val defaultBudget: Double?,
    val defaultCurrency: String?,
    val estimatedMinutes: Int?,
)
