/*
 * Renders one of several small form pieces over two shared MutableState holders, picked by kind:
 * pairs of input fields with different labels and spacing, buttons whose click handlers are
 * StatePairActionLambda instances built from the same two holders, or a plain setter. The field
 * kinds read both holders as Strings, while kinds 2 and 6 read secondState as a Boolean, so each
 * holder must carry the type its kind expects or the cast throws. Only kind 5 reads p1 and p2.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blackbeard2.ActionComposables
import app.blackbeard2.FormComposables
import app.fields.FieldComposables
import app.settings2.SettingsComposables
import app.tasks3.TaskComposables

/**
 * Content shared by two states, chosen by [kind]: pairs of text fields, buttons acting on both
 * states, or a setter that stores two strings into them.
 */
class SearchFieldsLambda(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val kind: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * Every branch returns Unit; a kind not listed, such as 8 or -1, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                Column {
                    // Typing writes straight into firstState, which feeds the field's value on the
                    // next read; the value must be a non-null String or the cast throws.
                    app.ui3.InputField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = OnboardingComposables.firstFieldLabel,
                        singleLine = true,
                    )
                    // Kind 0 separates its fields with an explicit 8 dp Spacer, where kind 1 and
                    // the fallback use spacedBy(8.dp); its second field is not single-line.
                    Spacer(Modifier.height(8.dp))
                    app.ui3.InputField(
                        value = secondState.value as String,
                        onValueChange = { secondState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = OnboardingComposables.secondFieldLabel,
                    )
                }
                return Unit
            }
            2 -> {
                // remember keyed on both holders keeps one click handler across recompositions and
                // builds a new one only when either holder object changes; the button is disabled
                // while secondState holds true.
                app.ui3.Button(
                    onClick = remember(firstState, secondState) { StatePairActionLambda(firstState, secondState, 4) },
                    content = ActionComposables.buttonContent,
                    enabled = !(secondState.value as Boolean),
                )
                return Unit
            }
            3 -> {
                // Kinds 3, 4 and 7 build their handler the same way with codes 12, 14 and 18, but
                // pass no enabled argument, so secondState is not read while rendering.
                app.ui3.Button(
                    onClick = remember(firstState, secondState) { StatePairActionLambda(firstState, secondState, 12) },
                    content = SettingsComposables.firstButtonContent,
                )
                return Unit
            }
            5 -> {
                // Both arguments must be Strings; the first goes to firstState and the second to
                // secondState, and nothing is rendered.
                val agId = p1 as String
                val who = p2 as String
                firstState.value = agId
                secondState.value = who
                return Unit
            }
            6 -> {
                // Same disabling rule as kind 2, with action code 16.
                app.ui3.Button(
                    onClick = remember(firstState, secondState) { StatePairActionLambda(firstState, secondState, 16) },
                    content = TaskComposables.firstButtonContent,
                    enabled = !(secondState.value as Boolean),
                )
                return Unit
            }
            7 -> {
                app.ui3.Button(
                    onClick = remember(firstState, secondState) { StatePairActionLambda(firstState, secondState, 18) },
                    content = TaskComposables.secondButtonContent,
                )
                return Unit
            }
            1 -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    app.ui3.InputField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = FormComposables.firstFieldLabel,
                        singleLine = true,
                    )
                    // In kind 1 both fields are single-line and full width.
                    app.ui3.InputField(
                        value = secondState.value as String,
                        onValueChange = { secondState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = FormComposables.secondFieldLabel,
                        singleLine = true,
                    )
                }
                return Unit
            }
            4 -> {
                app.ui3.Button(
                    onClick = remember(firstState, secondState) { StatePairActionLambda(firstState, secondState, 14) },
                    content = SettingsComposables.secondButtonContent,
                )
                return Unit
            }
            else -> {
                // Fallback fields have no fillMaxWidth modifier, and only the first is
                // single-line.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    app.ui3.InputField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        label = FieldComposables.firstFieldLabel,
                        singleLine = true,
                    )
                    app.ui3.InputField(
                        value = secondState.value as String,
                        onValueChange = { secondState.value = it },
                        label = FieldComposables.secondFieldLabel,
                    )
                }
                return Unit
            }
        }
    }
}
