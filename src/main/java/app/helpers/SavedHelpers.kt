package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.model.UserDocument
import app.navigation.NavigateHelper.navigateToRoute

/** A helper's row: name and city; a tap opens the helper's profile. */
@Composable
internal fun HelperRow(helper: UserDocument, onOpen: () -> Unit, action: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).clickable(onClick = onOpen).padding(vertical = 8.dp)) {
            Text(helper.displayName ?: helper.username.orEmpty(), style = MaterialTheme.typography.titleMedium)
            (helper.city ?: helper.effectiveCity)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        action()
    }
}

/** Route "saved-helpers": the helpers I saved; each can be opened or removed (HelpersViewModel2); links to my preferred helpers. */
@Composable
fun SavedHelpers(state: ChatViewModel, navController: NavHostController) {
    val viewModel: HelpersViewModel2 = hiltViewModel()
    val helpers by viewModel.helpersFlow.collectAsState()
    val loading by viewModel.savingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val removeError by viewModel.removeErrorFlow.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.nav_saved_helpers), style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { navigateToRoute(state, navController, "preferred-helpers") }) { Text(stringResource(R.string.preferred_helpers_title)) }
        listOfNotNull(error, removeError).forEach { Text(it, color = MaterialTheme.colorScheme.error) }
        if (!loading && helpers.isEmpty() && error == null) Text(stringResource(R.string.saved_helpers_empty))
        helpers.forEach { helper ->
            val id = helper.userId ?: helper.id.orEmpty()
            HelperRow(helper, onOpen = { navigateToRoute(state, navController, "helper/" + (helper.username ?: id)) }) {
                TextButton(onClick = { viewModel.remove(id) }) { Text(stringResource(R.string.helpers_remove)) }
            }
        }
    }
}
