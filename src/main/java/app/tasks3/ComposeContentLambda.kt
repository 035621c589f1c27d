/*
 * Builds composable content and a two-argument callback, both tied to one mutable state, with kind
 * choosing the branch. The composable invoke handles kinds 0 to 4 and 6, and the two-argument
 * invoke writes a value derived from its arguments into the same state.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.support.SupportIcons

class ComposeContentLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // remember(state) keeps one FlagSetterAction across recompositions and rebuilds it
            // only when state changes; kinds 0, 1, 3 and 4 pass 18, 23, 25 and 27.
            0 -> Y.J3_2.j(
            onClick = remember(state) { FlagSetterAction(state, 18) },
            content = keyBg,
            )
            1 -> Y.J3_2.j(
            onClick = remember(state) { FlagSetterAction(state, 23) },
            content = SupportIcons.b,
            )
            // state.value must hold a String here; a value of any other type, or null, throws at
            // the cast.
            2 -> Y.x3_2.b(
            value = state.value as String,
            onValueChange = remember(state) { StateSetterLambda(state, 7) },
            label = SupportIcons.d,
            singleLine = true,
            )
            3 -> Y.J3_2.j(
            onClick = remember(state) { FlagSetterAction(state, 25) },
            content = SupportIcons.f,
            )
            4 -> Y.J3_2.j(
            onClick = remember(state) { FlagSetterAction(state, 27) },
            content = SupportIcons.i,
            )
            6 -> {
            // Text is shown only when the stored value is not blank
            if (!(state.value as CharSequence).isBlank()) {
                Y.F5_2.b(state.value as String)
            }
            }
        }
    }

    // Stores the value computed from the two bounds in the state
    operator fun invoke(first: k1.k, second: k1.k) {
        when (kind) {
            // Both branches make the same call, so kind does not change what this method stores.
            5 -> state.value = Y.p2_2.c(first, second)
            else -> state.value = Y.p2_2.c(first, second)
        }
    }
}
