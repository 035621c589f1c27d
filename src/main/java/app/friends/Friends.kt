package app.friends

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.model.FriendUserCard
import app.onboarding.CommunityColumn
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/**
 * Route "friends?tab=": friends (remove one), requests (accept or decline the incoming ones,
 * cancel the outgoing ones) and find (search people, send a request), over FriendsViewModel.
 */
@Composable
fun Friends(initialTab: String?) {
    val viewModel: FriendsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(initialTab) {
        FriendsTab.entries.firstOrNull { it.name.equals(initialTab, true) }?.let { viewModel.selectTab(it) }
    }
    fun name(user: FriendUserCard?, fallback: String?) = user?.friendDisplayName ?: user?.friendUsername ?: fallback.orEmpty()

    CommunityColumn(stringResource(R.string.nav_people), state.isLoading || state.isInitialLoading, state.initialError) {
        item {
            Row {
                TextButton(onClick = SwitchToFriendsCallback(viewModel)) { Text(stringResource(R.string.tab_friends)) }
                TextButton(onClick = SwitchToRequestsCallback(viewModel)) { Text(stringResource(R.string.tab_requests)) }
                TextButton(onClick = SwitchToFindCallback(viewModel)) { Text(stringResource(R.string.tab_find)) }
            }
        }
        state.snackbarMessage?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
        when (state.tab) {
            FriendsTab.FRIENDS -> items(state.friends.friends) { row ->
                Row {
                    Text(name(row.user, row.friendshipId))
                    TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.removeFriendJob(row.user.friendId.orEmpty()) } }) {
                        Text(stringResource(R.string.friends_remove))
                    }
                }
            }
            FriendsTab.REQUESTS -> {
                items(state.requests.incoming) { row ->
                    Row {
                        Text(name(row.fromUser, row.requesterId))
                        TextButton(onClick = RequestActionLambda(0, viewModel, row)) { Text(stringResource(R.string.friends_accept)) }
                        TextButton(onClick = { viewModel.respondToRequest(row.id, accept = false) }) { Text(stringResource(R.string.friends_decline)) }
                    }
                }
                items(state.requests.outgoing) { row ->
                    Row {
                        // The row gives only the user's id: their name is read from the API.
                        val target = row.targetUserId.orEmpty()
                        val who by produceState(target, target) {
                            value = runCatching { viewModel.usersApi.getUser(target).data?.user }.getOrNull()?.let { it.displayName ?: it.username } ?: target
                        }
                        Text(stringResource(R.string.friends_request_to, who))
                        TextButton(onClick = RequestActionLambda(1, viewModel, row)) { Text(stringResource(R.string.friends_cancel)) }
                    }
                }
            }
            FriendsTab.FIND -> {
                item {
                    OutlinedTextField(
                        value = state.searchQuery,
                        onValueChange = FriendsQueryChangeCallback(viewModel),
                        label = { Text(stringResource(R.string.find_a_friend)) },
                        singleLine = true,
                    )
                }
                item { Button(onClick = SearchActionCallback(viewModel)) { Text(stringResource(R.string.tab_search)) } }
                items(state.searchResults) { user ->
                    Row {
                        Text(user.displayName ?: user.username ?: user.id)
                        when {
                            user.status == "none" -> TextButton(onClick = UserActionLambda(1, viewModel, user)) { Text(stringResource(R.string.friends_add)) }
                            user.status == "pending_incoming" && user.requestId != null ->
                                TextButton(onClick = UserActionLambda(0, viewModel, user)) { Text(stringResource(R.string.friends_accept)) }
                            user.status == "pending_outgoing" -> Text(stringResource(R.string.helper_profile_request_pending))
                            user.status == "friends" -> Text(stringResource(R.string.helper_profile_already_friends))
                            else -> Text(user.status.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
