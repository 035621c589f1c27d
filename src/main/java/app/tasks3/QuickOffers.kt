package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.OfferDocument
import ca.telbetec.mobile.R

/** Route "quick-offers": offers to me (accept, decline) and offers I sent (withdraw while pending). */
@Composable
fun QuickOffers() {
    val viewModel: QuickOffersViewModel = hiltViewModel()
    val incoming by viewModel.incoming.collectAsState()
    val outgoing by viewModel.outgoing.collectAsState()
    val pending by viewModel.pending.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.nav_quick_offers), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Text(stringResource(R.string.quick_offers_incoming), style = MaterialTheme.typography.titleMedium)
        incoming.forEach { offer ->
            OfferCard(offer) {
                val open = offer.status == "pending" && offer.offerId !in pending
                Button(onClick = PendingItemLauncher(0, offer, viewModel), enabled = open) { Text(stringResource(R.string.quick_offers_accept)) }
                OutlinedButton(onClick = PendingItemLauncher(1, offer, viewModel), enabled = open) { Text(stringResource(R.string.offer_decline)) }
            }
        }
        Text(stringResource(R.string.quick_offers_outgoing), style = MaterialTheme.typography.titleMedium)
        outgoing.forEach { offer ->
            OfferCard(offer) {
                val id = offer.offerId
                if (id != null && offer.status == "pending") {
                    OutlinedButton(onClick = { viewModel.deleteOffer(id) }, enabled = id !in pending) { Text(stringResource(R.string.quick_offers_withdraw)) }
                }
            }
        }
    }
}

@Composable
private fun OfferCard(offer: OfferDocument, actions: @Composable () -> Unit) {
    Card {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(offer.taskTitle ?: offer.task?.title.orEmpty(), style = MaterialTheme.typography.titleSmall)
            listOfNotNull(offer.otherUserName, offer.status, offer.message).forEach { Text(it) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { actions() }
        }
    }
}
