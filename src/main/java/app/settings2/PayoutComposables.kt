/*
 * Holds one fixed slot number per instance and, when invoked in a composition, emits the
 * payout-settings UI bound to that slot: a section item, a heading, divider and badge text, a
 * button label, or a centred action-required card. The companion prebuilds a shared instance for
 * each slot from 0 to 22, so callers can pass these objects as composable content. Slot numbers
 * are tied to the when branches in invoke, so renumbering one side without the other changes what
 * is drawn.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.theme.Dimens
import app.ui.payment.PaymentSectionItem

/** Composable content for the payout list items, button labels and the action-required card, selected by slot. */
class PayoutComposables(private val slot: Int) {

    /**
     * Instance names suggest a role (item, button or card), but only the slot number decides what
     * invoke renders.
     */
    companion object {
        val itemSlot0: PayoutComposables = PayoutComposables(0)
        val itemSlot1: PayoutComposables = PayoutComposables(1)
        val itemSlot2: PayoutComposables = PayoutComposables(2)
        val buttonSlot3: PayoutComposables = PayoutComposables(3)
        val buttonSlot4: PayoutComposables = PayoutComposables(4)
        val buttonSlot5: PayoutComposables = PayoutComposables(5)
        val buttonSlot6: PayoutComposables = PayoutComposables(6)
        val buttonSlot7: PayoutComposables = PayoutComposables(7)
        val buttonSlot8: PayoutComposables = PayoutComposables(8)
        val buttonSlot9: PayoutComposables = PayoutComposables(9)
        val buttonSlot10: PayoutComposables = PayoutComposables(10)
        val buttonSlot11: PayoutComposables = PayoutComposables(11)
        val buttonSlot12: PayoutComposables = PayoutComposables(12)
        val buttonSlot13: PayoutComposables = PayoutComposables(13)
        val buttonSlot14: PayoutComposables = PayoutComposables(14)
        val buttonSlot15: PayoutComposables = PayoutComposables(15)
        val buttonSlot16: PayoutComposables = PayoutComposables(16)
        val buttonSlot17: PayoutComposables = PayoutComposables(17)
        val cardSlot18: PayoutComposables = PayoutComposables(18)
        val buttonSlot19: PayoutComposables = PayoutComposables(19)
        val buttonSlot20: PayoutComposables = PayoutComposables(20)
        val buttonSlot21: PayoutComposables = PayoutComposables(21)
        val buttonSlot22: PayoutComposables = PayoutComposables(22)
    }

    /**
     * Reads string resources and MaterialTheme values, so it can only be called from within a
     * composition.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (slot) {
            // Slot 0 delegates entirely to PaymentSectionItem with its default arguments.
            0 -> { PaymentSectionItem() }
            1 -> { Text(text = stringResource(R.string.section_payout_methods), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            // Slot 2 puts a 4.dp spacer on each side of the divider, 8.dp of gap plus the
            // divider's thickness, before the default-badge text in the error colour.
            2 -> { Spacer(modifier = Modifier.height(4.dp)); HorizontalDivider(); Spacer(modifier = Modifier.height(4.dp)); Text(text = stringResource(R.string.default_badge), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.error) }
            3 -> { Text(text = stringResource(R.string.make_default)) }
            // Slots 4, 6, 10, 12, 13, 16 and 20 all render the same cancel label, so changing that
            // string changes every one of them.
            4 -> { Text(text = stringResource(R.string.cancel)) }
            // Slots 5, 8, 9 and 11 tint their labels with the error colour; the other labels take
            // the surrounding content colour.
            5 -> { Text(text = stringResource(R.string.add_payout_method), color = MaterialTheme.colorScheme.error) }
            6 -> { Text(text = stringResource(R.string.cancel)) }
            7 -> { Text(text = stringResource(R.string.payout_via_pix)) }
            8 -> { Text(text = stringResource(R.string.payout_kind_wise), color = MaterialTheme.colorScheme.error) }
            9 -> { Text(text = stringResource(R.string.payout_kind_paxum), color = MaterialTheme.colorScheme.error) }
            10 -> { Text(text = stringResource(R.string.cancel)) }
            11 -> { Text(text = stringResource(R.string.payout_kind_pix), color = MaterialTheme.colorScheme.error) }
            12 -> { Text(text = stringResource(R.string.cancel)) }
            13 -> { Text(text = stringResource(R.string.cancel)) }
            14 -> { Text(text = stringResource(R.string.label_email)) }
            15 -> { Text(text = stringResource(R.string.wise_paxum_alert_body)) }
            16 -> { Text(text = stringResource(R.string.cancel)) }
            17 -> { Text(text = stringResource(R.string.pix_key_hint)) }
            // Slot 18 stacks the title and body with compact spacing, centred inside card padding;
            // both sizes come from Dimens, so changing them there also changes this card.
            18 -> { Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing_compact), horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(Dimens.card_padding)) {
                    Text(text = stringResource(R.string.action_required_title_payout), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Text(text = stringResource(R.string.action_required_body_payout), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                } }
            // Slots 19 and 21 and the else branch are navigation labels; any slot above 21,
            // including 22 and out-of-range numbers, shows the YouTube label.
            19 -> { Text(text = stringResource(R.string.go_to_badge_tier)) }
            20 -> { Text(text = stringResource(R.string.cancel)) }
            21 -> { Text(text = stringResource(R.string.go_to_tiktok)) }
            else -> { Text(text = stringResource(R.string.go_to_youtube)) }
        }
    }
}
