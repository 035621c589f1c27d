/*
 * Suspends while tasksApi.uploadTaskPhoto sends one multipart part, returning its result.
 */
package app.tasks3

import okhttp3.MultipartBody

suspend fun TaskFormViewModel.uploadPart(part: MultipartBody.Part) =
    tasksApi.uploadTaskPhoto(
        part
    )
