/*
 * Holds button labels as composable lambdas with a RowScope receiver, so each can be passed as the
 * content of a Material3 button row. Each lambda draws a single Text whose string is looked up
 * from resources when it is composed.
 */
package app.booking.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonContent {
    val outlinedButtonPrimary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.signup))
    }

    val buttonPrimary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.booking))
    }

    /**
     * Takes a raw integer resource id instead of an R.string reference; outlinedButtonSecondary
     * passes the same id, so both show one label.
     */
    val buttonSecondary: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886672))
    }

    val buttonTertiary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.user))
    }

    val outlinedButtonSecondary: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886672))
    }

    val outlinedButtonTertiary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.bookings))
    }

    val buttonQuaternary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.passers))
    }

    /**
     * The only label that sets a color, read from the current MaterialTheme primary; its text
     * matches buttonQuaternary.
     */
    val textButtonPrimary: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.passers),
            color = MaterialTheme.colorScheme.primary
        )
    }

    val textButtonSecondary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.signup))
    }

    val buttonQuinary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.admin))
    }
}
