/*
 * Supplies three composable bodies: template chips that prefill a task form, the job history
 * screen and the listings screen. Each one takes state holders from its caller and reads or writes
 * them rather than owning state. The filter and sort chips store a key in a MutableState the
 * caller holds, and the caller passes the resulting filtered list back in. The history and
 * listings bodies show a full-screen loading or error state only while nothing has loaded yet;
 * otherwise they keep the data visible under a PullToRefreshBox that calls the view model's
 * refresh. Job history also derives per-currency earnings and an average rating from completed
 * jobs.
 */
package app.tasks3

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.listings.ListingsViewModel
import app.model.Job
import app.theme.Dimens
import app.ui.errors.ErrorState
import app.ui.loading.LoadingState

/**
 * Content of the template FlowRow: one chip per template, which fills the form when clicked.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun FlowRowScope.TemplateChips(
    templates: State<List<TaskTemplate>>,
    viewModel: TaskFormViewModel,
    selectedTemplate: MutableState<TaskTemplate?>,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>,
    categoryState: MutableState<String>,
    budgetState: MutableState<String>,
    locationState: MutableState<String>,
    startDateState: MutableState<String>,
    endDateState: MutableState<String>,
    notesState: MutableState<String>,
    urgencyState: MutableState<String>,
    skillsState: MutableState<String>
) {
    // Emits one FilterChip per template, in list order, so an empty list shows nothing. Each
    // chip's onClick is the handler ApplyTemplate builds from that template, the view model and
    // all the form states.
    for (template in templates.value) {
        FilterChip(
            selected = false,
            onClick = ApplyTemplate(
                template,
                viewModel,
                selectedTemplate,
                titleState,
                descriptionState,
                categoryState,
                budgetState,
                locationState,
                startDateState,
                endDateState,
                notesState,
                urgencyState,
                skillsState
            ),
            label = { TemplateLabel(template) }
        )
    }
}

/**
 * Scaffold content of the job history: status and sort filters, summary of completed jobs and the job list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun JobHistoryContent(
    padding: PaddingValues,
    isLoading: State<Boolean>,
    jobs: State<List<Job>>,
    error: State<String?>,
    viewModel: JobHistoryViewModel,
    filteredJobs: List<Job>,
    statusFilter: String,
    statusFilterState: MutableState<String>,
    sortOrder: String,
    sortOrderState: MutableState<String>,
    showRatingNote: State<Boolean>,
    onBrowseJobs: () -> Unit,
    onJobClick: (Job) -> Unit,
    onReviewClick: (Job) -> Unit
) {
    // The full-screen loader appears only on first load. Once any job is present, a reload keeps
    // the content visible and shows the pull-to-refresh indicator instead. The return skips the
    // rest of the composition.
    if (isLoading.value && jobs.value.isEmpty()) {
        LoadingState(modifier = Modifier.padding(padding))
        return
    }
    // Errors follow the same rule: an error that arrives after jobs have loaded falls through, and
    // the list stays on screen. Retry calls loadJobs, not refresh.
    if (error.value != null && jobs.value.isEmpty()) {
        ErrorState(
            error.value ?: stringResource(2131886461),
            { viewModel.loadJobs() },
            Modifier.padding(padding)
        )
        return
    }

    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Status filter
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = Dimens.screenPadding, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each pair maps a filter key to its label. The chip whose key equals statusFilter is
            // drawn selected, and a click stores its key in statusFilterState.
            listOf(
                "all" to stringResource(2131886445),
                "completed" to stringResource(2131886452),
                "cancelled" to stringResource(2131886449)
            ).forEach { (key, label) ->
                FilterChip(
                    selected = statusFilter == key,
                    onClick = { statusFilterState.value = key },
                    label = { Text(label) }
                )
            }
        }

        // Sort order
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Works the same way as the status row, but compares against sortOrder and writes to
            // sortOrderState.
            listOf(
                "recent" to stringResource(2131889381),
                "highest" to stringResource(2131889262),
                "rating" to stringResource(2131887527)
            ).forEach { (key, label) ->
                FilterChip(
                    selected = sortOrder == key,
                    onClick = { sortOrderState.value = key },
                    label = { Text(label) }
                )
            }
        }

        // Keyed on jobs.value, so the stats are recomputed only when the job list changes, not
        // when the filter or sort changes. They therefore cover every completed job, not just
        // filteredJobs.
        val stats = remember(jobs.value) {
            val completed = jobs.value.filter { it.status == "completed" }
            // Amount per job with its currency, falling back to the quote and to CAD
            val amounts = completed.mapNotNull { job ->
                val amount = job.finalAmount ?: job.agreement?.quote?.amount
                if (amount != null) {
                    val currency = job.agreement?.quote?.money?.currency
                        ?: job.agreement?.quote?.currency
                        ?: "CAD"
                    currency to amount.toDouble()
                } else {
                    null
                }
            }
            // Sums per currency code and never converts between currencies. Example: completed
            // jobs of 100 CAD, 50 CAD and 20 USD give CAD=150.0 and USD=20.0, each shown as its
            // own text below.
            val totals = amounts
                .groupBy({ it.first }, { it.second })
                .mapValues { it.value.sum() }
            // Ratings of zero or below are discarded, so they affect neither ratedCount nor the
            // average. Example: ratings 5, 0 and 4 leave 5 and 4, for an average of 4.5.
            val ratings = completed.mapNotNull { it.review?.rating }.filter { it > 0 }
            // The guard avoids dividing by zero when no job is rated. The resulting 0.0 is never
            // shown, because the rating text requires ratedCount > 0.
            val average = if (ratings.isNotEmpty()) ratings.sum().toDouble() / ratings.size else 0.0
            JobHistoryStats(completed.size, totals, ratings.size, average)
        }

        // The whole summary, including the rating note, is hidden when there are no completed
        // jobs.
        if (stats.completedCount > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(2131889198, stats.completedCount),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                // Shows one text per currency, in the order each currency first appears among
                // completed jobs, because groupBy and mapValues keep insertion order.
                for ((currency, total) in stats.totalsByCurrency) {
                    Text(
                        text = stringResource(2131889229, formatCurrency(currency, total)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                if (stats.ratedCount > 0) {
                    // %.1f rounds to one decimal, so 11/3 shows as 3.7. String.format uses the
                    // default locale, so the decimal separator follows the device.
                    Text(
                        text = stringResource(2131887525, String.format("%.1f", stats.averageRating)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            if (showRatingNote.value) {
                Text(
                    text = stringResource(2131889267),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Emptiness is judged on filteredJobs, so a filter that matches nothing shows the same
        // message and browse button as having no jobs at all. That branch has no pull-to-refresh.
        if (filteredJobs.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131889331),
                    style = MaterialTheme.typography.bodyLarge
                )
                Button(onClick = onBrowseJobs) {
                    BrowseJobsLabel()
                }
            }
        } else {
            // isRefreshing is true only when jobs exist, matching the early loader return above.
            // weight(1f) gives the list the height left below the filter and summary rows.
            PullToRefreshBox(
                isRefreshing = isLoading.value && jobs.value.isNotEmpty(),
                onRefresh = { viewModel.refresh() },
                modifier = Modifier.weight(1f)
            ) {
                JobHistoryList(filteredJobs, onJobClick, onReviewClick)
            }
        }
    }
}

/**
 * Scaffold content of the listings screen with loading, error and pull-to-refresh states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ListingsContent(
    innerPadding: PaddingValues,
    isLoading: State<Boolean>,
    items: State<List<*>>,
    otherItems: State<List<*>>,
    error: State<String?>,
    viewModel: ListingsViewModel,
    selectedTab: MutableState<Int>,
    searchQuery: MutableState<String>,
    selectedFilter: MutableState<String>,
    expandedId: MutableState<String?>,
    sortOrder: MutableState<String>,
    showDialog: MutableState<Boolean>,
    dialogItem: MutableState<Any?>,
    pendingAction: MutableState<String?>
) {
    // The loader or error screen appears only when both lists are empty. If either list has items,
    // the body is shown even while loading or after an error, and the error state is passed into
    // ListingsBody.
    if (isLoading.value && items.value.isEmpty() && otherItems.value.isEmpty()) {
        LoadingState(modifier = Modifier.fillMaxSize().padding(innerPadding))
    } else if (error.value != null && items.value.isEmpty() && otherItems.value.isEmpty()) {
        // Retry calls load, not refresh.
        ErrorState(
            error.value ?: "",
            { viewModel.load() },
            Modifier.padding(innerPadding)
        )
    } else {
        // Unlike job history, isRefreshing follows isLoading directly here.
        PullToRefreshBox(
            isRefreshing = isLoading.value,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize().padding(innerPadding)
        ) {
            // The arguments are passed positionally in ListingsBody's parameter order, which
            // differs from the order received here. Several are MutableState<String>, so swapping
            // two of them would still compile but would wire the wrong state.
            ListingsBody(
                selectedTab,
                searchQuery,
                error,
                otherItems,
                viewModel,
                selectedFilter,
                items,
                expandedId,
                sortOrder,
                showDialog,
                dialogItem,
                pendingAction
            )
        }
    }
}
