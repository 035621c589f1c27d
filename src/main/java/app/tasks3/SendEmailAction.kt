/*
 * Sends payload as a ShareAddressRequest to the agreements API's shareAddress for key.
 */
package app.tasks3

import app.model.ShareAddressRequest

class SendEmailAction(
    private val owner: TaskDetailViewModel2,
    private val key: String,
    private val payload: String,
) {
    suspend operator fun invoke() = owner.agreementsApi.shareAddress(key, ShareAddressRequest(payload))
}
