/*
 * Runs one action for a single EmailMessage. Kind 0 launches a MessageActionJob and any other kind
 * marks the message read. Both do nothing when the message id is null.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import ca.telbetec.mobile.network.EmailMessage
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class MessageActionLambda(
    val message: EmailMessage,
    val viewModel: EmailViewModel,
    val kind: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val id = message.id
                if (id != null) {
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch(block = MessageActionJob(viewModel, null, id))
                }
            }

            else -> {
                message.id?.let { id -> viewModel.markAsRead(id) }
            }
        }
    }
}
