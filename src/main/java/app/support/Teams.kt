/*
 * Builds the teams screen from TeamsViewModel's flows. One set of username, name and description
 * fields serves every team card and the create button, so a card's rename or invite uses whatever
 * is typed there. Rename, leave and create go through submitWithDefaultMessage, which ignores taps
 * while a submission runs, shows a failure's message and reloads the lists. Invite instead sets
 * the submitting flag itself and launches InviteByUserCoroutine.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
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
import androidx.lifecycle.viewModelScope
import app.network.ApiErrorMapper
import app.support.TeamsViewModel.Companion.submitWithDefaultMessage
import kotlinx.coroutines.launch

/**
 * Route "teams": my teams (edit with the name fields, invite by username, leave), my invitations
 * (accept, decline), and a new team from the name fields (TeamsViewModel).
 */
@Composable
fun Teams() {
    // Its init starts the first load.
    val viewModel: TeamsViewModel = hiltViewModel()
    val teams by viewModel.teams.collectAsState()
    val invitations by viewModel.invitations.collectAsState()
    val error by viewModel.error.collectAsState()
    val submitting by viewModel.isSubmitting.collectAsState()
    // remember, not rememberSaveable, so typed text is lost on a configuration change. The fields
    // are not cleared after a request.
    val name = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(stringResource(R.string.nav_teams), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The lists are nullable, and null draws nothing, just like an empty list.
        invitations.orEmpty().forEach { invitation ->
            Card {
                Column(Modifier.padding(12.dp)) {
                    Text(stringResource(R.string.teams_invited, invitation.teamName.orEmpty(), invitation.invitedByName.orEmpty()))
                    Row {
                        TextButton(onClick = InvitationResponseAction(viewModel, invitation, 0)) { Text(stringResource(R.string.teams_accept)) }
                        TextButton(onClick = InvitationResponseAction(viewModel, invitation, 1)) { Text(stringResource(R.string.teams_decline)) }
                    }
                }
            }
        }
        teams.orEmpty().forEach { team ->
            Card {
                Column(Modifier.padding(12.dp)) {
                    Text(team.name, style = MaterialTheme.typography.titleMedium)
                    team.description?.let { Text(it) }
                    // memberCount is formatted into the label.
                    Text(stringResource(R.string.teams_members, team.memberCount))
                    Row {
                        // getOrThrow turns a failed Result into an exception so runGuardedBlock
                        // can show its message. The button checks only the name; a tap while
                        // another submission runs is ignored by submit.
                        TextButton(onClick = {
                            viewModel.submitWithDefaultMessage { viewModel.renameTeam(team, name.value, description.value).getOrThrow() }
                        }, enabled = name.value.isNotBlank()) { Text(stringResource(R.string.teams_rename)) }
                        // The flag is set before launching, so this button and the create button
                        // turn disabled at once. The username is trimmed, so "  x1 " is sent as
                        // "x1".
                        TextButton(onClick = {
                            viewModel._isSubmitting.value = true
                            viewModel.viewModelScope.launch { InviteByUserCoroutine(viewModel, username.value.trim(), team)(this) }
                        }, enabled = username.value.isNotBlank() && !submitting) { Text(stringResource(R.string.teams_invite)) }
                        // Leave has no enabled condition. leaveTeam's response goes through
                        // ApiErrorMapper.call, so a failure becomes an exception for submit.
                        TextButton(onClick = {
                            viewModel.submitWithDefaultMessage { ApiErrorMapper.call { viewModel.api.leaveTeam(team.id) }.getOrThrow() }
                        }) { Text(stringResource(R.string.teams_leave)) }
                    }
                }
            }
        }
        // Username is single-line like the name; the description below is the only multi-line
        // field.
        OutlinedTextField(username.value, { username.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.teams_username)) })
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.teams_name)) })
        OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.teams_description)) })
        // Enabled only by the submitting flag, not by the name, so a blank name goes out as an
        // empty string after trimming.
        Button(onClick = {
            viewModel.submitWithDefaultMessage { CreateTeamAction(viewModel, name.value, description.value)().getOrThrow() }
        }, enabled = !submitting) { Text(stringResource(R.string.teams_create)) }
    }
}
