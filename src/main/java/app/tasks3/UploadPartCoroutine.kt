/*
 * Uploads one multipart part as review media for the given id and returns the API's response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus
import okhttp3.MultipartBody

private suspend fun TaskDetailViewModel2.uploadReviewMedia(id: String, part: MultipartBody.Part): ApiResponse<MutationStatus> {
    return trustApi.uploadReviewMedia(id, part)
}
