package app.tasks3

import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody

/**
 * Uploads one multipart part for the given id and returns the API result unchanged.
 */
private suspend fun TaskDetailViewModel.uploadReviewMedia(id: String, part: MultipartBody.Part): Result<JsonObject> {
    return trustApi.uploadReviewMedia(id, part)
}
