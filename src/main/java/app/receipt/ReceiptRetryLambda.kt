/*
 * Invoking it has the owner run loadBlockedUsers through runLoad with its loading and error flows;
 * kind never changes the outcome.
 */
package app.receipt

private class ReceiptRetryLambda(
    private val kind: Int,
    private val owner: BlockedUsersViewModel,
) : () -> Unit {
    override fun invoke() {
        // Both variants start the same load.
        when (kind) {
            0 -> { owner.runLoad(owner._loading, owner._error) { owner.loadBlockedUsers() } }
            else -> { owner.runLoad(owner._loading, owner._error) { owner.loadBlockedUsers() } }
        }
    }
}
