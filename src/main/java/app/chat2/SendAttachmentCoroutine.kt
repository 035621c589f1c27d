/*
 * Uploads a picked file as a chat attachment in two stages and reports the outcome through the
 * view model's state. FileUploader first turns the Uri into a multipart part, with the too-large
 * message ready for its size check. The part is then sent through AttachmentUploadLambda inside
 * ApiErrorMapper.safeCall. A non-blank "url" in the reply goes into mutableDraft. Any failure puts
 * a message into mutableSelectedId.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import app.R
import app.network.ApiErrorMapper
import app.upload.FileUploader
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private class SendAttachmentCoroutine(
    private val repository: ChatViewModel,
    private val context: Context,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        try {
            val uploaded = runCatching {
                val errMsg = repository.appContext.getString(R.string.chat_attachment_too_large)
                // The size limit is 20 × 1024 × 1024 = 20,971,520 bytes.
                FileUploader.upload(context, uri, "file", "chat-attachment", 20L * 1024 * 1024, errMsg)
            }
            uploaded.onFailure { e ->
                repository.mutableSelectedId.value = e.message?.takeIf { it.isNotBlank() } ?: repository.appContext.getString(R.string.message_send_failed)
                // This returns from invoke itself, and the finally block still clears
                // mutableSending.
                return
            }
            val part = uploaded.getOrThrow()

            val call = ApiErrorMapper.safeCall {
                AttachmentUploadLambda(repository, part).invoke()
            }
            call.getOrNull()?.let { resObj ->
                val element = resObj as JsonElement
                // A missing, null or non-primitive "url" gives null, which is reported as a send
                // failure.
                val url = runCatching { element.jsonObject["url"]?.jsonPrimitive?.contentOrNull }.getOrNull()
                if (!url.isNullOrBlank()) {
                    repository.mutableDraft.value = url
                } else {
                    repository.mutableSelectedId.value = repository.appContext.getString(R.string.message_send_failed)
                }
            }
            call.exceptionOrNull()?.let { e ->
                repository.mutableSelectedId.value = e.message?.takeIf { it.isNotBlank() } ?: repository.appContext.getString(R.string.message_send_failed)
            }
        } finally {
            repository.mutableSending.value = false
        }
    }
}
