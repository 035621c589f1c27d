/*
 * Value pair of a task id and its display title.
 */
package app.tasks3

data class SourceTaskOption(
    val id: String,
    val title: String
)
