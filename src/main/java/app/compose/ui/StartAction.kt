/*
 * Zero-argument callback bound to a ProfileViewModel: kind 0 works with savingState and
 * SendVerificationEmailJob, and any other kind with loadingState and RefreshSessionJob, passing
 * the job to n9.E_2.x with the view model's scope.
 */
package app.compose.ui

import androidx.lifecycle.viewModelScope

class StartAction(private val owner: ProfileViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val s = owner.savingState
                // While the state's value is already true, nothing is started and Unit is
                // returned.
                if (s.value) return Unit
                s.l(null, true)
                n9.E_2.x(owner.viewModelScope, null, null, SendVerificationEmailJob(owner), 3)
            }
            else -> {
                val s = owner.loadingState
                if (s.value) return Unit
                s.l(null, true)
                n9.E_2.x(owner.viewModelScope, null, null, RefreshSessionJob(owner), 3)
            }
        }
        return Unit
    }
}
