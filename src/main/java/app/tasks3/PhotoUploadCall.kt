/*
 * Wraps a single photo upload call to the task API with the given multipart part, so it can run as
 * a suspend block.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.PhotoUploadResponse
import okhttp3.MultipartBody

internal class PhotoUploadCall(
    private val viewModel: TaskFormViewModel,
    private val part: MultipartBody.Part
) {
    suspend operator fun invoke(): ApiResponse<PhotoUploadResponse> =
        viewModel.tasksApi.uploadTaskPhoto(part)
}
