/*
 * Holds every input of the offers screen: the offer list, a flag, label strings and four
 * callbacks. On invoke it passes them unchanged to the OffersScreen composable.
 */
package app.tasks3

import androidx.compose.runtime.Composable

class OffersScreenContent(
    private val entityId: List<OfferDto>,
    private val menuVisible: Boolean,
    private val actionLabel: String,
    private val activeFilterCount: String,
    private val savedSearchId: String,
    private val cancelAgreement: Boolean,
    private val onChangeStatusClick: (OfferDto) -> Unit,
    private val onOpenTask: (OfferDto) -> Unit,
    private val onAction: () -> Unit,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order here must match OffersScreen's parameter order;
        // reordering the constructor fields alone does not change this call.
        OffersScreen(
            entityId,
            menuVisible,
            actionLabel,
            activeFilterCount,
            savedSearchId,
            cancelAgreement,
            onChangeStatusClick,
            onOpenTask,
            onAction,
            onBack
        )
    }
}
