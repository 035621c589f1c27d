/*
 * Supplies reusable slot lambdas for lists, snackbars and buttons: a centered full-width progress
 * spinner for a lazy list item, an error-colored snackbar whose body is the message from
 * ActionContent, and a button label.
 */
package app.chat2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens

object ComposeSlotContent {
    /**
     * Typed as a LazyItemScope extension so it fits the content parameter of a lazy list item call
     * directly.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
    /**
     * Error container colors make every snackbar shown through this slot look like an error, and
     * only the message is shown, with no action.
     */
    val dataContent: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer,
        ) {
            ActionContent(data = data)
        }
    }
    /**
     * The RowScope receiver matches the content parameter of Material3 buttons.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_prd))
    }
}
