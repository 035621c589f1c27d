/*
 * List item state naming an agreement to cancel, with compact toString.
 */
package app.tasks3

data class CancelAgreement(
    val agreementId: String,
) : ListItemState {
    override fun toString(): String = "Cancel(agreementId=$agreementId)"
}
