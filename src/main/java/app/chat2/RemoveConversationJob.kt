/*
 * Sends a message for a conversation and settles the optimistic echo whose doc id equals clientId.
 * On failure the echo stays and is marked FAILED, and the error message goes into
 * mutableSelectedId; on success the draft is cleared, the conversation reloaded, the echo removed
 * and onHidden called.
 */
package app.chat2

import app.network.ApiErrorMapper

private suspend fun RemoveConversationJob(
    owner: ChatViewModel,
    convId: String,
    callbackUri: String?,
    callbackMethod: String?,
    attachments: List<String>,
    onHidden: () -> Unit,
    clientId: String,
) {
    try {
        val result =
            ApiErrorMapper.safeCall {
                SubmitRequestJob(
                    owner = owner,
                    convId = convId,
                    modelName = callbackUri,
                    reasoningEffort = callbackMethod,
                    attachments = attachments,
                )
            }
        val thrown = result.exceptionOrNull()
        if (thrown != null) {
            owner.pendingMembers.value =
                owner.pendingMembers.value.map { echo ->
                    if (echo.doc.id == clientId) {
                        echo.copy(state = EchoState.FAILED)
                    } else {
                        echo
                    }
                }
            // A null or blank message stores null.
            owner.mutableSelectedId.value = thrown.message?.takeUnless { it.isBlank() }
        } else {
            owner.draftStore.clear(convId)
            owner.loadConversation(convId)
            owner.pendingMembers.value =
                owner.pendingMembers.value.filterNot { it.doc.id == clientId }
            onHidden()
        }
    } finally {
        // Runs on success, failure and cancellation, so the loading flag is cleared whenever this
        // job ends.
        owner.mutableLoading.value = false
    }
}
