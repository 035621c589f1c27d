/*
 * Reloads the owner's transactions; every arity value leads to the same loadTransactions call.
 */
package app.settings

class RefreshAction(
    private val owner: TransactionsViewModel,
    private val arity: Int,
) : () -> Unit {
    override fun invoke() {
        when (arity) {
            0 -> {
                owner.loadTransactions()
            }
            else -> {
                owner.loadTransactions()
            }
        }
    }
}
