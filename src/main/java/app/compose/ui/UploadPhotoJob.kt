/*
 * Uploads a profile photo in two stages. PhotoUploader.upload turns the Uri into a multipart part,
 * and then usersApi.uploadProfilePhoto sends it inside ApiErrorMapper.safeCall. profileState goes
 * to Loading, then to LoadSucceeded or to ErrorState2 from whichever stage failed.
 */
package app.compose.ui

import app.context.AppContextHolder

import android.content.Context
import android.net.Uri
import app.network.ApiErrorMapper

class UploadPhotoJob(
    private val viewModel: ProfileViewModel,
    private val context: Context,
    private val photoUri: Uri
) {
    suspend fun run() {
        viewModel.profileState.value = Loading
        val prepareResult = runCatching {
            // The limit 5_242_880 is 5 × 1024 × 1024 bytes. The too-large text is read inside
            // runCatching, so a failed resource lookup also ends up as a failure here.
            PhotoUploader.upload(
                context = context, uri = photoUri,
                paramName = "photo", fileName = "photo",
                maxSizeBytes = 5_242_880,
                tooLargeMessage = context.getString(R.string.auth_err_photo_too_large)
            )
        }
        if (prepareResult.isFailure) {
            viewModel.profileState.value = ErrorState2(prepareResult.exceptionOrNull()?.message ?: AppContextHolder.context?.let { appContext -> runCatching { appContext.getString(R.string.auth_err_photo_upload) }.getOrNull() } ?: "Upload failed")
        } else {
            val photoPart = prepareResult.getOrThrow()
            val accountResult = ApiErrorMapper.safeCall { viewModel.usersApi.uploadProfilePhoto(photoPart) }
            if (accountResult.isSuccess) {
                // loadProfile only launches a coroutine, so LoadSucceeded is set at once and is
                // later overwritten by LoadProfileJob's own result.
                viewModel.loadProfile()
                viewModel.profileState.value = LoadSucceeded
            }

            accountResult.exceptionOrNull()?.let {
                viewModel.profileState.value = ErrorState2(it.message ?: AppContextHolder.context?.let { appContext -> runCatching { appContext.getString(R.string.auth_err_photo_upload) }.getOrNull() } ?: "Upload failed")
            }
        }

        // Reset on every path, including when preparing the part failed.
        viewModel.loadingState.value = false
    }
}
