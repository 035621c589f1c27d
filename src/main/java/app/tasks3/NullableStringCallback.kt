package app.tasks3

import app.model.AgreementDocument

private class NullableStringCallback(
    val holder: AgreementDocument,
    val callback: TaskDetailViewModel2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A null agreementId starts nothing, whatever the kind.
        when (kind) {
            0 -> holder.agreementId?.let(callback::startAgreement)
            else -> holder.agreementId?.let(callback::startAgreement)
        }
    }
}
