/*
 * Renders a title and composable content through one of four layouts picked by kind: 0, 1 and 2
 * select their own renderer, and any other value falls back to renderTagCard.
 */
package app.onboarding

import androidx.compose.runtime.Composable

/* ================= REUSED COMPOSABLES ================= */
class ChangedContent(
    val title: String,
    val content: @Composable () -> Unit,
    val kind: Int,
) {
    @Composable operator fun invoke() {
        when (kind) {
            0 -> renderSectionList(title, content)
            1 -> renderLabeledDropdown(title, content)
            2 -> renderSummaryCard(title, content)
            else -> renderTagCard(title, content)
        }
    }
}
