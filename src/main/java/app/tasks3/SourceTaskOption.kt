package app.tasks3

/**
 * Pairs a source task's id with the title shown for it.
 */
internal data class SourceTaskOption(
    val id: String,
    val title: String
)
