/*
 * Immutable state marking a list item complete for one agreement.
 */
package app.tasks3

data class CompleteState(
    val agreementId: String
) : ListItemState {
    override fun toString(): String = "Complete(agreementId=$agreementId)"
}
