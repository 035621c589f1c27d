package app.tasks3

import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

/** Route "packages": the service bundles ([PackagesViewModel]), each with its task count and price. */
@Composable
fun Packages(viewModel: PackagesViewModel = hiltViewModel()) {
    val packages by viewModel.packages.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    ListScreen(R.string.packages_title, loading, error, packages.isEmpty()) {
        items(packages, key = { it.id }) { p ->
            Text(listOf(p.name, stringResource(R.string.packages_task_count, p.taskCount), "${p.totalPrice} ${p.currency}").joinToString(" · "))
        }
    }
}
