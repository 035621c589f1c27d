/*
 * Draws skill chips or one of two card bodies from a user document, with an integer kind choosing
 * which. Each card kind builds a FlowRow and fills it by calling a new PayoutSection with a chip
 * kind and the same document. The FlowRow scope is passed along, so the chip loop runs inside that
 * row.
 */
package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.UserDocument

/**
 * Skill rows and card contents; [kind] selects the part that is drawn.
 * Kinds 0, 1 and 3 fill a FlowRow, the other kinds fill a card.
 */
class PayoutSection(
    private val kind: Int,
    private val data: UserDocument
) {

    /** [scope] is the FlowRow or card scope this content is drawn in. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Kind 0 shows at most the first five skills. With fewer skills, take returns all of
            // them, and an empty list draws nothing.
            0 -> data.skills.take(5).forEach {
                AssistChip(onClick = {}, label = { Text(it) })
            }

            // Kind 1 draws every skill, and its chip clicks do nothing.
            1 -> data.skills.forEach { skill ->
                AssistChip(onClick = {}, label = { Text(skill) })
            }

            2 -> {
                CardHeader(stringResource(R.string.available_now))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Nesting ends here because kind 1 never creates another PayoutSection.
                    PayoutSection(1, data)(this)
                }
            }

            3 -> data.skills.forEach { SkillChip(skill = it) }
            else -> Column(
                modifier = Modifier.padding(Dimens.large),
                verticalArrangement = Arrangement.spacedBy(Dimens.medium)
            ) {
                // Any kind outside 0 to 3, for example 4 or -1, reaches this column.
                SectionTitle(stringResource(R.string.premium_features))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
                    verticalArrangement = Arrangement.spacedBy(Dimens.small)
                ) {
                    // Kind 3 fills this row with SkillChip items rather than AssistChip.
                    PayoutSection(3, data)(this)
                }
            }
        }
    }
}
