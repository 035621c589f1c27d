/*
 * Builds the action area of the helper profile top bar. HelperProfileTopBar hands its state
 * holders to AppTopBar, and RequestStatusContent draws a control for the friend request status, a
 * save button and, once a profile is present, an overflow menu. Clicks go through ScreenActions
 * with a numeric action code, so what each button does is decided in that class, not here.
 */
package app.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.HelperProfile

/**
 * The same errorSnackbarMessage holder feeds both the title and the menu check.
 * RequestStatusContent reads requestStatus and that holder only as State, while the snackbar and
 * pending-id holders stay mutable.
 */
@Composable
internal fun HelperProfileTopBar(
    errorSnackbarMessage: MutableState<HelperProfile?>,
    requestStatus: MutableState<String>,
    viewModel: HelperProfileViewModel,
    showSuccessSnackbar: MutableState<Boolean>,
    pendingRequestId: MutableState<String?>
) {
    AppTopBar(
        title = { HelperProfileTitle(errorSnackbarMessage) },
        actions = {
            RequestStatusContent(
                requestStatus,
                viewModel,
                showSuccessSnackbar,
                errorSnackbarMessage,
                pendingRequestId
            )
        },
    )
}

@Composable
internal fun RequestStatusContent(
    requestStatus: State<String>,
    viewModel: HelperProfileViewModel,
    showSuccessSnackbar: MutableState<Boolean>,
    errorSnackbarMessage: State<HelperProfile?>,
    pendingRequestId: MutableState<String?>
) {
    // A status other than these four strings draws nothing here, but the save and menu buttons
    // below still appear. For example, "none" shows a button for action 0, which sends a request
    // only when currentHelperId is not blank.
    when (requestStatus.value) {
        "none" -> {
            TextButton(
                onClick = ScreenActions(viewModel, 0),
            ) {
                Text(text = stringResource(R.string.helper_profile_send_request))
            }
        }
        "pending_outgoing" -> Text(
            text = stringResource(R.string.helper_profile_request_pending),
            modifier = Modifier.padding(horizontal = 12.dp),
            style = MaterialTheme.typography.labelMedium,
        )
        "pending_incoming" -> TextButton(
            onClick = ScreenActions(viewModel, 1),
        ) {
            Text(text = stringResource(R.string.helper_profile_accept_request))
        }
        "friend" -> Text(
            text = stringResource(R.string.helper_profile_already_friends),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
        )
    }

    // Shown for every status; action 2 launches SaveHelperCoroutine.
    IconButton(onClick = ScreenActions(viewModel, 2)) {
        SaveHelperIcon(showSuccessSnackbar)
    }

    // The overflow menu is only offered once the profile is loaded.
    if (errorSnackbarMessage.value != null) {
        // remember keeps the open flag across recompositions. If the profile becomes null, this
        // block leaves composition and the flag starts closed again the next time.
        val menuExpanded = remember { mutableStateOf(false) }
        Box {
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
            ) {
                // The items get the mutable menu flag as well as pendingRequestId.
                HelperProfileMenuItems(pendingRequestId, menuExpanded)
            }
        }
    }

}
