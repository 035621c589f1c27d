/*
 * Draws a snackbar host bound to the given SnackbarHostState, which shows that state's queued
 * messages.
 */
package app.post

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
@Composable
internal fun TopBarLambda(
    index: Int,
    scaffoldState: SnackbarHostState
) {
    SnackbarHost(scaffoldState)
}
