/*
 * Submits a review, uploads each evidence file against the returned review id, and reports the
 * outcome through the view model's message state. A failed submission shows the exception's
 * message. A success without a usable id counts as an evidence failure when files were given. Each
 * file is built into a part and uploaded separately, so one bad file sets the failure flag without
 * stopping the rest. The saving flag is cleared on every exit.
 */
package app.tasks3

import app.context.AppContextHolder

import android.content.Context
import android.net.Uri
import app.model.ReviewAttributes

internal suspend fun submitReview(
    repository: AgreementViewModel,
    subjectId: String,
    rating: Int,
    comment: String,
    attributes: ReviewAttributes,
    evidenceUris: List<Uri>,
    context: Context
) {
    try {
        val result = ApiErrorMapper.safeCall {
            submitReviewRequest(
                repository = repository,
                subjectId = subjectId,
                rating = rating,
                comment = comment,
                attributes = attributes
            )
        }
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            if (exception != null) {
                // When the exception has no message, a localized string is used, and if that is
                // unavailable, fixed English text.
                val message = exception.message
                    ?: AppContextHolder.context?.let { runCatching { it.getString(R.string.s37) }.getOrNull() }
                    ?: "Action failed"
                repository.message.value = message
            }
        } else {
            // The success value must be a MutationStatus. Any other type throws here, and the
            // finally block still runs before the exception propagates.
            val reviewId = (result.getOrThrow() as MutationStatus).reviewId
            // Starts as failed only when files exist but the id is null or blank. For example, two
            // URIs and a blank id skip every upload and show the partial-failure message.
            var evidenceUploadFailed = evidenceUris.isNotEmpty() && (reviewId == null || reviewId.isBlank())
            if (reviewId != null && reviewId.isNotBlank()) {
                for (candidate in evidenceUris) {
                    val contentType = context.contentResolver.getType(candidate)
                    // Videos get a larger upload limit than other evidence files
                    val maxBytes = if (contentType != null && contentType.startsWith("video/")) {
                        // 52,428,800 bytes for video types. Every other type, including an unknown
                        // one, gets 10,485,760 bytes.
                        50L * 1024L * 1024L
                    } else {
                        10L * 1024L * 1024L
                    }
                    // runCatching turns any exception while building the part into the failure
                    // flag instead of ending the loop.
                    val partResult = runCatching {
                        FileUploader.createPart(
                            context = context,
                            uri = candidate,
                            fieldName = "file",
                            folder = "review-evidence",
                            maxSizeBytes = maxBytes,
                            missingFileError = context.getString(R.string.reviews_attachment_picker_unavailable)
                        )
                    }
                    if (partResult.isFailure) {
                        evidenceUploadFailed = true
                    } else if (ApiErrorMapper.safeCall {
                            uploadReviewEvidence(
                                repository = repository,
                                reviewId = reviewId,
                                part = partResult.getOrThrow()
                            )
                        }.isFailure
                    ) {
                        evidenceUploadFailed = true
                    }
                }
            }
            // Localized text comes from the application context, with the English text as fallback
            repository.message.value = if (!evidenceUploadFailed) {
                AppContextHolder.context?.let { runCatching { it.getString(R.string.s149) }.getOrNull() }
                    ?: "Review submitted."
            } else {
                AppContextHolder.context?.let { runCatching { it.getString(R.string.s105) }.getOrNull() }
                    ?: "Review submitted, but one or more evidence files could not be uploaded."
            }
            // Refresh runs after every successful submission, even when some evidence uploads
            // failed.
            repository.refresh()
        }
    } finally {
        // Runs on success, failure or an escaping exception, so saving never stays true after this
        // call.
        repository.saving.value = false
    }
}
