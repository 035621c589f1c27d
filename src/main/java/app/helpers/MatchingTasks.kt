package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper.navigateToRoute

/** Route "matching-tasks": open tasks in my skills; a tap opens the task. */
@Composable
fun MatchingTasks(state: ChatViewModel, navController: NavHostController) {
    val viewModel: TasksViewModel = hiltViewModel()
    val tasks by viewModel.tasks.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.nav_matching_tasks), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (!loading && error == null && tasks.isEmpty()) Text(stringResource(R.string.matching_tasks_empty))
        tasks.forEach { task ->
            Column(Modifier.fillMaxWidth().clickable { task.id?.let { navigateToRoute(state, navController, "tasks/$it") } }.padding(vertical = 8.dp)) {
                Text(task.title, style = MaterialTheme.typography.titleMedium)
                Text(listOfNotNull(task.category, task.city).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
