/*
 * Uploads one photo for the form. It raises the uploading flag, builds an upload part from the Uri
 * under a size cap, and sends it through PhotoUploadCall wrapped in ApiErrorMapper.safeCall. It
 * then appends the returned URL to photos or posts an ErrorState, and finally lowers the flag.
 */
package app.tasks3

import android.content.Context
import android.net.Uri
import app.network.ApiErrorMapper
import app.compose.ui.PhotoUploader

class PhotoUploadAction(
    private val viewModel: TaskFormViewModel,
    private val context: Context,
    private val photoUri: Uri
) {
    suspend operator fun invoke() {
        viewModel.uploading.value = true
        // runCatching turns an exception from building the part into a failed result; the cap is 5
        // * 1024 * 1024 = 5,242,880 bytes.
        val uploadResult = runCatching {
            PhotoUploader.upload(
                context = context,
                uri = photoUri,
                paramName = "photo",
                fileName = "photo",
                maxSizeBytes = 5 * 1024 * 1024,
                tooLargeMessage = viewModel.appContext.getString(R.string.auth_err_photo_too_large)
            )
        }
        uploadResult.getOrNull()?.let { part ->
            val remote = ApiErrorMapper.safeCall { PhotoUploadCall(viewModel, part)() }
            remote.fold(
                onSuccess = { photo -> viewModel.photos.value = viewModel.photos.value + photo.photoUrl },
                onFailure = { viewModel.errorEvents.value = ErrorState(it.message ?: viewModel.appContext.getString(R.string.error_upload_failed)) }
            )
        }
        // uploadResult is either a success or a failure, so only one of this block and the one
        // above runs.
        uploadResult.exceptionOrNull()?.let { error ->
            viewModel.errorEvents.value = ErrorState(error.message ?: viewModel.appContext.getString(R.string.error_upload_failed))
        }
        // Cleared on both the success and the failure paths once the result has been handled.
        viewModel.uploading.value = false
    }
}
