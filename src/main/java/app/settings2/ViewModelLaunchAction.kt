/*
 * Wraps a payment method and a view model as a no-argument action: kind 0 launches
 * deleteSessionTask and any other kind launches fetchUserTask, each with the item's id in the view
 * model's scope.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.model.PaymentMethod
import kotlinx.coroutines.launch

class ViewModelLaunchAction(val item: PaymentMethod, val viewModel: DataViewModel, val kind: Int) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        val sessionId: String? = item.id
        // A null id launches nothing.
        if (sessionId != null) {
          viewModel.viewModelScope.launch {
            deleteSessionTask(viewModel, sessionId)
          }
        }
      }
      else -> {
        val id: String? = item.id
        if (id != null) {
          viewModel.viewModelScope.launch {
            fetchUserTask(viewModel, id)
          }
        }
      }
    }
  }
}
