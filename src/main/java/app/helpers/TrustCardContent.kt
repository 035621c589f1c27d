/*
 * Fills a column with the trust section of a helper profile: a header, two equal stat tiles and a
 * wrapping row of verification badges. The vouch count comes ready-made from the caller. The
 * rating count and verification flags are read from the profile and the enhanced-profile State.
 * Reading enhancedProfile.value during composition makes this content recompose when that State
 * changes.
 */
package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.telbetec.mobile.R
import ca.telbetec.mobile.network.HelperEnhancedProfileDto
import app.components.SectionHeader
import app.components.TrustStat
import app.model.UserDocument
import app.theme.Dimens
import app.theme.TaskCategoryColors

// ---------------------------------------------------------------------------
// Trust Card Content
// ---------------------------------------------------------------------------

/**
 * Content of the trust card for a helper profile: the vouch count and rating count,
 * and verification badges for email, identity and insurance.
 *
 * Verification flags come from the enhanced profile when it is loaded, falling back
 * to [profile] for email and identity.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.TrustCardContent(
    profile: UserDocument,
    vouchCount: Int,
    enhancedProfile: State<HelperEnhancedProfileDto?>,
) {
    SectionHeader(stringResource(2131887407))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSM),
    ) {
        // Both tiles take weight 1f, which splits the row width evenly.
        TrustStat(
            value = vouchCount.toString(),
            label = stringResource(R.string.label_reference),
            modifier = Modifier.weight(1f),
        )
        // A missing trust block or rating count shows "0".
        TrustStat(
            value = profile.trust?.ratingCount?.toString() ?: "0",
            label = stringResource(R.string.label_rating),
            modifier = Modifier.weight(1f),
        )
    }
    // A non-null enhanced flag wins even when false: enhanced false with profile true gives false.
    // The profile is read only when the enhanced value is null, and false is the last default.
    val isEmailVerified = enhancedProfile.value?.trust?.emailVerified
        ?: profile.contact?.emailVerified ?: false
    val isIdVerified = enhancedProfile.value?.trust?.identityVerified
        ?: profile.verification?.idVerified ?: false
    // Insurance has no profile fallback. The == true check turns a null enhanced profile or
    // insurance block into false.
    val isInsuranceVerified = enhancedProfile.value?.insurance?.verified == true
    Spacer(modifier = Modifier.height(Dimens.spaceSM))
    // FlowRow wraps badges onto more lines when they don't fit the width.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSM),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        TrustBadge(
            text = "Email",
            isVerified = isEmailVerified,
            color = TaskCategoryColors.Delivery,
            minWidth = 110.dp,
        )
        TrustBadge(
            text = stringResource(R.string.trust_verified_identity),
            isVerified = isIdVerified,
            color = TaskCategoryColors.Delivery,
            minWidth = 110.dp,
        )
        // The email and identity badges always render in either state. The insurance badge is
        // added only when verified, so its isVerified is always true here.
        if (isInsuranceVerified) {
            TrustBadge(
                text = stringResource(R.string.trust_insurance),
                isVerified = isInsuranceVerified,
                color = TaskCategoryColors.Delivery,
                minWidth = 130.dp,
            )
        }
    }
}
