/*
 * Supplies fresh Compose state holders as initializers, one kind per companion instance: false, an
 * empty string for three kinds, the string "all", or an int state of 0. The private constructor
 * fixes the kind, and each invoke creates a new holder rather than returning a shared one.
 */
package app.onboarding

internal class InitialStateFactory private constructor(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> androidx.compose.runtime.mutableStateOf(false)
        1 -> androidx.compose.runtime.mutableStateOf("")
        2 -> androidx.compose.runtime.mutableStateOf("")
        3 -> androidx.compose.runtime.mutableStateOf("")
        4 -> androidx.compose.runtime.mutableStateOf("all")
        else -> androidx.compose.runtime.mutableIntStateOf(0)
    }

    companion object {
        val falseValue = InitialStateFactory(0)
        val emptyText = InitialStateFactory(1)
        val emptyDetail = InitialStateFactory(2)
        val emptyLabel = InitialStateFactory(3)
        val allFilter = InitialStateFactory(4)
        val defaultState = InitialStateFactory(5)
    }
}
