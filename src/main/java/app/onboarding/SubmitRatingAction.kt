package app.onboarding

import app.model.ReviewAttributes
import app.model.ReviewEditRequest

/** Request that saves the edited review; the rating is clamped to 1..5. */
internal fun ReviewViewModel.updateReviewRequest(
    reviewId: String,
    comment: String,
    rating: Int,
    attributes: ReviewAttributes
): suspend () -> Any? = {
    reviewApi.updateReview(reviewId, ReviewEditRequest(comment, rating.coerceIn(1, 5), attributes))
}
