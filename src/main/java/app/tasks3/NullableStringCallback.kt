package app.tasks3

import app.model.AgreementDocument

internal class NullableStringCallback(
    val holder: AgreementDocument,
    val callback: TaskDetailViewModel2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A null agreement id starts nothing, whatever the kind.
        when (kind) {
            0 -> holder.id?.let(callback::startAgreement)
            else -> holder.id?.let(callback::startAgreement)
        }
    }
}
