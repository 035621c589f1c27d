/*
 * Produces a fresh Compose state holder whose default value is picked by an integer kind, so each
 * caller gets its own state rather than a shared one.
 */
package app.tasks3

import androidx.compose.runtime.mutableStateOf

private class DefaultValueProvider(
    private val kind: Int
) : () -> Any? {
    /**
     * Each call builds a new state, and the held type depends on kind (String, Boolean, a filter
     * enum or an empty list), so callers must cast to the type for their kind; for example, kind
     * 10 gives a state holding "CAD". Kinds outside 0 to 28 fall back to an empty string.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf("all")
        1 -> mutableStateOf(TaskTypeFilter.ALL)
        2 -> mutableStateOf(TaskStatusFilter.ACTIVE)
        3 -> mutableStateOf("")
        4 -> mutableStateOf(false)
        5 -> mutableStateOf("")
        6 -> mutableStateOf(false)
        7 -> mutableStateOf("")
        8 -> mutableStateOf("")
        9 -> mutableStateOf("")
        10 -> mutableStateOf("CAD")
        11 -> mutableStateOf("paid")
        12 -> mutableStateOf(true)
        13 -> mutableStateOf("")
        14 -> mutableStateOf("")
        15 -> mutableStateOf("same")
        16 -> mutableStateOf(true)
        17 -> mutableStateOf("")
        18 -> mutableStateOf(false)
        19 -> mutableStateOf(false)
        20 -> mutableStateOf("")
        21 -> mutableStateOf(emptyList<String>())
        22 -> mutableStateOf("ongoing")
        23 -> mutableStateOf("weekly")
        24 -> mutableStateOf("17:00")
        25 -> mutableStateOf("09:00")
        26 -> mutableStateOf(false)
        27 -> mutableStateOf("flexible")
        28 -> mutableStateOf("")
        else -> mutableStateOf("")
    }
}
