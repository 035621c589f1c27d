/*
 * Lists the user's agreements as cards drawn from AgreementViewModel2's flows and opens an
 * agreement's route when its card is tapped. A status line above the list shows the first that
 * applies of error, loading or empty. The list itself is drawn in every case from whatever
 * agreements the view model holds. Navigation goes through navigateToRoute with the chat state,
 * and RouteBuilder builds the path.
 */
package app.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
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
import app.navigation.RouteBuilder
import app.tasks3.AgreementViewModel2
import ca.telbetec.mobile.R

/** Route "agreements": my agreements as AgreementViewModel2 loads them; one opens its detail. */
@Composable
fun Agreements(state: ChatViewModel, navController: NavHostController) {
    val viewModel: AgreementViewModel2 = hiltViewModel()
    val agreements by viewModel.agreements.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.agreements_title), style = MaterialTheme.typography.headlineSmall)
        val message = error
        // This when has no else branch: with agreements loaded and no error or loading, nothing
        // appears above the list.
        when {
            message != null -> Text(message, color = MaterialTheme.colorScheme.error)
            isLoading -> CircularProgressIndicator()
            agreements.isEmpty() -> Text(stringResource(R.string.agreements_empty))
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // No key is given, so items are tracked by their position in the list.
            items(agreements) { agreement ->
                Card(
                    Modifier.fillMaxWidth().clickable(enabled = agreement.id != null) {
                        // Reached only for cards with an id, since clickable is disabled
                        // otherwise, so the !! holds.
                        navigateToRoute(state, navController, RouteBuilder.agreementRoute(agreement.id!!))
                    },
                ) {
                    Column(Modifier.padding(12.dp)) {
                        Text(agreement.taskTitle.orEmpty(), style = MaterialTheme.typography.titleMedium)
                        agreement.otherUserName?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        Text(agreement.status.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
