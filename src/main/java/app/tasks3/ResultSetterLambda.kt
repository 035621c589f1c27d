/*
 * A zero-argument callback that stores CompleteState (kind 0) or CancelAgreement (any other kind)
 * for the document's agreementId; a null id leaves the state untouched.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import app.model.AgreementDocument
import app.ui.compose3.ZeroArgFunction

class ResultSetterLambda(
    private val response: AgreementDocument,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : ZeroArgFunction {
    override fun invoke() {
        when (kind) {
            0 -> response.agreementId?.let {
            state.value = CompleteState(it)
            }
            else -> response.agreementId?.let {
            state.value = CancelAgreement(it)
            }
        }
        return Unit
    }
}
