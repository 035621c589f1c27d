/*
 * Turns the picked file into a multipart part with a 10 * 1024 * 1024 (10,485,760) byte limit,
 * then uploads it through ApiErrorMapper.safeCall. The uploading flag and success message are set
 * before the work and the flag is cleared after it. Both a failed part build and a failed request
 * end in the same onFailure message.
 */
package app.onboarding

import android.content.Context
import android.net.Uri
import app.compose.ui.PhotoUploader
import app.model.ApiResponse
import app.model.MutationStatus
import app.network.ApiErrorMapper
import okhttp3.MultipartBody

/** Request that uploads one part of the ID document. */
internal fun VerificationViewModel.uploadPartRequest(filePart: MultipartBody.Part): suspend () -> ApiResponse<MutationStatus> = {
    verificationApi.uploadIdDocument(filePart)
}

/** Uploads the picked ID document (POST /api/verification/id/upload) once ID verification was requested. */
internal suspend fun uploadIdDocument(viewModel: VerificationViewModel, context: Context, uri: Uri) {
    viewModel.mutableIsUploading.value = true
    viewModel.mutableSuccessMessage.value = null
    // runCatching plus fold maps an exception from building the part into a failed Result, so the
    // upload request runs only when a part was produced.
    runCatching {
        PhotoUploader.upload(context, uri, "file", "id-document", 10 * 1024 * 1024, context.getString(R.string.id_document_too_large))
    }.fold(
        onSuccess = { part -> ApiErrorMapper.safeCall(viewModel.uploadPartRequest(part)) },
        onFailure = { Result.failure(it) },
    ).onSuccess {
        // Only a successful upload marks the status uploaded; on failure the status keeps its
        // previous value.
        viewModel.mutableIdVerificationStatus.value = "uploaded"
        viewModel.mutableSuccessMessage.value = context.getString(R.string.id_document_uploaded)
    }.onFailure { error ->
        viewModel.mutableSuccessMessage.value = error.message ?: context.getString(R.string.failed_request_verification)
    }
    viewModel.mutableIsUploading.value = false
}
