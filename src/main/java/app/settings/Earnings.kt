/*
 * Draws the earnings screen from SettingsViewModel's flows: the dashboard totals, a monthly
 * projection, the tax report and a list of dated earnings, plus a banner and a tax error. Each
 * amount is formatted with its own record's currency when it has one, and with the view model's
 * currency otherwise. The refresh button calls loadData and is off while the flow read as loading
 * is set.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ca.telbetec.mobile.R

/**
 * Routes "earnings" and "user-analytics": the earnings dashboard, the projection, this year's tax
 * report and the weekly timeline (SettingsViewModel loads all four).
 */
@Composable
fun Earnings() {
    val viewModel: SettingsViewModel = hiltViewModel()
    // The flows are collected under the view model's own names and used as the dashboard, the
    // projection, the timeline, the tax report, the tax error and the loading flag.
    val dashboard by viewModel.nameError.collectAsState()
    val projection by viewModel.emailError.collectAsState()
    val timeline by viewModel.options.collectAsState()
    val tax by viewModel.phoneError.collectAsState()
    val taxError by viewModel.selectedItem.collectAsState()
    val loading by viewModel.enabled.collectAsState()
    val banner by viewModel.errorBanner.collectAsState()
    val currency by viewModel.currency.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_earnings), style = MaterialTheme.typography.headlineSmall)
        banner?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        dashboard?.let { d ->
            val cur = d.currency ?: currency
            // Missing totals show as zero, so a dashboard with gaps still shows both figures.
            Text(stringResource(R.string.earnings_total, money(cur, d.totalEarnings ?: 0.0), d.totalJobs ?: 0))
            d.avgJobValue?.let { Text(stringResource(R.string.earnings_average, money(cur, it))) }
        }
        // The projection line appears only when there is a monthly figure.
        projection?.monthly?.let { Text(stringResource(R.string.earnings_projection, money(projection?.currency ?: currency, it))) }
        tax?.let { t -> Text(stringResource(R.string.earnings_tax_report, t.year ?: 0, money(t.currency ?: currency, t.grossEarnings ?: 0.0))) }
        taxError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // A point with no date shows an empty date, and one with no earnings shows zero.
        timeline.forEach { p -> Text("${p.date.orEmpty()}  ${money(p.currency ?: currency, p.earnings ?: 0.0)}") }
        TextButton(onClick = viewModel::loadData, enabled = !loading) { Text(stringResource(R.string.money_refresh)) }
    }
}
