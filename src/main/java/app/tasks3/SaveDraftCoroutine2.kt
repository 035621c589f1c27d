/*
 * Coroutine body that animates the form back to its top only when translation holds non-blank
 * text. When the value is null, empty or only whitespace, the scroll position is left alone.
 */
package app.tasks3

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SaveDraftCoroutine(
    val scrollState: ScrollState,
    val translation: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = translation.value
        if (value != null && !value.isBlank()) {
            // Bring the top of the form back into view.
            scrollState.animateScrollTo(0)
        }
    }
}
