package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Route "helper-roles": each role with its status; emergency helper opts in and out, captain applies. */
@Composable
fun HelperRoles() {
    val viewModel: EmergencyHelperViewModel = hiltViewModel()
    val roles by viewModel.roles.collectAsState()
    val message by viewModel.message.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.nav_helper_roles), style = MaterialTheme.typography.titleLarge)
        listOfNotNull(dialog, message).forEach { Text(it) }
        roles.forEach { role ->
            Card {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Icon(role.icon, contentDescription = null)
                    Text(role.name, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.helper_roles_status, role.status))
                    Text(role.description)
                    role.examples.forEach { Text("• $it", style = MaterialTheme.typography.bodySmall) }
                    Text(role.requirements, style = MaterialTheme.typography.bodySmall)
                    when {
                        role.key == "emergency-helper" && role.active ->
                            Button(onClick = viewModel::optOut) { Text(stringResource(R.string.helper_roles_opt_out)) }
                        role.key == "emergency-helper" ->
                            Button(onClick = viewModel::optIn) { Text(stringResource(R.string.helper_roles_opt_in)) }
                        role.key == "captain" && role.status == "inactive" ->
                            Button(onClick = viewModel::applyForCaptain) { Text(stringResource(R.string.helper_roles_apply)) }
                    }
                }
            }
        }
    }
}
