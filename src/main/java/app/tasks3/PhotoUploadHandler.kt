/*
 * Uploads one photo for the task form in two steps. FileUploader first builds a multipart part
 * from the URI, then PhotoUploadCall sends that part through ApiErrorMapper.safeCall. A successful
 * reply has its URL appended to the view model's photo list. A failure at either step posts an
 * ErrorResult carrying the exception message or a fallback text.
 */
package app.tasks3

import app.context.AppContextHolder

import android.content.Context
import android.net.Uri
import app.network.ApiErrorMapper

internal class PhotoUploadHandler(
    private val viewModel: TaskFormViewModel,
    private val context: Context,
    private val photoUri: Uri
) {
    suspend operator fun invoke() {
        // uploading stays true for the whole upload and resets to false after either path.
        viewModel.uploading.value = true
        // Any exception from FileUploader leads to the else branch below; the size limit passed is
        // 5 × 1024 × 1024 = 5,242,880 bytes.
        val uploadResult = runCatching {
            FileUploader.upload(
                context = context,
                uri = photoUri,
                apiFieldName = "photo",
                fallbackName = "photo",
                maxSizeBytes = 5L * 1024L * 1024L,
                errorMessage = context.getString(R.string.error_file_too_large)
            )
        }
        if (uploadResult.isSuccess) {
            val requestResult = ApiErrorMapper.safeCall { PhotoUploadCall(viewModel, uploadResult.getOrThrow())() }
            if (requestResult.isSuccess) {
                val upload = requestResult.getOrThrow()
                // Adds the URL at the end, so photos keep upload order.
                viewModel.photosFlow.value += upload.photoUrl
            }
            requestResult.exceptionOrNull()?.let { error ->
                val msg = error.message
                    ?: AppContextHolder.context?.let { runCatching { it.getString(R.string.error_invalid_request) }.getOrNull() }
                    ?: "Upload failed"
                viewModel.errorEvents.value = ErrorResult(msg)
            }
        } else {
            // Same fallback chain as the request failure: exception message, then the localized
            // string, then fixed text.
            val errorMsg = uploadResult.exceptionOrNull()?.message
                ?: AppContextHolder.context?.let { runCatching { it.getString(R.string.error_invalid_request) }.getOrNull() }
                ?: "Upload failed"
            viewModel.errorEvents.value = ErrorResult(errorMsg)
        }
        viewModel.uploading.value = false
    }
}
