/*
 * Provides one callback class that writes into a single MutableState, with kind choosing how the
 * incoming value is cast, trimmed or converted. Kind 8 works the other way: it reads the state to
 * set an accessibility stateDescription.
 */
package app.tasks3

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Codes 0 to 9 each have a branch, and any other code treats the value as an IntSize.
        when (this.kind) {
            0 -> {
                val it = value as String
                this.state.value = it
            }
            1 -> {
                val it = value as String
                this.state.value = it
            }
            2 -> {
                val it = value as String
                // Text is capped at 2000 characters, and shorter input is stored unchanged.
                this.state.value = it.take(2000)
            }
            3 -> {
                val it = value as List<*>
                // Keeps at most the first five list elements.
                this.state.value = it.take(5)
            }
            4 -> {
                val it = value
                this.state.value = it
            }
            5 -> {
                val it = value as String
                this.state.value = it
            }
            6 -> {
                val it = value as String
                this.state.value = it
            }
            7 -> {
                val it = value as String
                this.state.value = it
            }
            8 -> {
                val it = value as SemanticsPropertyReceiver
                val valueNow = this.state.value as String
                // A blank state leaves stateDescription unset, and a non-String state throws at
                // the cast.
                if (!valueNow.isBlank()) {
                    it.stateDescription = valueNow
                }
            }
            9 -> {
                val it = value
                this.state.value = it
            }
            else -> {
                // Measured height in pixels converted to dp.
                val px = (value as IntSize).height / Resources.getSystem().displayMetrics.density
                // For example, a height of 300 px at system density 2.0 stores 150 dp. The density
                // comes from the system Resources rather than from the composition.
                this.state.value = Dp(px)
            }
        }
    }
}
