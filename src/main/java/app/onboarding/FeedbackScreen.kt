/*
 * Collects a feedback form and passes it to FeedbackViewModel.submit, then swaps the whole form
 * for a thank-you view once the view model's success flow turns true. The form fields live in
 * rememberSaveable state, so they survive configuration changes. Submission progress, the error
 * text and success all come from the view model's state flows. While sending is true, every input
 * and the submit button are disabled, so the values cannot change during a request.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Routes "feedback" and "feedback/bug" (type "bug" preselected): the type, subject, message,
 * rating and consent, then a thank-you view whose done button leaves through [onDone].
 */
@Composable
fun FeedbackScreen(initialType: String?, onDone: () -> Unit) {
    val viewModel: FeedbackViewModel = hiltViewModel()
    val submitted by viewModel.successState.collectAsState()
    val sending by viewModel.sendingState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    // A null initialType falls back to "suggestion", one of the four radio keys below. A value
    // outside those keys leaves no radio selected but is still sent as the type on submit.
    var type by rememberSaveable { mutableStateOf(initialType ?: "suggestion") }
    var subject by rememberSaveable { mutableStateOf("") }
    var message by rememberSaveable { mutableStateOf("") }
    // 0 means no star has been chosen. The star buttons only set 1 to 5, so once a star is tapped
    // the rating cannot return to 0 on this screen.
    var rating by rememberSaveable { mutableIntStateOf(0) }
    var consent by rememberSaveable { mutableStateOf(false) }
    // On success the form below is never composed, because the return that follows ends the
    // function after the thank-you column.
    if (submitted) {
        Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(stringResource(2131887116), style = MaterialTheme.typography.titleMedium)
            // The one click runs viewModel.reset first and then onDone.
            Button(onClick = { viewModel.reset(); onDone() }) { Text(stringResource(R.string.feedback_done)) }
        }
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(2131887118), style = MaterialTheme.typography.titleMedium)
        // The keys are fixed; only their labels come from resources.
        listOf("suggestion" to 2131887122, "bug" to 2131887119, "compliment" to 2131887120, "other" to 2131887121).forEach { (key, label) ->
            Row(
                Modifier.fillMaxWidth().selectable(type == key, enabled = !sending) { type = key },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The whole row is the click target through selectable, so the RadioButton takes
                // onClick = null and has no handler of its own. While sending is true, the row
                // ignores taps.
                RadioButton(selected = type == key, onClick = null, enabled = !sending)
                Text(stringResource(label), Modifier.padding(start = 8.dp))
            }
        }
        // The subject is single-line, while the message below shows at least four lines and grows
        // with its text.
        OutlinedTextField(subject, { subject = it }, Modifier.fillMaxWidth(), enabled = !sending, singleLine = true,
            label = { Text(stringResource(R.string.feedback_subject)) })
        OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth(), enabled = !sending, minLines = 4,
            label = { Text(stringResource(R.string.feedback_message)) })
        // One star button for each rating from 1 to 5.
        Row {
            (1..5).forEach { star ->
                TextButton(onClick = { rating = star }, enabled = !sending) { Text(if (star <= rating) "★" else "☆") }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = consent, onCheckedChange = { consent = it }, enabled = !sending)
            Text(stringResource(2131887106), style = MaterialTheme.typography.bodySmall)
        }
        // A null error hides the line; otherwise the view model's text appears in the error colour
        // just above the button.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Only sending disables this button. Empty subject or message, rating 0 and unchecked
        // consent are all passed to submit as they are.
        Button(
            onClick = { viewModel.submit(type, message, consent, subject, rating) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !sending,
        ) {
            // While sending, the spinner replaces the label inside the disabled button.
            if (sending) CircularProgressIndicator() else Text(stringResource(R.string.feedback_submit))
        }
    }
}
