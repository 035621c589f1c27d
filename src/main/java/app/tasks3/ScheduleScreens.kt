/*
 * Builds the schedule screens with Compose. ScheduleContent collects the InvoiceViewModel flows
 * and passes their current values to ScheduleTabs inside a Scaffold with a create button.
 * ScheduleList adds a search field, a sort toggle and category chips, and it sends every change to
 * the view model. EmptyOrScheduleList does the same list work but takes all its state as
 * parameters. Both list functions choose, in order, a loading indicator, an error state, an empty
 * state or a pull-to-refresh list of ScheduleSection cards, so a spinner or error only replaces
 * the list while it is empty.
 */
package app.tasks3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.TaskDocument
import app.tasks.categories.TaskCategories
import app.theme.Dimens
import app.ui.common.OnResumeEffect
import app.ui.compose3.EmptyState
import app.ui.compose3.ErrorState
import app.ui.compose3.LoadingIndicator
import app.ui.compose3.SectionCard

/** Categories offered as filter chips. */
val options: List<String> = TaskCategories.allCategories

/**
 * Tabbed schedule screen backed by [InvoiceViewModel].
 */
@Composable
fun ScheduleContent(
    onOpenDetail: (TaskDocument) -> Unit,
    onOpenSlot: (TaskDocument) -> Unit,
    onCreate: () -> Unit,
    initialTab: Int,
    selectedCategory: String? = null,
    viewModel: InvoiceViewModel = viewModel(),
) {
    // Each flow is collected into State, so any emission recomposes this screen; the values are
    // read only when ScheduleTabs is called below.
    val items = viewModel.items.collectAsState()
    val slots = viewModel.slots.collectAsState()
    val slotsError = viewModel.slotsError.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val error = viewModel.error.collectAsState()
    val isLoadingSlots = viewModel.isLoadingSlots.collectAsState()
    val canCreateSlots = viewModel.canCreateSlots.collectAsState()
    // loadAll is handed to OnResumeEffect, so when the reload runs is decided by that effect
    // rather than by this composable.
    OnResumeEffect { viewModel.loadAll() }
    // rememberSaveable keeps the chosen tab across recreation; initialTab is read only on first
    // composition, so later changes to it do not move the tab.
    val selectedTab = rememberSaveable { mutableIntStateOf(initialTab) }
    // Reruns whenever selectedCategory changes and pushes the caller's category into the view
    // model; a null value is passed on as is.
    LaunchedEffect(selectedCategory) { viewModel.filterByCategory(selectedCategory) }
    // Tab titles
    val titles = listOf(stringResource(2131889131), stringResource(2131889263), stringResource(2131889152))
    Scaffold(
        topBar = { ScheduleTopBar() },
        floatingActionButton = {
            FloatingActionButton(onClick = onCreate) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        ScheduleTabs(
            padding = padding,
            selectedTab = selectedTab,
            titles = titles,
            onOpenDetail = onOpenDetail,
            onCreate = onCreate,
            viewModel = viewModel,
            items = items.value,
            isLoading = isLoading.value,
            error = error.value,
            onOpenSlot = onOpenSlot,
            slots = slots.value,
            isLoadingSlots = isLoadingSlots.value,
            selectedCategory = selectedCategory,
            slotsError = slotsError.value,
            canCreateSlots = canCreateSlots.value,
        )
    }
}

/**
 * Searchable, category-filtered list with loading, error and empty states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleList(
    items: List<TaskDocument>,
    isLoading: Boolean,
    errorMessage: String?,
    viewModel: InvoiceViewModel,
    selectedCategory: String?,
    onClick: (TaskDocument) -> Unit,
    onCreate: () -> Unit,
) {
    // The query is local UI state, and every edit is also sent to viewModel.search, so the
    // filtering itself happens in the view model.
    var query by rememberSaveable { mutableStateOf("") }
    // The local category drives chip highlighting. It starts at selectedCategory and then changes
    // through chip taps or through the effect below when the caller's value changes.
    var category by rememberSaveable { mutableStateOf(selectedCategory) }
    // Follow the category chosen by the caller
    LaunchedEffect(selectedCategory) { category = selectedCategory }
    // A null sort order is turned into an empty string before it reaches the toggle icon and the
    // sort options.
    val sortOrder = viewModel.sortOrder.collectAsState().value ?: ""
    var filtersVisible by rememberSaveable { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    viewModel.search(it)
                },
                modifier = Modifier.weight(1f),
                placeholder = { SearchPlaceholder() },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
            )
            // The 48dp minimum keeps the toggle's touch target at least that size in both
            // directions.
            IconButton(
                onClick = { filtersVisible = !filtersVisible },
                modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp),
            ) {
                FilterToggleIcon(sortOrder = sortOrder, expanded = filtersVisible)
            }
        }
        // SortOptions is composed only while the filter toggle is on, and it animates in and out.
        AnimatedVisibility(visible = filtersVisible) {
            SortOptions(sortOrder = sortOrder, viewModel = viewModel)
        }
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingXs),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSm),
        ) {
            // The all-categories chip is selected when no category is set; tapping it clears both
            // the local selection and the view-model filter.
            FilterChip(
                selected = category == null,
                onClick = {
                    category = null
                    viewModel.filterByCategory(null)
                },
                label = { AllCategoriesLabel() },
            )
            // There is one chip per entry in options. The local category and the view model are
            // updated together, so highlighting and filtering stay in step.
            for (option in options) {
                FilterChip(
                    selected = category == option,
                    onClick = {
                        category = option
                        viewModel.filterByCategory(option)
                    },
                    label = { Text(option) },
                )
            }
        }
        Box(modifier = Modifier.imePadding()) {
            // The branch order matters. A spinner shows only while nothing is listed yet, then an
            // error only when loading has finished with no items, then the empty state. Once items
            // exist, errors are not shown and loading appears as the refresh indicator.
            if (isLoading && items.isEmpty()) {
                LoadingIndicator()
            } else if (!isLoading && items.isEmpty() && errorMessage != null) {
                // Retry passes the current query and category, so the reload keeps the filters
                // that are on screen.
                ErrorState(message = errorMessage, onRetry = { viewModel.reload(query, category) })
            } else if (!isLoading && items.isEmpty()) {
                EmptyState(
                    icon = Icons.Outlined.Info,
                    title = stringResource(2131889329),
                    message = stringResource(2131889330),
                    actionLabel = stringResource(2131889366),
                    onAction = onCreate,
                )
            } else {
                // isRefreshing is true only while a reload runs with items already listed. For
                // example, isLoading=true with 5 items shows the pull indicator, while
                // isLoading=true with 0 items took the spinner branch above.
                PullToRefreshBox(
                    isRefreshing = isLoading && items.isNotEmpty(),
                    onRefresh = viewModel::loadAll,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Cards here are always drawn with enabled = false, so no item appears
                        // selected.
                        items(items) { item ->
                            ScheduleSection(document = item, onBack = { onClick(item) }, enabled = false, modifier = Modifier)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a loading, error or empty state, or the pull-to-refresh list of items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyOrScheduleList(
    items: List<TaskDocument>,
    isLoading: Boolean,
    errorMessage: String?,
    emptyTitle: String,
    emptyMessage: String,
    canCreate: Boolean,
    onClick: (TaskDocument) -> Unit,
    isSelected: ((TaskDocument) -> Boolean)? = null,
    onCreate: () -> Unit,
    onRefresh: () -> Unit,
) {
    // This follows the same order as ScheduleList, but the error branch does not wait for loading
    // to finish. With no items, a spinner wins over an error while loading, and an error wins over
    // the empty state.
    if (isLoading && items.isEmpty()) {
        LoadingIndicator()
        return
    }
    if (items.isEmpty() && errorMessage != null) {
        ErrorState(message = errorMessage, onRetry = onRefresh)
        return
    }
    if (items.isEmpty()) {
        // Without canCreate, both the action label and the action are null, so the empty state
        // offers no action.
        EmptyState(
            icon = Icons.Outlined.DateRange,
            title = emptyTitle,
            message = emptyMessage,
            actionLabel = if (canCreate) stringResource(2131889366) else null,
            onAction = if (canCreate) onCreate else null,
        )
        return
    }
    // Reaching this point means items is non-empty, so isRefreshing simply follows isLoading.
    PullToRefreshBox(
        isRefreshing = isLoading && items.isNotEmpty(),
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // An item is shown as selected only when isSelected exists and returns true for it; a
            // null isSelected leaves every card unselected.
            items(items) { item ->
                ScheduleSection(
                    document = item,
                    onBack = { onClick(item) },
                    enabled = isSelected?.invoke(item) == true,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * Clickable full-width card for a single schedule entry.
 */
@Composable
fun ScheduleSection(
    document: TaskDocument,
    onBack: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Tapping the card runs onBack, which in this file is always a lambda calling onClick with the
    // item; enabled is passed on as the content's selected flag.
    SectionCard(modifier = modifier.fillMaxWidth().clickable(onClick = onBack)) {
        ScheduleItemContent(document = document, selected = enabled)
    }
}
