/*
 * Renders the offers screen as the first matching state among a spinner, a data error with retry,
 * an account verification error with retry, or a two-tab offer list. The tab index lives in
 * pagerState and chooses between offerList and alternateOffers. Tapping a card or its View button
 * reports the offer through onOfferSelected. A non-null selectedOffer opens a detail dialog whose
 * buttons call back into the OffersViewModel. The status message appears once, either under the
 * empty-state text or below the list.
 */
package app.tasks3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.context.AppContextHolder

/**
 * State parameters are read during composition, so a change to any of them recomposes this
 * function and picks the branch again.
 */
@Composable
private fun OffersScreenContent2(
    padding: PaddingValues,
    isLoading: State<Boolean>,
    offers: State<List<OfferDto>>,
    errorMessage: State<String?>,
    viewModel: OffersViewModel,
    accountUnverified: State<Boolean>,
    verificationToken: State<String?>,
    offerList: List<OfferDto>,
    alternateOffers: List<OfferDto>,
    pagerState: MutableIntState,
    statusMessage: State<String?>,
    onOfferSelected: (OfferDto) -> Unit,
    selectedOffer: State<OfferDto?>,
    offerState: State<Post?>,
    scrollState: State<MissedOfferDto?>,
    listState: State<MissedLaterItemDto?>
) {
    // Branches are tried top to bottom and the first match wins. The spinner and the data error
    // replace the screen only while offers is empty. For example, with isLoading true and three
    // offers already loaded, neither matches and the list is shown.
    when {
        isLoading.value && offers.value.isEmpty() -> CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        )

        // With offers present, an error does not hide the list and falls through to the later
        // checks.
        errorMessage.value != null && offers.value.isEmpty() -> ErrorMessage(
            // Falls back to a built-in text when no application context is available
            message = errorMessage.value ?: (AppContextHolder.context?.let { context: Context ->
                runCatching { context.getString(R.string.error_generic) }.getOrNull()
            } ?: "Something went wrong"),
            onRetry = viewModel::retry,
            modifier = Modifier
                .padding(padding)
        )

        // Checked after loading and error, and without regard to offers, so an unverified account
        // with no token hides even a full list. A non-null token lets the list through.
        accountUnverified.value && verificationToken.value == null -> ErrorMessage(
            message = AppContextHolder.context?.let { context: Context ->
                runCatching { context.getString(R.string.error_account_verification_retry) }.getOrNull()
            } ?: "Couldn't verify your account. Retry to load your offers.",
            onRetry = viewModel::retry,
            modifier = Modifier
                .padding(padding)
        )

        else -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // Tab order must match the index test below: position 0 is the all-offers tab and
                // position 1 the alternate one.
                val tabs = listOf(R.string.tab_all_offers, R.string.tab_alt_matches)
                // pagerState 0 selects offerList; any other value, such as 1 from the second tab,
                // selects alternateOffers.
                val visibleOffers = if (pagerState.value == 0) offerList else alternateOffers
                // A tab click writes its index into pagerState, which recomposes this function and
                // swaps visibleOffers.
                TabRow(selectedTabIndex = pagerState.value) {
                    tabs.forEachIndexed { index, titleRes ->
                        Tab(
                            selected = pagerState.value == index,
                            onClick = { pagerState.value = index },
                            text = { Text(stringResource(titleRes)) }
                        )
                    }
                }
                // Emptiness is judged on the current tab's list only, so one tab can show its
                // empty text while the other still has offers.
                if (visibleOffers.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    ) {
                        // The empty text follows the same rule: index 0 gets the no-offers text,
                        // and any other index gets the alternative one.
                        val msg = if (pagerState.value == 0) stringResource(R.string.no_offers_yet) else stringResource(R.string.no_alternative_feedback)
                        Text(text = msg, style = MaterialTheme.typography.bodyLarge)
                        // Shown here only for an empty tab. The block at the end shows it only for
                        // a non-empty tab, so it appears exactly once either way.
                        statusMessage.value?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 8.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                } else {
                    // Side padding uses Dimens.screenPadding, and cards are 12dp apart.
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = Dimens.screenPadding, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Items are keyed by offer id so each card keeps its identity when the
                        // list changes. Compose rejects duplicate keys, so two offers with the
                        // same id in one list would fail here.
                        items(visibleOffers, key = { it.id }) { offer ->
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onOfferSelected(offer) },
                                elevation = CardDefaults.cardElevation(defaultElevation = Dimens.sm)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(Dimens.screenPadding),
                                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    // Weight 1f gives the text column all width left over after
                                    // the View button, so long job ids shrink the text instead of
                                    // pushing the button out.
                                    Column(modifier = Modifier.weight(1f)) {
                                        Row(
                                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                                        ) {
                                            Text(
                                                offer.jobId,
                                                fontWeight = FontWeight.SemiBold
                                            )
                                            // Only OfferType.EXACT gets the check icon and the
                                            // exact-match label; every other type gets the sparkle
                                            // icon with the alternate-match label.
                                            val matchIcon = if (offer.type == com.example.tasker.offers.OfferType.EXACT) Icons.Filled.CheckCircle else Icons.Outlined.AutoAwesome
                                            val matchLabel = if (offer.type == com.example.tasker.offers.OfferType.EXACT) stringResource(R.string.tab_exact_matches) else stringResource(R.string.tab_alt_matches)
                                            Icon(imageVector = matchIcon, contentDescription = matchLabel)
                                        }
                                        Text(offer.createdAt)
                                        Text(offer.status.name)
                                    }
                                    // The button and the whole card call the same onOfferSelected,
                                    // so either tap has the same effect.
                                    TextButton(onClick = { onOfferSelected(offer) }) {
                                        Text(stringResource(R.string.view))
                                    }
                                }
                            }
                        }
                    }
                    // The dialog sits inside the non-empty branch, so a selected offer is shown
                    // only while the current tab has offers. Dismissing, Close and the confirm
                    // action all call selectOffer(null). The confirm button exists only when
                    // offerState holds a Post, and it reoffers that Post before clearing the
                    // selection.
                    selectedOffer.value?.let { offer ->
                        AlertDialog(
                            onDismissRequest = { viewModel.selectOffer(null) },
                            confirmButton = {
                                offerState.value?.let { post ->
                                    TextButton(
                                        onClick = {
                                            viewModel.reofferMissedOffer(post)
                                            viewModel.selectOffer(null)
                                        }
                                    ) { Text(stringResource(R.string.reoffer_missed_offer)) }
                                }
                            },
                            title = { Text(offer.jobId) },
                            text = {
                                Column {
                                    Text(offer.status.name)
                                    Text(offer.createdAt)
                                }
                            },
                            dismissButton = {
                                TextButton(onClick = { viewModel.selectOffer(null) }) { Text(stringResource(R.string.close)) }
                            }
                        )
                    }
                }
                // Pairs with the empty-state branch above, which already showed statusMessage
                // inside its centered column.
                if (visibleOffers.isNotEmpty()) {
                    statusMessage.value?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
