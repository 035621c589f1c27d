/*
 * Shows a snackbar's message text and a close icon button that dismisses that snackbar; the click
 * lambda is remembered per SnackbarData, so recomposing with the same data reuses it.
 */
package app.chat2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ActionContent(data: SnackbarData) {
    Text(data.visuals.message)
}

@Composable
fun ActionButton(data: SnackbarData) {
    IconButton(
        onClick = remember(data) { { data.dismiss() } },
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
