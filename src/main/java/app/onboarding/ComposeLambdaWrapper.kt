/*
 * Wraps a branch index and untyped arguments so one call site can render an action row, shared
 * location content or date validation text.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.share.SharedLocation
import app.util.DateValidation

// Calls one of three composables, chosen by switchId.
class ComposeLambdaWrapper(
    private val switchId: Int,
    private val timeMillis: Long,
    private val flags: Int,
    private val value: Any,
    private val extra: Any?
) {
    /**
     * The casts are unchecked, so value and extra must match the chosen branch or composition
     * throws ClassCastException. For example, switchId 1 needs a SharedLocation and a Modifier.
     */
    @Composable
    operator fun invoke() {
        when (switchId) {
            0 -> ActionRow(
                value as () -> Unit, timeMillis, (extra as NeighborhoodViewModel)
            )

            1 -> ShareLocationContent(
                value as SharedLocation,
                extra as Modifier,
                timeMillis
            )

            else -> DateValidation.ValidationText(value as String, timeMillis, extra as Modifier)
        }
    }
}
