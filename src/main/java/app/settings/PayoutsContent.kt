/*
 * Chooses the payouts screen body from view-model state: a loading indicator, a full error with
 * retry, or the pull-to-refresh list. The caller builds it with state holders and invokes it with
 * scaffold padding, which every branch applies. Retry and pull-to-refresh both call
 * viewModel.load. The list receives every holder so it can read and update them.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.context.AppContextHolder
import app.ui.error.ErrorMessage
import app.ui.loading.LoadingIndicator

/**
 * Most fields are State holders, so each read of .value inside invoke happens during composition
 * and is observed. rate and isRefreshing are plain values fixed when the object is built.
 */
internal class PayoutsContent(
    private val viewModel: PayoutViewModel,
    private val isLoading: State<Boolean>,
    private val payouts: State<List<Payout>>,
    private val errorMessage: State<String?>,
    private val balance: State<Double>,
    private val withdrawals: State<List<WithdrawalResponse>>,
    private val hasMore: MutableState<Boolean>,
    private val selectedPayout: MutableState<Payout?>,
    private val isRefreshing: Boolean,
    private val sortOrder: MutableState<PayoutSortOrder>,
    private val rate: Double,
    private val filter: State<PayoutFilter>,
    private val page: State<Int>,
    private val cursor: State<String?>,
    private val scrollState: State<LazyListState>,
    private val header: MutableState<(LazyListScope.() -> Unit)?>,
    private val footer: State<(LazyListScope.() -> Unit)?>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when {
            // The spinner appears only while nothing has loaded yet. Later reloads show as the
            // list's own refresh indicator instead.
            isLoading.value && payouts.value.isEmpty() -> {
                LoadingIndicator(modifier = Modifier.padding(padding))
            }

            // The error replaces the content only when there is nothing else to show: no payouts
            // and a balance of zero or less. For example, an error with balance 12.5 falls through
            // to the list, which also receives errorMessage.
            errorMessage.value != null && payouts.value.isEmpty() && balance.value <= 0.0 -> {
                var message = errorMessage.value
                if (message == null) {
                    // Falls back to the bundled text when no context is available or the lookup fails
                    val context = AppContextHolder.appContext
                    message = "Unable to load payouts"
                    if (context != null) {
                        try {
                            message = context.getString(2131886971)
                        } catch (e: Throwable) {
                        }
                    }
                }
                ErrorMessage(
                    message = message,
                    onRetry = viewModel::load,
                    modifier = Modifier.padding(padding)
                )
            }

            else -> {
                // The box's refresh state comes from isLoading. The constructor's isRefreshing
                // flag is forwarded unchanged to PayoutsList.
                PullToRefreshBox(
                    isRefreshing = isLoading.value,
                    onRefresh = viewModel::load,
                    modifier = Modifier.fillMaxSize().padding(padding)
                ) {
                    // The arguments are positional, so their order must match PayoutsList's
                    // parameters. errorMessage comes last here, unlike in the constructor.
                    PayoutsList(
                        viewModel,
                        payouts,
                        balance,
                        withdrawals,
                        hasMore,
                        selectedPayout,
                        isRefreshing,
                        sortOrder,
                        rate,
                        filter,
                        page,
                        cursor,
                        scrollState,
                        header,
                        footer,
                        errorMessage
                    )
                }
            }
        }
    }
}
