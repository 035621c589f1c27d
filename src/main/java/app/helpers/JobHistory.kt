package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import app.navigation.NavigateHelper.navigateToRoute
import app.navigation.RouteBuilder
import app.tasks3.AgreementsViewModel

/** Route "job-history": my completed jobs (AgreementsViewModel with the completed status); a tap opens the task. */
@Composable
fun JobHistory(state: ChatViewModel, navController: NavHostController) {
    val viewModel: AgreementsViewModel = hiltViewModel()
    val agreements by viewModel.agreements.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.selectedStatus = "completed"
        viewModel.refresh()
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.nav_completed_jobs), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (!loading && error == null && agreements.isEmpty()) Text(stringResource(R.string.job_history_empty))
        agreements.forEach { a ->
            Text(
                listOfNotNull(a.taskTitle ?: a.task?.title, a.otherUserName, a.status).joinToString(" · "),
                modifier = Modifier.clickable { a.taskId?.let { id -> navigateToRoute(state, navController, RouteBuilder.taskRoute(id, a.id)) } },
            )
        }
    }
}
