/*
 * Turns a CircleDocument into composable blocks: a header item for a lazy list and a summary row
 * for a column. Both read fields from the document each time they compose. They fall back to
 * defaults when name, creator, privacy or member count is missing. Each shows the description only
 * when it has non-blank text.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.model.CircleDocument
import java.util.Locale

/**
 * Shows the name, or an empty string, as the header. The description appears in full here, not
 * truncated as in the summary row, and a trailing 8dp spacer is always added.
 */
internal fun circleHeaderItem(
    profileData: CircleDocument
): @Composable LazyItemScope.() -> Unit = {
    val text = profileData.name ?: ""

    Text(
        text = text,
        style = MaterialTheme.typography.headlineSmall
    )

    val description = profileData.description

    if (description != null && !description.isBlank()) {
        // This spacer appears only with a description, so a null or blank description leaves a
        // single 8dp gap below the name.
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = description,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    Spacer(modifier = Modifier.height(8.dp))
}

internal fun ProfileInfoContent(
    profileData: CircleDocument
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The creator text is shown as a large leading glyph. When it is null, the group emoji
        // takes its place.
        val createdBy = profileData.createdBy ?: "👥"

        Text(
            text = createdBy,
            style = MaterialTheme.typography.headlineMedium
        )

        // The weight(1f) column takes the width left over after the leading text and the role
        // label, which keeps the role label at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            val name = profileData.name ?: ""

            Text(
                text = name,
                style = MaterialTheme.typography.titleMedium
            )

            // Lowercasing with Locale.ROOT makes the match case-insensitive, so "PUBLIC" yields
            // the public label. A null value or any other value falls through to the private
            // label.
            val privacy = profileData.privacy
                ?.lowercase(Locale.ROOT)

            val privacyText =
                if (privacy == "public") {
                    stringResource(R.string.public_group)
                } else if (privacy == "private") {
                    stringResource(R.string.private_group)
                } else {
                    stringResource(R.string.private_group)
                }

            // A missing member count is formatted as 0.
            val memberCount = stringResource(
                R.string.member_count,
                profileData.memberCount ?: 0
            )

            // Joins the privacy label and member count with a middle dot into one secondary line.
            val fullPrivacyMemberText = "$privacyText · $memberCount"

            Text(
                text = fullPrivacyMemberText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )

            val description = profileData.description

            if (description != null && !description.isBlank()) {

                // A description over 80 characters keeps its first 80 and gains "...". For
                // example, 100 characters become 83. Exactly 80 characters stay unchanged.
                val truncatedDescription =
                    if (description.length > 80) {
                        description.take(80).plus("...")
                    } else {
                        description
                    }

                Text(
                    text = truncatedDescription,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        val role = profileData.role

        // The label appears only when the role is exactly "admin" or "moderator". Any other role,
        // or null, shows no label.
        if (role != null &&
            listOf("admin", "moderator").contains(role)
        ) {

            val roleLabel =
                role.lowercase(Locale.ROOT)
                    .let { r ->
                        if (r == "admin") {
                            stringResource(R.string.admin_role)
                        } else if (r == "moderator") {
                            stringResource(R.string.moderator_role)
                        } else {
                            stringResource(R.string.member_role)
                        }
                    }

            // The role label uses the primary colour so it stands out from the grey secondary
            // text.
            Text(
                text = roleLabel,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
