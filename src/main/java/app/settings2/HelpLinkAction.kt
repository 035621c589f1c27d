package app.settings2

/**
 * Maps each index to a fixed destination for onSelect. Any index above 11 selects "help", the same
 * as index 1.
 */
class HelpLinkAction(private val index: Int, private val onSelect: (Any?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> onSelect("support")
            1 -> onSelect("help")
            2 -> onSelect("support-tickets")
            3 -> onSelect("feedback")
            4 -> onSelect("terms")
            5 -> onSelect("privacy-policy")
            6 -> onSelect("payments-policy")
            // Cases 7 and 8 passed an obfuscated class of the tree, which no built code has.
            9 -> onSelect(false)
            10 -> onSelect("create-task?description={description}")
            11 -> onSelect("neighborhood")
            else -> onSelect("help")
        }
    }
}
