/*
 * Shows a button that submits the review form through case 0 of FormLambda. It passes the view
 * model and the form states in the order that case reads them. The button is disabled while
 * expandedState is true.
 */
package app.onboarding

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Composable
fun FormSectionContent(
    expandedState: MutableState<Boolean>,
    viewModel: TrustViewModel,
    nameState: MutableState<String?>,
    emailState: MutableState<String>,
    phoneState: MutableIntState,
    stateState: MutableIntState,
    addressState: MutableIntState,
    cityState: MutableIntState,
    stateCodeState: MutableIntState
) {
    val isNotExpanded = !expandedState.value
    Button(
        onClick = FormLambda(0, viewModel, nameState, emailState, phoneState, stateState, addressState, cityState, stateCodeState),
        enabled = isNotExpanded
    ) {
        SubmitButtonContent(expandedState)
    }
}
