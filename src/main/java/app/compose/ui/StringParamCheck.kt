package app.compose.ui

class StringParamCheck(val kind: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        // Accepts any string and does nothing.
    }

    /**
     * Shared instances. The stored kind is never read by invoke.
     */
    companion object {
        val STRING_CHECK = StringParamCheck(0)
        val STRING_CHECK_ALT = StringParamCheck(1)
    }
}
