package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Route "fee-breakdown": what a task amount pays the helper and costs the buyer (ConverterViewModel). */
@Composable
fun FeeBreakdown() {
    val viewModel: ConverterViewModel = hiltViewModel()
    val amount by viewModel.amount.collectAsState()
    val breakdown by viewModel.converted.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.nav_fee_breakdown), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = amount,
            onValueChange = viewModel::setAmount,
            label = { Text(stringResource(R.string.fee_amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        Button(onClick = viewModel::convert) { Text(stringResource(R.string.fee_calculate)) }
        breakdown?.let { b ->
            listOf(
                R.string.fee_task_amount to b.amount, R.string.fee_helper_payout to b.helperPayout,
                R.string.fee_platform to b.platformFee, R.string.fee_guarantee to b.guaranteeFee,
                R.string.fee_community_fund to b.communityFundFee, R.string.fee_processing to b.processingFee,
                R.string.fee_taxes to b.taxes, R.string.fee_buyer_total to b.buyerTotal,
            ).forEach { (label, value) -> Text(stringResource(label) + ": " + "%.2f %s".format(value, b.currency)) }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
