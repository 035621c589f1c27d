/*
 * A no-argument callback that, each time it is invoked, writes the captured document into the
 * given Compose state.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import app.model.OfferDocument

internal class StateAssigner(
    private val document: OfferDocument,
    private val state: MutableState<OfferDocument?>,
) : () -> Unit {
    override operator fun invoke() {
        state.value = document
    }
}
