package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper.navigateToRoute

/** Route "preferred-helpers": my preferred helpers; one is added by username and any removed. */
@Composable
fun PreferredHelpers(state: ChatViewModel, navController: NavHostController) {
    val viewModel: PreferredHelpersViewModel = hiltViewModel()
    val helpers by viewModel.helpers.collectAsState()
    val error by viewModel.error.collectAsState()
    val name = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.preferred_helpers_title), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        helpers.forEach { helper ->
            HelperRow(helper, onOpen = { navigateToRoute(state, navController, "helper/" + (helper.username ?: helper.userId.orEmpty())) }) {
                TextButton(onClick = { viewModel.remove(helper.userId ?: helper.id.orEmpty()) }) { Text(stringResource(R.string.helpers_remove)) }
            }
        }
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.preferred_helpers_username)) })
        OutlinedButton(onClick = { viewModel.add(name.value); name.value = "" }, enabled = name.value.isNotBlank()) {
            Text(stringResource(R.string.preferred_helpers_add))
        }
    }
}
