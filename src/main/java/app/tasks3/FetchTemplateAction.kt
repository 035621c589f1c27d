/*
 * Updates a note by key and value through AppContextHolder using the owner's agreements API,
 * wrapped in ApiErrorMapper.safeCall.
 */
package app.tasks3

import app.context.AppContextHolder

import app.network.ApiErrorMapper

class FetchTemplateAction(
    private val owner: AgreementViewModel,
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke() =
        ApiErrorMapper.safeCall { AppContextHolder.updateNote(owner.agreementsApi, key, value) }
}
