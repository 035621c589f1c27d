/*
 * Shows a waiting screen while AgreementViewModel looks up the agreement, then hands over to the
 * task route once the lookup reports Resolved. The screen only reacts to the view model's state: a
 * Resolved state triggers one navigation, a Failed state shows its message with a retry that calls
 * loadAgreement again, and any other state shows a spinner.
 */
package app.agreement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.NavOptionsConfigurer
import app.tasks3.AgreementState
import app.tasks3.AgreementViewModel
import app.tasks3.Failed
import app.tasks3.Resolved
import ca.telbetec.mobile.R

/**
 * Route "agreements/{agreementId}": AgreementViewModel resolves the agreement to its task, which then
 * opens with the agreement ("tasks/{taskId}?agreementId=...", in place of this route).
 */
@Composable
fun AgreementDetail(navController: NavHostController, agreementId: String) {
    val viewModel: AgreementViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state) {
        // The effect restarts on every new state, and only a Resolved one gets past this line, so
        // loading and failed states leave the screen where it is.
        val resolved = state as? Resolved ?: return@LaunchedEffect
        // Both ids come from the resolved state, not from the agreementId argument; e.g. task t1
        // and agreement a1 give "tasks/t1?agreementId=a1".
        val route = "tasks/${resolved.taskId}?agreementId=${resolved.agreementId}"
        // As every route callback does (NavigateHelper), a route whose screen is not in the graph is not opened.
        if (navController.graph.findNode(route) != null) navController.navigate(route, NavOptionsConfigurer.NAV_OPTIONS_AGREEMENT)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (val current = state) {
            is Failed -> {
                Text(current.message, color = MaterialTheme.colorScheme.error)
                // Retry runs the lookup again, and the new state it produces restarts the effect
                // above.
                TextButton(onClick = viewModel::loadAgreement) { Text(stringResource(R.string.agreement_retry)) }
            }
            else -> CircularProgressIndicator()
        }
    }
}
