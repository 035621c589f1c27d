/*
 * Builds the task card as a column of buttons, each shown or hidden by a flag or by the task's
 * status string. Running tasks get an action button, and a positive count with a handler adds a
 * count button. closeEnabled adds a button wired to icon, and status "open" adds a close button
 * whose click only opens a confirmation dialog. Finished statuses add a final button. Preview mode
 * disables every button except the running and count buttons. onClose is handed only to the
 * dialog's confirm button.
 */
package app.tasks3

import Y.J3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.TaskDocument

/**
 * Content of the task card: a heading, the optional action buttons and, for open tasks,
 * a close button that asks for confirmation in a dialog.
 */
@Composable
fun F.B_2.TelbetecCardContent(
    isRunning: Boolean,
    onTask: () -> Unit,
    count: Int,
    errorMessage: (() -> Unit)?,
    closeEnabled: Boolean,
    isPreviewMode: Boolean,
    icon: () -> Unit,
    task: TaskDocument,
    actionHandler: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(R.string.warrant_close_title),
            style = MaterialTheme.typography.h,
        )

        if (isRunning) {
            J3_2.b(
                onClick = onTask,
                modifier = Modifier.fillMaxWidth(1f),
                content = TelbetecCardSlots.taskButtonContent,
            )
        }
        // Both checks are needed: a count of 0 hides the button even when a handler is given, and
        // a null handler hides it even with a count of 3, because onClick requires a non-null
        // function.
        if (count > 0 && errorMessage != null) {
            J3_2.h(
                onClick = errorMessage,
                modifier = Modifier.fillMaxWidth(1f),
                content = { ActionCountLabel(count) },
            )
        }
        // The parameter named icon serves as this button's click handler.
        if (closeEnabled) {
            J3_2.h(
                onClick = icon,
                modifier = Modifier.fillMaxWidth(1f),
                enabled = !isPreviewMode,
                content = TelbetecCardSlots.iconButtonContent,
            )
        }

        // This is an exact, case-sensitive match, so "Open" would not show the close button.
        if (task.status == "open") {
            // Whether the close confirmation dialog is shown
            var closeButtonVisible = remember { mutableStateOf(false) }

            J3_2.h(
                onClick = { closeButtonVisible.value = true },
                modifier = Modifier.fillMaxWidth(1f),
                enabled = !isPreviewMode,
                content = TelbetecCardSlots.closeButtonContent,
            )

            // The same MutableState is passed to both dialog buttons so that either one can hide
            // the dialog.
            if (closeButtonVisible.value) {
                // A dismiss request, such as a back press or an outside tap, only hides the dialog
                // and never calls onClose.
                AlertDialog(
                    onDismissRequest = { closeButtonVisible.value = false },
                    confirmButton = { CloseConfirmButton(onConfirm = onClose, showDialog = closeButtonVisible) },
                    dismissButton = { CloseDismissButton(showDialog = closeButtonVisible) },
                    title = TelbetecCardSlots.closeDialogTitle,
                    text = TelbetecCardSlots.closeDialogText,
                )
            }
        }

        // "open" is not in this list, so the close button and the finished button never appear
        // together. A status that matches neither, for example "pending", shows neither button.
        if (task.status in listOf("cancelled", "closed", "expired", "completed")) {
            J3_2.b(
                onClick = actionHandler,
                modifier = Modifier.fillMaxWidth(1f),
                enabled = !isPreviewMode,
                content = TelbetecCardSlots.finishedButtonContent,
            )
        }
    }
}
