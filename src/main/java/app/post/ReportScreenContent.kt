/*
 * Draws a reports screen from Compose state owned by the caller: a header, a row of feed tabs,
 * optional category and item chip rows, then loading, error, empty or list content, and a reason
 * dialog while a report is selected. Every part reads the MutableState fields passed in, so writes
 * to selectedFilter, reports, selectedReport and the others recompose it. Reload and refresh
 * actions go to the FeedViewModel controller, and the empty state's action goes to onRetry.
 * Setting selectedReport to null hides the dialog.
 */
package app.post

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CommunityPost

/**
 * Keeps no state of its own and holds the caller's state objects by reference, so each call
 * renders from their current values.
 */
class ReportScreenContent(
    private val onClose: () -> Unit,
    private val items: MutableState<List<CommunityPost>>,
    private val onItemSelected: (String?) -> Unit,
    private val onRetry: () -> Unit,
    private val uiState: MutableState<ReportsUiState>,
    private val isRefreshing: MutableState<Boolean>,
    private val selectedFilter: MutableState<FeedTab>,
    private val controller: FeedViewModel,
    private val selectedType: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val reports: MutableState<List<CommunityPost>>,
    private val errorMessage: MutableState<String?>,
    private val onReportClick: (CommunityPost) -> Unit,
    private val contentTitle: String,
    private val context: Context?,
    private val subtitle: String,
    private val selectedReport: MutableState<CommunityPost?>,
    private val reasonState: MutableState<String?>,
    private val noteState: MutableState<String?>,
    private val extraState: MutableState<String?>
) {
    /**
     * As an operator, an instance can be called like a content lambda that takes PaddingValues;
     * the column fills the space and applies that padding.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            ReportsHeader(uiState.value, isRefreshing.value, { onClose() })

            val tabs = FeedTab.entries
            // The index is always found, because selectedFilter holds a FeedTab and the list holds
            // every entry.
            TabRow(selectedTabIndex = tabs.indexOf(selectedFilter.value)) {
                FeedTabs(tabs, selectedFilter, controller)
            }

            // Category chips are only offered on the "All" tab; a null key means no category filter.
            if (selectedFilter.value == FeedTab.All) {
                // The keys are the category values that categoryChips works with, together with
                // selectedType; the labels come from string resources.
                val filterLabels: List<Pair<String?, String>> = listOf(
                    Pair(null, stringResource(2131886623)),
                    Pair("discussion", stringResource(2131886540)),
                    Pair("event", stringResource(2131886541)),
                    Pair("activity", stringResource(2131886537)),
                    Pair("announcement", stringResource(2131886538)),
                    Pair("news", stringResource(2131886543)),
                    Pair("ask", stringResource(2131886539)),
                    Pair("offer", stringResource(2131886544)),
                    Pair("lost_found", stringResource(2131886542)),
                    Pair("recommendation", stringResource(2131886545))
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    categoryChips(filterLabels, selectedType, controller)
                }
            }

            // With no items, this chip row is left out entirely and takes no space.
            if (items.value.isNotEmpty()) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    itemChips(items.value, onItemSelected)
                }
            }

            // The branches are checked in order, and the first three apply only while reports is
            // empty. For example, with loading true and three reports, the list is shown and the
            // pull-to-refresh indicator spins. An error with reports present also keeps the list,
            // and this screen shows no error for it.
            if (loading.value && reports.value.isEmpty()) {
                LoadingIndicator(Modifier.fillMaxSize())
            } else if (errorMessage.value != null && reports.value.isEmpty()) {
                val message = errorMessage.value
                // The retry here reloads through controller.load, not through onRetry.
                ErrorView(message ?: stringResource(2131886461), { controller.load() })
            } else if (reports.value.isEmpty()) {
                EmptyState(
                    Icons.Outlined.Forum,
                    stringResource(2131886593),
                    description = stringResource(2131886594),
                    actionLabel = stringResource(2131886596),
                    onAction = onRetry
                )
            } else {
                // The refresh indicator follows loading, so after a pull it stays visible until
                // loading turns false.
                PullToRefreshBox(
                    isRefreshing = loading.value,
                    onRefresh = { controller.refresh() },
                    modifier = Modifier.fillMaxSize()
                ) {
                    ReportsList(
                        controller,
                        onReportClick,
                        context,
                        reports,
                        selectedReport,
                        reasonState,
                        noteState,
                        extraState,
                        contentTitle,
                        subtitle
                    )
                }
            }

            // Reading the value once into a local lets the lambdas below treat report as non-null.
            val report = selectedReport.value
            if (report != null) {
                // These keys are the reason values that ReportReasons works with, together with
                // reasonState.
                val reasons: List<Pair<String, String>> = listOf(
                    Pair("spam", stringResource(2131886610)),
                    Pair("harassment", stringResource(2131886604)),
                    Pair("hate", stringResource(2131886605)),
                    Pair("illegal", stringResource(2131886606)),
                    Pair("off_topic", stringResource(2131886608)),
                    Pair("other", stringResource(2131886609))
                )
                // Dismissing the dialog only clears selectedReport, which removes it on the next
                // recomposition; reasonState and noteState are left as they were.
                AlertDialog(
                    onDismissRequest = { selectedReport.value = null },
                    confirmButton = {
                        ConfirmReportButton(controller, report, noteState, reasonState, selectedReport)
                    },
                    dismissButton = { DismissReportButton(selectedReport) },
                    title = { ReportDialogTitle() },
                    text = { ReportReasons(reasons, reasonState, noteState) }
                )
            }
        }
    }
}
