/*
 * Builds the item lambda for a lazy list. For each index it looks up the job and derives selection
 * and the allowed actions from the pending counter and the job status. It then renders a JobRow
 * wired to small action objects.
 */
package app.tasks3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.OfferDocument
import app.ui.compose3.JobRow
import app.ui.compose3.pendingCount

fun JobListItemContent(
    jobs: List<OfferDocument>,
    selectedIds: State<Set<String>>,
    pendingState: MutableState<Int>,
    viewModel: QuickOffersViewModel,
    expandedState: MutableState<String?>,
    onClick: (OfferDocument) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = jobs[index]
    val modifier = this.b()
    val itemId = item.offerId
    JobRow(
        job = item,
        isSelected = itemId != null && selectedIds.value.contains(itemId),
        canAccept = pendingCount(pendingState) == 0 && item.status == "pending",
        canReject = pendingState.value == 0 && item.status == "pending",
        canComplete = pendingState.value == 1 && item.status == "pending",
        onAccept = PendingItemLauncher(item, viewModel, 0),
        onReject = PendingItemLauncher(item, viewModel, 1),
        onClick = SwitchActionRunner(item, 0, onClick),
        onLongClick = StateAssigner(item, expandedState, 2),
        modifier = modifier
    )
}
