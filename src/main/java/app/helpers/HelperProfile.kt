package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper.navigateToRoute
import kotlinx.coroutines.launch

/**
 * Route "helper/{helperId}": a helper's profile (HelperProfileViewModel) with its actions: message
 * (the conversation with the helper, created when there is none; the chats on failure), save or
 * unsave, report.
 */
@Composable
fun HelperProfile(state: ChatViewModel, navController: NavHostController, helperId: String) {
    val viewModel: HelperProfileViewModel = hiltViewModel()
    val helper by viewModel.profile.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val saved by viewModel.isSaved.collectAsState()
    val saveError by viewModel.saveError.collectAsState()
    val reportMessage by viewModel.review.collectAsState()
    val skills by viewModel.skills.collectAsState()
    val reason = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val h = helper ?: return@Column Unit.also { if (!loading && error == null) Text(stringResource(R.string.helper_profile_unavailable)) }
        Text(h.displayName ?: h.username.orEmpty(), style = MaterialTheme.typography.titleLarge)
        listOfNotNull(h.city ?: h.effectiveCity, h.bio).forEach { Text(it) }
        if (skills.isNotEmpty()) Text(skills.joinToString(", "))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = {
                scope.launch {
                    val conversation = viewModel.conversationId()
                    if (conversation != null) navigateToRoute(state, navController, "__assistant_chat_thread/$conversation")
                    else state.launcher.openChats()
                }
            }) { Text(stringResource(R.string.helper_profile_message)) }
            OutlinedButton(onClick = viewModel::toggleSaved) {
                Text(stringResource(if (saved) R.string.helper_profile_saved else R.string.helper_profile_save))
            }
        }
        saveError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedTextField(
            value = reason.value, onValueChange = { reason.value = it }, modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.helper_profile_report_reason)) },
        )
        OutlinedButton(onClick = { viewModel.report(reason.value.trim(), "") }, enabled = reason.value.isNotBlank()) {
            Text(stringResource(R.string.helper_profile_report))
        }
        reportMessage?.let { Text(it) }
    }
}
