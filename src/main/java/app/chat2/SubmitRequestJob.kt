/*
 * Posts a SendMessageRequest built from the model name, reasoning effort and attachments for one
 * conversation and returns the API response; errors propagate to the caller.
 */
package app.chat2

import app.model.SendMessageRequest
import app.model.SendMessageResponse

internal suspend fun SubmitRequestJob(
    owner: ChatViewModel,
    convId: String,
    modelName: String?,
    reasoningEffort: String?,
    attachments: List<String>,
): SendMessageResponse =
    owner.chatApi.sendMessage(
        id = convId,
        body = SendMessageRequest(modelName, reasoningEffort, attachments),
    )
