/*
 * Suspends until the view model's alert id becomes non-null, then returns it.
 */
package app.alert

import kotlinx.coroutines.flow.first

internal class AwaitSessionState(private val viewModel: AlertViewModel) {
    suspend fun execute(): String? = viewModel._alertId.first { it != null }
}
