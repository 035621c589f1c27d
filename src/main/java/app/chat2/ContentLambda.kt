/*
 * Renders one of sixteen button-style composables, picked by variant, and each one runs the shared
 * content callback when clicked. The same instance also works as a horizontal drag handler that
 * calls content once a gesture has moved far enough. Content and onDrag share only content and
 * variant. The three drag fields are mutable instance state, so one instance tracks a single
 * gesture across successive onDrag calls.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton as MaterialIconButton
import androidx.compose.material.MaterialTheme as MaterialLegacyTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.alert.AlertLambdas
import app.alert.DialogLambdas
import app.alert.IconLambdas
import app.billing.BillingLambdas
import app.payment.ui.PaymentFabLambdas
import app.payment.ui.PaymentLambdas
import app.polling.PollingIcons
import app.post.StyleKeysD
import app.support.SupportLambdas
import app.tasks3.StateKeysD
import app.theme.Dimens
import app.ui.common.IconWithHint

class ContentLambda(
    private val content: () -> Unit,
    private val variant: Int,
) {
    @Composable
    fun Content() {
        // Any variant outside 0–15, including 16, draws nothing. So a leftward-drag instance adds
        // no UI of its own.
        when (variant) {
            // Variant 0 is a padded row where the weighted label takes whatever width the trailing
            // text button leaves.
            0 -> Row(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.send),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodySmall,
                )
                TextButton(onClick = content, content = ChatLambdas.actionContent)
            }
            1 -> ExtendedFloatingActionButton(text = StyleKeysD.fabText, icon = StyleKeysD.fabIcon, onClick = content)
            2 -> MaterialIconButton(onClick = content, content = PollingIcons.navigationIcon)
            // Variant 3 is a flat top bar on the legacy Material surface colour whose navigation
            // icon runs content. Variant 2 is that same icon button on its own.
            3 -> TopAppBar(
                title = PollingIcons.title,
                navigationIcon = { MaterialIconButton(onClick = content, content = PollingIcons.navigationIcon) },
                backgroundColor = MaterialLegacyTheme.colors.surface,
                elevation = 0.dp,
            )
            4 -> TextButton(onClick = content, content = AlertLambdas.primaryLabel)
            5 -> TextButton(onClick = content, content = AlertLambdas.secondaryLabel)
            6 -> TextButton(onClick = content, content = DialogLambdas.acceptContent)
            7 -> TextButton(onClick = content, content = DialogLambdas.declineContent)
            8 -> TextButton(onClick = content, content = DialogLambdas.closeContent)
            9 -> IconButton(onClick = content, content = IconLambdas.icon)
            // Variant 10 wraps the same icon button as variant 9 in IconWithHint.
            10 -> IconWithHint(IconLambdas.hint) {
                IconButton(onClick = content, content = IconLambdas.icon)
            }
            11 -> TextButton(onClick = content, content = StateKeysD.saveLabel)
            12 -> TextButton(onClick = content, content = PaymentLambdas.actionLabel)
            // Variant 13 adds navigation-bar inset padding and uses the primary and onPrimary
            // colours instead of the defaults.
            13 -> ExtendedFloatingActionButton(
                text = PaymentFabLambdas.text,
                icon = PaymentFabLambdas.icon,
                onClick = content,
                modifier = Modifier.navigationBarsPadding(),
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            )
            14 -> TextButton(onClick = content, content = SupportLambdas.actionLabel)
            15 -> TextButton(onClick = content, content = BillingLambdas.actionLabel)
            else -> Unit
        }
    }

    /**
     * Id of the pointer whose drag is being summed. It is null until the first event arrives.
     */
    private var dragPointer: PointerId? = null
    /**
     * Signed sum of every dragAmount since the current pointer's first event.
     */
    private var dragTotal = 0.0f
    /**
     * Set once content has run for the current pointer. It blocks further calls until a different
     * pointer id arrives.
     */
    private var dragFired = false

    // Horizontal drag handler: runs the action once the drag passes 10 px in the variant's direction.
    fun onDrag(change: PointerInputChange, dragAmount: Float) {
        // A new pointer id starts a new gesture, so the total and the fired flag reset. More
        // events from the same id keep adding up.
        if (change.id != dragPointer) {
            dragPointer = change.id
            dragTotal = 0.0f
            dragFired = false
        }
        // The total is summed before the fired check, so it stays current even after firing.
        // Example for a rightward variant: amounts 4, 5, 3 give totals 4, 9, 12, so content runs
        // on the third event. A total of exactly 10 does not fire, because the test is strict.
        dragTotal += dragAmount
        if (dragFired) return
        if (variant == 16) {
            // Variant 16 fires on leftward drags (negative amount); all others fire on rightward
            // ones. Amounts are accumulated per pointer, and content runs at most once per gesture.
            if (dragTotal < -10.0f) {
                dragFired = true
                content()
            }
        } else if (dragTotal > 10.0f) {
            dragFired = true
            content()
        }
    }
}
