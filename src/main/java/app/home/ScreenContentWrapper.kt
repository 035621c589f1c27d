/*
 * Captures every argument of screenWrapper, including three changed-flag words, so that Compose
 * can re-run the call when its group restarts. invoke passes the fields back in declaration order,
 * followed by the composer and the refreshed flags.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.screens.screenWrapper

/** Restart lambda of [screenWrapper]. */
class ScreenContentWrapper(
    val title: String,
    val uiState: HomeLocalContextUiState,
    val sessions: List<Any?>,
    val singles: List<Any?>,
    val completed: List<Any?>,
    val requests: List<Any?>,
    val ended: List<Any?>,
    val pending: List<Any?>,
    val shopkeeperMode: Boolean,
    val emailSummary: EmailSummaryUiState,
    val emptyState: String,
    val onEmptyAction: ReferenceAction,
    val onEmptyStateChange: (Any?) -> Unit,
    val onItemSelected: () -> Unit,
    val onClick: () -> Unit,
    val onStartIndexChange: (Any?) -> Unit,
    val onSearchQueryChange: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val onSearch: () -> Unit,
    val onSelectItem: () -> Unit,
    val onSelectionChanged: () -> Unit,
    val onPriceRangeChanged: () -> Unit,
    val onFilterChanged: (Any?) -> Unit,
    val onMaxPrice: () -> Unit,
    val onSortOrder: () -> Unit,
    val onSortOrderChanged: (Any?) -> Unit,
    val onVendorChange: (Any?) -> Unit,
    val onStatusFilterChanged: (Any?) -> Unit,
    val onClose: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Only the first word gets the force bit; the other two words are refreshed as they are.
        val flags = updateChangedFlags(changed or 1)
        val flags1 = updateChangedFlags(changed1)
        val flags2 = updateChangedFlags(changed2)
        // The argument order must match screenWrapper's parameter list exactly. Many neighbouring
        // arguments share a type, such as the several () -> Unit and (Any?) -> Unit callbacks, so
        // a swapped pair would still compile and wire the wrong handler.
        screenWrapper(
            title, uiState, sessions, singles, completed, requests, ended, pending,
            shopkeeperMode, emailSummary, emptyState, onEmptyAction, onEmptyStateChange,
            onItemSelected, onClick, onStartIndexChange, onSearchQueryChange, onRetry,
            onSearch, onSelectItem, onSelectionChanged, onPriceRangeChanged, onFilterChanged,
            onMaxPrice, onSortOrder, onSortOrderChanged, onVendorChange, onStatusFilterChanged,
            onClose, modifier, composer, flags, flags1, flags2,
        )
    }
}
