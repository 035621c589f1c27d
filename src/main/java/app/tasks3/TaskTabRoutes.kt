package app.tasks3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.model.TaskDocument
import app.navigation.NavigateHelper.navigateToRoute
import app.navigation.RouteBuilder
import app.navigation.RouteNavigationAction

/** A titled list screen: heading, spinner, error, empty text, then [rows]. */
@Composable
internal fun ListScreen(title: Int, loading: Boolean, error: String?, empty: Boolean, rows: LazyListScope.() -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Text(stringResource(title), style = MaterialTheme.typography.headlineSmall) }
        if (loading) item { CircularProgressIndicator() }
        error?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        if (!loading && error == null && empty) item { Text(stringResource(R.string.tasks_empty)) }
        rows()
    }
}

/** The drawer's task lists: my tasks, my active requests, tasks in progress, and the task history. */
object TaskTabRoutes {
    private fun opener(state: ChatViewModel, navController: NavHostController): (String) -> Unit =
        { navigateToRoute(state, navController, RouteBuilder.taskRoute(it, null)) }

    @Composable
    private fun TaskLines(title: Int, tasks: List<TaskDocument>, loading: Boolean, error: String?, open: (String) -> Unit, extra: LazyListScope.() -> Unit = {}) =
        ListScreen(title, loading, error, tasks.isEmpty()) {
            extra()
            items(tasks) { TaskRow(it, open) }
        }

    /** Route "my-tasks": my open, scheduled and in-progress tasks ([TasksViewModel3]). */
    @Composable
    fun MyTasksTab(state: ChatViewModel, navController: NavHostController, viewModel: TasksViewModel3 = hiltViewModel()) {
        val tasks by viewModel.activeTasks.collectAsState()
        val loading by viewModel.loading.collectAsState()
        val error by viewModel.activeTasksError.collectAsState()
        // Opened again from the drawer, the tab's saved entry comes back with its view model: load again.
        LaunchedEffect(Unit) { viewModel.refresh() }
        TaskLines(R.string.nav_my_tasks, tasks, loading, error, opener(state, navController)) {
            item { Button(onClick = { navigateToRoute(state, navController, "create-task") }) { Text(stringResource(R.string.tasks_post_task)) } }
            item { TextButton(onClick = RouteNavigationAction(state, navController, 18)) { Text(stringResource(R.string.agreements_title)) } }
        }
    }

    /** Route "task-history": my finished tasks and paid direct invoices ([TasksViewModel3]). */
    @Composable
    fun TaskHistoryTab(state: ChatViewModel, navController: NavHostController, viewModel: TasksViewModel3 = hiltViewModel()) {
        val tasks by viewModel.taskHistory.collectAsState()
        val loading by viewModel.loading.collectAsState()
        val error by viewModel.historyError.collectAsState()
        TaskLines(R.string.tasks_history, tasks, loading, error, opener(state, navController))
    }

    /** Route "active-requests": the tasks I asked to do ([RequestsViewModel]). */
    @Composable
    fun ActiveRequestsTab(state: ChatViewModel, navController: NavHostController, viewModel: RequestsViewModel = hiltViewModel()) {
        val requests by viewModel.requestsState.collectAsState()
        val loading by viewModel.isLoadingState.collectAsState()
        val error by viewModel.errorState.collectAsState()
        val open = opener(state, navController)
        ListScreen(R.string.tasks_active_requests, loading, error, requests.isEmpty()) {
            items(requests) { r ->
                Text(
                    listOfNotNull(r.task?.title, r.status).joinToString(" · "),
                    modifier = Modifier.clickable { (r.taskId ?: r.task?.id)?.let(open) },
                )
            }
        }
    }

    /** Routes "buyer-in-progress" and "active-jobs": my scheduled and in-progress agreements ([AgreementsViewModel]). */
    @Composable
    fun BuyerInProgressTab(state: ChatViewModel, navController: NavHostController, viewModel: AgreementsViewModel = hiltViewModel()) {
        val agreements by viewModel.agreements.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        val error by viewModel.error.collectAsState()
        LaunchedEffect(Unit) { viewModel.refresh() }
        ListScreen(R.string.nav_in_progress, loading, error, agreements.isEmpty()) {
            items(agreements) { a ->
                Text(
                    listOfNotNull(a.taskTitle ?: a.task?.title, a.otherUserName, a.status).joinToString(" · "),
                    modifier = Modifier.clickable { a.taskId?.let { id -> navigateToRoute(state, navController, RouteBuilder.taskRoute(id, a.id)) } },
                )
            }
        }
    }

    @Composable
    fun HelpersTab(state: ChatViewModel, navController: NavHostController) = app.helpers.HelpersTab(state, navController)
}
