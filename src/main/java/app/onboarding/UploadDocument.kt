/*
 * Uploads an identity document, selected by URI, for a VerificationViewModel. It raises the
 * submitting and uploading flags, shows progress text, builds an upload part through FileUploader
 * with a byte limit, and sends that part to the verification API. On success the status becomes
 * pending_review and a confirmation is shown. A failure at either step replaces the message
 * instead. The finally block clears both flags even if a step throws.
 */
package app.onboarding

import app.context.AppContextHolder

import android.content.Context
import android.net.Uri
import app.api.FileUploader
import app.network.ApiErrorMapper
import app.util.CommonUtils

internal class UploadDocument(
    private val viewModel: VerificationViewModel,
    private val context: Context,
    private val documentUri: Uri,
) {
    suspend operator fun invoke() {
        viewModel.mutableIsSubmitting.value = true
        viewModel.mutableIsUploading.value = true
        // While the upload runs, the success message slot carries the progress text, so the UI
        // shows it until a result overwrites it.
        val uploadMessage = runCatching { AppContextHolder.appContext?.getString(R.string.av_Uploading) }.getOrNull() ?: "Uploading document..."
        viewModel.mutableSuccessMessage.value = uploadMessage
        try {
            // runCatching turns any exception from FileUploader into a failed Result, which is
            // handled by the onFailure block below.
            val imagePart = runCatching {
                // maxBytes is 10_485_760, which equals 10 * 1024 * 1024 and matches the 10MB
                // wording of the size error message.
                FileUploader.upload(
                    context = context,
                    uri = documentUri,
                    fieldName = "document",
                    outputFileName = "id_document",
                    maxBytes = 10_485_760L,
                    sizeErrorMessage = runCatching { AppContextHolder.appContext?.getString(R.string.av_Document_must_be_under_10MB) }.getOrNull() ?: "Document must be under 10MB",
                )
            }
            imagePart.onSuccess { part ->
                ApiErrorMapper.safeCall {
                    viewModel.verificationApi.uploadDocument(part)
                }
                    .onSuccess {
                        // The status moves to pending_review only after the API call succeeds.
                        viewModel.mutableStatus.value = "pending_review"
                        viewModel.mutableSuccessMessage.value = runCatching { AppContextHolder.appContext?.getString(R.string.av_Document_uploaded_Verification_ty) }.getOrNull() ?: "Document uploaded. Verification typically takes 1-2 business days."
                    }
                    .onFailure { error ->
                        // Upload errors are reported through the same message flow as progress and success.
                        viewModel.mutableSuccessMessage.value = CommonUtils.errorMessage("Upload failed", R.string.common_upload_failed, error)
                    }
            }
            // Reaching this block means no upload call was made. The exception's own message is
            // preferred over the localized fallback.
            imagePart.onFailure { error ->
                viewModel.mutableSuccessMessage.value = error.message ?: (runCatching { AppContextHolder.appContext?.getString(R.string.common_upload_failed) }.getOrNull() ?: "Upload failed")
            }
        } finally {
            viewModel.mutableIsSubmitting.value = false
            viewModel.mutableIsUploading.value = false
        }
    }
}
