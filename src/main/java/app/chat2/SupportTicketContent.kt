/*
 * Draws one of many small Compose UI pieces, chosen by an integer index and all fed from one
 * untyped State. Each call to invoke matches screenIndex, casts rawState.value (or, in branch 0,
 * the State itself) to the type that branch expects, and emits text, icons, badges or bullet
 * lists. Many branches fill string resources with values taken from the state. Some branches
 * re-enter the class with another index, or hand the same state to BadgeContent, so the state has
 * to suit both readers. The caller must pair each index with a state of the right type, or the
 * casts fail during composition.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text as LegacyText
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.badges.BadgeContent
import app.fees.BulletPoint
import app.fees.CaptionText
import app.friends.FriendsComposables
import app.friends.FriendsScreenState
import app.model.CircleDocument
import app.model.FeeConfig
import app.model.UserDocument
import app.navigation2.ErrorContent
import app.settings2.TwoFactorUiState
import app.support.SupportComposables
import app.theme.Dimens
import app.theme.appColors
import app.ui.compose3.ComposeComponents
import app.ui.compose3.Defaults
import app.ui2.getBookmarkAddIcon
import app.utils.SafeUtils
import ca.telbetec.mobile.network.SupportTicketDto

/**
 * Composable content blocks selected by [screenIndex], each reading [rawState].
 */
class SupportTicketContent(
    val rawState: State<*>,
    val screenIndex: Int
) {

    /**
     * Each branch reads rawState.value afresh, so a change to the state recomposes whichever
     * branch is active.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (screenIndex) {
            0 -> {
                // The generic cast is not checked at runtime because of type erasure, so a state
                // of another type passes this line unnoticed.
                if (readBoolean(rawState as State<Boolean>)) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(4.dp)
                    )
                } else {
                    Icon(
                        imageVector = ComposeComponents.getAddIcon(),
                        contentDescription = stringResource(2131887671)
                    )
                }
            }
            // A null document or a null name falls back to the resource string.
            1 -> Text(
                text = (rawState.value as CircleDocument?)?.name ?: stringResource(2131886396)
            )
            // The action view re-enters this class with index 1, so the same state is also read as
            // a nullable CircleDocument.
            2 -> ErrorContent(
                actionView = { SupportTicketContent(rawState, 1)() }
            )
            3 -> {
                // toInt drops any fraction when the field is fractional, so a percent of 7.9 would
                // show as 7.
                BulletPoint(stringResource(2131888019, (rawState.value as FeeConfig).serviceFeePercent.toInt()))
                BulletPoint(stringResource(2131888004))
                BulletPoint(stringResource(2131888020))
                BulletPoint(stringResource(2131888011))
                // The minimum and maximum are both truncated and passed as two format arguments,
                // in that order.
                CaptionText(
                    stringResource(
                        2131888000,
                        (rawState.value as FeeConfig).minTaskAmount.toInt(),
                        (rawState.value as FeeConfig).maxTaskAmount.toInt()
                    )
                )
            }
            // Branches 3 to 8 all cast to FeeConfig, so any other value, including null, fails the
            // cast.
            4 -> {
                CaptionText(stringResource(2131887983))
                BulletPoint(stringResource(2131887979))
                BulletPoint(stringResource(2131887980))
                // The display strings are passed as they are, with no conversion.
                BulletPoint(stringResource(2131887981, (rawState.value as FeeConfig).autoReleaseDisplay))
                CaptionText(stringResource(2131887982, (rawState.value as FeeConfig).disputeWindowDisplay))
            }
            5 -> {
                BulletPoint(stringResource(2131887973))
                // When the fee is disabled, an empty string is passed as the format argument, so
                // the bullet below still appears, just without the fee text.
                val feeMention = if ((rawState.value as FeeConfig).cancellationFeeEnabled) {
                    stringResource(2131887976, (rawState.value as FeeConfig).cancellationFeePercent.toInt())
                } else {
                    ""
                }
                BulletPoint(stringResource(2131887972, feeMention))
                BulletPoint(stringResource(2131887977))
                // The details caption needs three things: the fee enabled, details that are
                // non-null, and details that are not blank. Details made only of whitespace are
                // skipped.
                if ((rawState.value as FeeConfig).cancellationFeeEnabled) {
                    val fieldVal = (rawState.value as FeeConfig).cancellationFeeDetails
                    if (fieldVal != null && !fieldVal.isBlank()) {
                        CaptionText(stringResource(2131887975, (rawState.value as FeeConfig).cancellationFeeDetails ?: ""))
                    }
                }
                // This closing caption appears whatever the fee settings are.
                CaptionText(stringResource(2131887974))
            }
            6 -> {
                BulletPoint(stringResource(2131887987))
                BulletPoint(stringResource(2131887988))
                BulletPoint(stringResource(2131887989))
                BulletPoint(stringResource(2131887990))
                // Unlike the other percents, helperFeePercent is passed unconverted, so the
                // resource's format specifier decides how it appears.
                BulletPoint(stringResource(2131887991, (rawState.value as FeeConfig).helperFeePercent))
            }
            7 -> {
                BulletPoint(stringResource(2131887994, (rawState.value as FeeConfig).disputeWindowDisplay))
                BulletPoint(stringResource(2131887995))
                BulletPoint(stringResource(2131887996))
            }
            8 -> {
                BulletPoint(stringResource(2131888014))
                BulletPoint(stringResource(2131888015))
                BulletPoint(stringResource(2131888016))
                CaptionText(stringResource(2131888017, (rawState.value as FeeConfig).payoutDisplay))
            }
            // Branches 9 to 13 format only the list's size, so an empty list passes 0, and the
            // list's elements are never read.
            9 -> {
                Text(
                    text = stringResource(2131888431, (rawState.value as List<*>).size),
                )
            }
            10 -> {
                Text(
                    text = stringResource(2131888414, (rawState.value as List<*>).size),
                )
            }
            11 -> {
                Text(
                    text = stringResource(2131889776, (rawState.value as List<*>).size),
                )
            }
            12 -> {
                Text(
                    text = stringResource(2131889769, (rawState.value as List<*>).size),
                )
            }
            13 -> {
                Text(
                    text = stringResource(2131889774, (rawState.value as List<*>).size),
                )
            }
            14 -> {
                // The value must be a non-null String; a null value fails the cast.
                Text(
                    text = stringResource(2131888067, SafeUtils.formatMoney(rawState.value as String, 5.0)),
                )
            }
            15 -> {
                Text(
                    text = stringResource(2131887171, (rawState.value as FriendsScreenState).friends.count),
                )
            }
            16 -> {
                // The same state goes to BadgeContent under index 13 for the badge slot.
                BadgedBox(
                    badge = { BadgeContent(rawState, 13)() },
                    content = FriendsComposables.badgedIcon
                )
            }
            17 -> {
                // A null value picks the fallback resource; otherwise the value fills the first
                // resource's format argument.
                val value = rawState.value as String?
                Text(
                    text = value?.let { stringResource(2131887219, it) } ?: stringResource(2131887218)
                )
            }
            18 -> {
                // A null user or a null displayName falls back to the resource string.
                Text(text = (rawState.value as UserDocument?)?.displayName ?: stringResource(2131887406))
            }
            19 -> {
                // One Boolean picks both the icon and its description, so the two always match:
                // true gives the star, false gives the bookmark-add icon.
                Icon(
                    imageVector = if ((rawState.value as Boolean)) Defaults.getStarIcon() else getBookmarkAddIcon(),
                    contentDescription = stringResource(if ((rawState.value as Boolean)) 2131887409 else 2131886488)
                )
            }
            20 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(2131886736)
                )
                // Any Number type is accepted, and the badge shows only above zero after
                // truncation, so a value of 0.5 becomes 0 and hides it.
                if ((rawState.value as Number).toInt() > 0) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Badge(containerColor = MaterialTheme.colorScheme.primary) {
                        // The same numeric state goes to BadgeContent under index 22 for the badge
                        // text.
                        BadgeContent(rawState, 22)()
                    }
                }
            }
            21 -> {
                // The same state goes to BadgeContent under index 25 for the badge slot.
                BadgedBox(
                    badge = { BadgeContent(rawState, 25)() },
                    content = SupportComposables.badgedIcon
                )
            }
            22 -> Column(verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)) {
                // One monospace Text is drawn per recovery code, in list order; an empty list
                // leaves the column empty.
                for (code in (rawState.value as TwoFactorUiState).recoveryCodes) {
                    Text(
                        text = code,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            23 -> {
                // A null setup URI is drawn as empty text rather than skipped.
                Text(
                    text = (rawState.value as TwoFactorUiState).setupUri ?: "",
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            24 -> {
                Text(
                    text = (rawState.value as TwoFactorUiState).secret ?: "",
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            25 -> {
                // A null ticket, a null subject or a blank subject all fall back to the resource
                // string.
                val subject = (rawState.value as SupportTicketDto?)?.subject
                Text(
                    text = if (subject != null && !subject.isBlank()) subject else stringResource(2131889100)
                )
            }
            // The action view draws branch 25 with the same state, so the state must hold a
            // nullable SupportTicketDto.
            26 -> ErrorContent(
                actionView = { SupportTicketContent(rawState, 25)() }
            )
            27 -> {
                // The Boolean picks both the message and its color, with true taking the
                // error-container foreground color.
                Text(
                    text = stringResource(if ((rawState.value as Boolean)) 2131889285 else 2131889420),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if ((rawState.value as Boolean)) {
                        MaterialTheme.colorScheme.onErrorContainer
                    } else {
                        MaterialTheme.colorScheme.onSecondaryContainer
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The state holds a composable lambda, which is invoked inside the box.
            // isTraversalGroup asks accessibility services to visit its children together, and
            // mergeDescendants = false keeps their semantics separate.
            28 -> Box(
                modifier = Modifier.semantics(mergeDescendants = false) { isTraversalGroup = true },
                contentAlignment = Alignment.TopStart
            ) {
                (rawState.value as @Composable () -> Unit)()
            }
            else -> {
                // Any index outside 0 to 28, including a negative one, lands here. A null message
                // draws nothing, and a non-null one is drawn with the Material 2 Text in the app's
                // error color.
                val message = rawState.value as String?
                if (message != null) {
                    LegacyText(text = message, color = appColors().error)
                }
            }
        }
    }
}
