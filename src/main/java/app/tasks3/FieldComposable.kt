/*
 * Stores ten rendering arguments as private fields, so a later call with no arguments can render
 * FieldComposable. The fields are passed back positionally in constructor order, and reordering
 * either list would feed arguments to the wrong parameters. The four provider lambdas all return
 * Unit.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tasks3.FieldComposable
import model.FormFieldState

// Re-invokes the form field composable with the captured arguments.
internal class FieldComposableLambda(
    private val fieldState: FormFieldState,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val showLabel: Boolean,
    private val showError: Boolean,
    private val labelProvider: () -> Unit,
    private val valueProvider: () -> Unit,
    private val dateProvider: () -> Unit,
    private val timeProvider: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        FieldComposable(
            fieldState,
            enabled,
            readOnly,
            showLabel,
            showError,
            labelProvider,
            valueProvider,
            dateProvider,
            timeProvider,
            modifier,
        )
    }
}
