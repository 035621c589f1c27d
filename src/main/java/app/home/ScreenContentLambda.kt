/*
 * Keeps four composable lambdas for the home screen: a logo with a one-line title, a close icon
 * tinted for primary-container content, a plain text label and a forward arrow. As object fields,
 * each is created once and passed as the same instance wherever a slot takes a no-argument
 * composable.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens

internal object HomeScreenContent {
    // Logo image followed by a single-line title.
    val logoTitle: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The logo is fixed at 32 dp and has its own content description; the spacer uses the
            // shared item spacing.
            Image(
                painter = painterResource(2131165322),
                contentDescription = stringResource(2131886220),
                modifier = Modifier.size(32.dp)
            )
            Spacer(Modifier.width(Dimens.itemSpacing))
            // With wrapping off, a title longer than the row is cut off by Text's default clip
            // overflow instead of moving to a second line.
            Text(
                stringResource(2131886180),
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }

    val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = stringResource(2131886459),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }

    val labelText: @Composable () -> Unit = {
        Text(stringResource(2131887479))
    }

    /**
     * The auto-mirrored arrow flips to point left in right-to-left layouts.
     */
    val forwardIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(2131887478),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
