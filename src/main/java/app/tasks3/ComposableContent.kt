/*
 * Renders one of two composables chosen by kind, casting untyped constructor arguments to the
 * parameter types that composable expects.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.AgreementDocument
import app.signup.ui.PayoutDetails

class ComposableContent(
    private val kind: Int,
    private val item: Any?,
    private val enabled: Any?,
    private val readOnly: Any?,
    private val extra: Any?,
    private val content: Any?,
    private val onChange: Any?,
    private val onAction: Any?,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 renders PayoutDetails for an agreement, and every other kind takes the second
        // branch.
        when (kind) {
            0 -> PayoutDetails(
                item as AgreementDocument,
                enabled as Boolean,
                readOnly as Boolean,
                extra as String,
                content as (AgreementDocument) -> Unit,
                onChange as (String) -> Unit,
                onAction as (String) -> Unit
            )
            else -> androidx.compose.material3.a_2.b(
                item as Modifier,
                enabled as Boolean,
                readOnly as Boolean,
                extra as Y.d5_2,
                content as @Composable () -> Unit,
                onChange as D.l,
                onAction as v0.I_2?
            )
        }
    }
}
