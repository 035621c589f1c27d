/*
 * Suspend wrapper that uploads one multipart part via the view model's chatApi.
 */
package app.chat2

import okhttp3.MultipartBody

internal class AttachmentUploadLambda(
    private val repository: ChatViewModel,
    private val part: MultipartBody.Part
) {
    suspend operator fun invoke(): Any? = repository.chatApi.uploadChatAttachment(part = part)
}
