/*
 * Sends a prepared multipart photo part through usersApi.uploadProfilePhoto and returns its
 * result.
 */
package app.compose.ui

import okhttp3.MultipartBody

class UploadPhotoPartJob(
    private val viewModel: ProfileViewModel,
    private val photoPart: MultipartBody.Part
) {
    suspend fun run() = viewModel.usersApi.uploadProfilePhoto(photoPart)
}
