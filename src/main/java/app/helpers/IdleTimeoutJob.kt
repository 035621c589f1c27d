/*
 * After 1.5 seconds, moves the form's save status from Saved to Idle; other statuses stay.
 */
package app.helpers

import kotlinx.coroutines.delay

class IdleTimeoutJob(private val owner: BookingFormViewModel) {
    suspend fun run() {
        delay(1500)
        if ((owner.saveStatus.value) == SaveStatus.Saved) {
            owner._saveStatus.value = SaveStatus.Idle
        }
    }
}
