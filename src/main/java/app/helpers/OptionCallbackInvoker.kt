package app.helpers

/**
 * Wraps an action and its option as a zero-argument callback. Kind does not change what runs.
 */
class OptionCallbackInvoker(
    private val action: (HelperSortOption) -> Unit,
    private val option: HelperSortOption,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both kinds forward the option; one is used for the row click, the other for the radio button.
        when (kind) {
            0 -> action(option)
            else -> action(option)
        }
    }
}
