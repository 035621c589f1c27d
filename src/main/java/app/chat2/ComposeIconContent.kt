/*
 * Holds ready-made composable slot lambdas for two icons, a label and a fixed-size spacer, so
 * callers can pass them as content parameters without building new lambdas. Each is a stored val
 * created once with the object, while its string resources are still read at composition time.
 */
package app.chat2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.ScreenHelpers

object ComposeIconContent {
    val imageIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Image,
            contentDescription = stringResource(R.string.action_forms),
        )
    }
    /**
     * Draws the close icon from ScreenHelpers, not text, with its description taken from string
     * resources.
     */
    val captionText: @Composable () -> Unit = {
        Icon(
            imageVector = ScreenHelpers.getCloseIcon(),
            contentDescription = stringResource(R.string.desc_amex),
        )
    }
    val labelText: @Composable () -> Unit = {
        Text(stringResource(R.string.text_label))
    }
    /**
     * Fixed gap 3 dp wide and 32 dp tall.
     */
    val spacer: @Composable () -> Unit = { Spacer(Modifier.width(3.dp).height(32.dp)) }
}
