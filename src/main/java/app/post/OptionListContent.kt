/*
 * Draws a titled column of selectable rows, one per option pair, followed by a call to x3_2.b
 * bound to customOption. The two public constructors differ only in parameter order, and that
 * order picks variant 0 or 1. The variant decides the title string, the handler classes, the
 * label, whether a placeholder is passed and the minimum line count. The private primary
 * constructor keeps any other variant from being built. Each row compares its key with
 * selectedOption to mark itself selected, and both the row and its radio button get a
 * SetStringAction built from that key and state.
 */
package app.post

import Y.x3_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding.SetStringAction
import app.auth.StateUpdater
import app.tasks3.StateKeys
import app.tasks3.StateSetterLambda

/**
 * Renders a titled list of radio-button options followed by a multi-line text field.
 *
 * @param options Pairs of option key and displayed label.
 * @param selectedOption State holding the key of the selected option.
 * @param customOption State holding the text of the text field.
 */
internal class OptionListContent private constructor(
    private val variant: Int,
    private val options: List<Pair<String, String>>,
    private val selectedOption: MutableState<String>,
    private val customOption: MutableState<String>
) : @Composable () -> Unit {

    constructor(
        options: List<Pair<String, String>>,
        selectedOption: MutableState<String>,
        customOption: MutableState<String>
    ) : this(0, options, selectedOption, customOption)

    constructor(
        customOption: MutableState<String>,
        options: List<Pair<String, String>>,
        selectedOption: MutableState<String>
    ) : this(1, options, selectedOption, customOption)

    @Composable
    override fun invoke() {
        // Any value other than 0 goes to the second branch, and only the second constructor
        // reaches it.
        when (variant) {
            0 -> {
                // Outer spacing of 12dp separates the title, the option list and the x3_2.b call,
                // and options sit 4dp apart.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(text = stringResource(2131886607), style = MaterialTheme.typography.titleMedium)
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Each Pair splits into a key and a shown label, and only the key is
                        // compared with selectedOption, so two options sharing a key are both
                        // marked selected. An empty list leaves only the title and the x3_2.b
                        // call.
                        options.forEach { (option, label) ->
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clickable(onClick = SetStringAction(option, selectedOption, 6))
                                    .padding(vertical = 6.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The row and the radio button get separate SetStringAction
                                // instances with the same key and state, and selected is
                                // recomputed from the state on each recomposition.
                                RadioButton(selected = selectedOption.value == option, onClick = SetStringAction(option, selectedOption, 7), enabled = true)
                                Text(text = label, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                    // Variant 0 passes no placeholder and asks for at least 2 lines; the value
                    // comes from customOption and changes go to a StateUpdater bound to it.
                    x3_2.b(
                        value = customOption.value,
                        onValueChange = StateUpdater(customOption, 23),
                        modifier = Modifier.fillMaxWidth(),
                        label = PostComposableSingletons.customOptionLabel,
                        minLines = 2
                    )
                }
            }

            else -> {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(text = stringResource(2131889396), style = MaterialTheme.typography.titleMedium)
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        options.forEach { (option, label) ->
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clickable(onClick = SetStringAction(option, selectedOption, 25))
                                    .padding(vertical = 6.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RadioButton(selected = selectedOption.value == option, onClick = SetStringAction(option, selectedOption, 26), enabled = true)
                                Text(text = label, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                    // Unlike variant 0, this call adds a placeholder, takes its label and
                    // placeholder from StateKeys, hands changes to StateSetterLambda and asks for
                    // at least 3 lines.
                    x3_2.b(
                        value = customOption.value,
                        onValueChange = StateSetterLambda(customOption, 2),
                        modifier = Modifier.fillMaxWidth(),
                        label = StateKeys.keyH,
                        placeholder = StateKeys.keyI,
                        minLines = 3
                    )
                }
            }
        }
    }
}
