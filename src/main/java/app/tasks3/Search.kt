package app.tasks3

import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper.navigateToRoute
import app.navigation.RouteBuilder

/** Route "search": open tasks found by words and city ([SearchViewModel]); a result opens its task. */
@Composable
fun TaskSearch(state: ChatViewModel, navController: NavHostController, viewModel: SearchViewModel = hiltViewModel()) {
    val results by viewModel.results.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    var query by rememberSaveable { mutableStateOf("") }
    var city by rememberSaveable { mutableStateOf("") }
    ListScreen(R.string.nav_search, loading, error, false) {
        item { OutlinedTextField(query, { query = it }, label = { Text(stringResource(R.string.tasks_search)) }, singleLine = true) }
        item { OutlinedTextField(city, { city = it }, label = { Text(stringResource(R.string.search_city)) }, singleLine = true) }
        item { Button(onClick = { viewModel.search(query, city) }) { Text(stringResource(R.string.search_go)) } }
        items(results) { TaskRow(it) { id -> navigateToRoute(state, navController, RouteBuilder.taskRoute(id, null)) } }
    }
}
