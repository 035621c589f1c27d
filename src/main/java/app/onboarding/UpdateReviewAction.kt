package app.onboarding

import app.context.AppContextHolder

import androidx.lifecycle.viewModelScope
import app.model.ReviewAttributes
import kotlinx.coroutines.launch

/**
 * Saves the edited review. On success the editor closes, the reviews are reloaded and
 * [onComplete] gets true; on failure the editor stays open and [onComplete] gets false.
 */
fun ReviewViewModel.updateReview(
    reviewId: String,
    comment: String,
    rating: Int,
    attributes: ReviewAttributes,
    onComplete: (Boolean) -> Unit
) {
    viewModelScope.launch {
        _isLoading.value = true
        _message.value = null
        val result = safeApiCall(updateReviewRequest(reviewId, comment, rating, attributes))
        // Cleared before the result is handled, ahead of the reload below.
        _isLoading.value = false
        result.onSuccess {
            _isEditing.value = false
            _message.value = AppContextHolder.context?.run {
                try { getString(R.string.review_updated) } catch (_: Throwable) { null }
            } ?: "Review updated"
            loadReviews()
            onComplete(true)
        }
        // Failure keeps the editor open for another attempt.
        result.onFailure { e ->
            _isEditing.value = true
            // The exception's message takes precedence over the localized or English fallback.
            _message.value = e.message ?: (AppContextHolder.context?.run {
                try { getString(R.string.failed_update_review) } catch (_: Throwable) { null }
            } ?: "Failed to update review")
            onComplete(false)
        }
    }
}
