/*
 * Provides four reusable row contents as preset instances of one class that chooses what to draw
 * from an integer. A caller passes one of the companion instances wherever content for a RowScope
 * is expected. Each call to invoke then draws an icon with a label, or a tinted background,
 * depending on switchingField. The field is read-only and set only at construction, so an instance
 * draws the same content every time it is invoked.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.signup.ui.SignUpUiUtils
import app.ui2.ComposeUiUtils
import app.theme.Dimens
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import kotlin.jvm.internal.Lambda

// Shared row-scoped contents for buttons and the swipe background; switchingField selects which one is drawn.
class ButtonLambda(arity: Int, @JvmField val switchingField: Int) : Lambda<Unit>(arity), @Composable (RowScope) -> Unit {

    /**
     * Each instance is built once with the same arity and a distinct switchingField from 0 to 3,
     * and 0 and 2 draw identical content.
     */
    companion object {
        @JvmField val buttonContent0 = ButtonLambda(3, 0)
        @JvmField val buttonContent1 = ButtonLambda(3, 1)
        @JvmField val buttonContent2 = ButtonLambda(3, 2)
        @JvmField val buttonContent3 = ButtonLambda(3, 3)
    }

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Only 0, 1 and 2 have their own cases, so 3 and any other value fall to else and draw the
        // swipe background.
        when (switchingField) {
            0, 2 -> {
                // The description is null because the Text beside it already gives the label for
                // accessibility.
                Icon(
                    SignUpUiUtils.getArrowBackIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                // This gap is fixed at 6 dp, while the send case reads Dimens.spacing, so changing
                // the theme spacing moves only the send label.
                Spacer(Modifier.width(6.dp))
                Text(text = stringResource(R.string.action_close))
            }

            1 -> {
                Icon(
                    SignUpUiUtils.getSendIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(Dimens.spacing))
                Text(text = stringResource(R.string.compose_action_send))
            }

            else -> {
                // fillMaxSize paints errorContainer over the whole area the caller gives. The icon
                // stays centred, and the 20 dp horizontal padding keeps it away from the edges
                // when that area is narrow.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.errorContainer, RectangleShape)
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This icon carries its own description because no text label sits next to it.
                    // It reuses the archive action string.
                    Icon(
                        ComposeUiUtils.getDeleteIcon(),
                        contentDescription = stringResource(R.string.swipe_action_archive),
                        tint = MaterialTheme.colorScheme.onErrorContainer
                    )
                }
            }
        }
    }
}
