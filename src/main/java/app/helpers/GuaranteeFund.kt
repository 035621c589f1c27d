package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Route "guarantee-fund": my guarantee balance, the shared pool and my latest claim (HelpersViewModel3). */
@Composable
fun GuaranteeFund() {
    val viewModel: HelpersViewModel3 = hiltViewModel()
    val summary by viewModel.summary.collectAsState()
    val claim by viewModel.detail.collectAsState()
    val pool by viewModel.history.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.nav_guarantee_fund), style = MaterialTheme.typography.titleLarge)
        summary?.let {
            Text(stringResource(R.string.guarantee_balance, "%.2f %s".format(it.balance, it.currency)))
            Text(stringResource(R.string.guarantee_rate, "%.1f".format(it.ratePercent)))
        }
        pool?.let { Text(stringResource(R.string.guarantee_pool, "%.2f %s".format(it.balance ?: 0.0, it.currency ?: ""))) }
        Text(claim?.let { stringResource(R.string.guarantee_claim, it.status.orEmpty()) } ?: stringResource(R.string.guarantee_no_claim))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = RefreshAction(viewModel, 0)) { Text(stringResource(R.string.helpers_refresh)) }
    }
}
