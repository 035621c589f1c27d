package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper.navigateToRoute
import app.navigation.RouteBuilder

/**
 * Route "saved-searches": save a task search under a name, then run or delete it
 * ([SavedSearchesViewModel]). A run lists the tasks it finds; a task opens its detail.
 */
@Composable
fun SavedSearches(state: ChatViewModel, navController: NavHostController, viewModel: SavedSearchesViewModel = hiltViewModel()) {
    val searches by viewModel.searches.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val results by viewModel.results.collectAsState()
    var name by rememberSaveable { mutableStateOf("") }
    var query by rememberSaveable { mutableStateOf("") }
    ListScreen(R.string.nav_saved_searches, loading, error, false) {
        item { OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.saved_search_name)) }, singleLine = true) }
        item { OutlinedTextField(query, { query = it }, label = { Text(stringResource(R.string.tasks_search)) }, singleLine = true) }
        item { Button(onClick = { viewModel.save(name, query) }, enabled = name.isNotBlank()) { Text(stringResource(R.string.saved_search_save)) } }
        message?.let { item { Text(it) } }
        items(searches, key = { it.id }) { s ->
            Column {
                Text(listOfNotNull(s.name, s.params.query).joinToString(" · "))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { viewModel.run(s) }) { Text(stringResource(R.string.saved_search_run)) }
                    OutlinedButton(onClick = { viewModel.delete(s.id) }) { Text(stringResource(R.string.saved_search_delete)) }
                }
            }
        }
        results?.let { found ->
            item { Text(stringResource(R.string.saved_search_results, selected?.name.orEmpty(), found.size)) }
            items(found) { TaskRow(it) { id -> navigateToRoute(state, navController, RouteBuilder.taskRoute(id, null)) } }
        }
    }
}
