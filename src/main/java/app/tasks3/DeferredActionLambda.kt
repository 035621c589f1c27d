/*
 * Runs one of two reload actions chosen by index: index 0 launches refreshAgreements in the view
 * model's scope, and any other index calls load.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DeferredActionLambda(
    private val viewModel: AgreementViewModel2,
    private val index: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (index) {
            0 -> {
                viewModel.viewModelScope.launch {
                    refreshAgreements(viewModel)
                }
            }

            else -> {
                viewModel.load()
            }
        }
    }
}
