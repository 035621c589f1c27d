/*
 * Draws the message screen: folder chips with a refresh action, a title row with jot and send
 * buttons, and the recipient, subject and body fields. The field text lives in three MutableStates
 * owned by the caller; the fields write to them on each edit and the send button reads them. The
 * other inputs are plain values, so sending, error and folder changes appear only when the caller
 * builds a new instance and recomposes. Every click is passed back through a callback, and this
 * class changes no state except the field text.
 */
package app.compose

import app.theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The recipient check, the send outcome and the unread count arrive ready-made from the caller, so
 * this class only shows them.
 */
class MessageTabsContent(
    private val selectedFolder: String,
    private val onFolderChange: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val unreadCount: Int,
    private val onCompose: () -> Unit,
    private val onSubmit: (String, String, String) -> Unit,
    private val queryState: MutableState<String>,
    private val subjectState: MutableState<String>,
    private val bodyState: MutableState<String>,
    private val isSending: Boolean,
    private val isRecipientInvalid: Boolean,
    private val errorMessage: String?,
    private val isSuccess: Boolean
) {
    /**
     * The caller's padding goes on the outer column before anything else is laid out.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Each of these flags matches one folder name exactly. Any other folder string leaves all
        // three chips unselected.
        val isInbox = selectedFolder == "inbox"
        val isSent = selectedFolder == "sent"
        val isDrafts = selectedFolder == "drafts"
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Folder chips and refresh action
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.headerPadding, vertical = Dimens.smallSpacing), horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing), verticalAlignment = Alignment.CenterVertically) {
                // The count appears only when it is positive. For example, 3 unread gives "inbox
                // (3)", while 0 or a negative count gives plain "inbox".
                FilterChip(selected = isInbox, onClick = { onFolderChange("inbox") }, label = { Text(text = if (unreadCount > 0) "inbox ($unreadCount)" else "inbox") })
                FilterChip(selected = isSent, onClick = { onFolderChange("sent") }, label = { Text(text = "sent") })
                FilterChip(selected = isDrafts, onClick = { onFolderChange("drafts") }, label = { Text(text = "drafts") })
                // The weighted spacer pushes the refresh button to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onRetry) {
                    Text(text = "refresh")
                }
            }
            // Title row with the send action
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.tinySpacing), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onCompose, contentPadding = PaddingValues(0.dp)) {
                    Text(text = "jot")
                }
                // Spacers of equal weight on both sides centre the title between the jot button
                // and the send button.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = stringResource(2131886729), style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.weight(1f))
                // Send is enabled only when nothing is sending, the recipient is not flagged
                // invalid and no field is blank. isBlank treats input made only of whitespace,
                // such as "  ", as empty. The three values are read when the button is clicked,
                // not when the screen is composed.
                Button(onClick = { onSubmit(queryState.value, subjectState.value, bodyState.value) }, enabled = !isSending && !queryState.value.isBlank() && !isRecipientInvalid && !subjectState.value.isBlank() && !bodyState.value.isBlank()) {
                    // While sending, a spinner replaces the label, and the same flag also disables
                    // the button.
                    if (isSending) {
                        CircularProgressIndicator()
                    } else {
                        Text(text = "send")
                    }
                }
            }
            // imePadding keeps the fields clear of the on-screen keyboard.
            Column(modifier = Modifier.fillMaxWidth().imePadding().padding(horizontal = Dimens.screenPadding, vertical = Dimens.smallSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.fieldSpacing)) {
                // The caller's flag alone drives both the hint and the error outline. The email
                // keyboard type changes only the soft keyboard, not which text is accepted.
                OutlinedTextField(value = queryState.value, onValueChange = { queryState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(text = "to") }, supportingText = if (isRecipientInvalid) { { Text(text = "invalid address") } } else null, isError = isRecipientInvalid, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), singleLine = true)
                OutlinedTextField(value = subjectState.value, onValueChange = { subjectState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(text = "subject") }, singleLine = true)
                OutlinedTextField(value = bodyState.value, onValueChange = { bodyState.value = it }, modifier = Modifier.fillMaxWidth().imePadding(), label = { Text(text = "message") })
                // This message works as a status line. It is drawn in the primary colour when
                // isSuccess is true and in the error colour otherwise, and a null message shows
                // nothing.
                errorMessage?.let { err ->
                    Text(text = err, color = if (isSuccess) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
