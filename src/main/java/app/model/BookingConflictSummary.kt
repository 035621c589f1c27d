/*
 * Counts serialized with snake_case keys; each count defaults to 0 when its key is missing from
 * the input.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingConflictSummary(
    @SerialName("cancelled_agreements") val cancelledAgreements: Int = 0,
    @SerialName("released_claims") val releasedClaims: Int = 0,
    @SerialName("skipped_in_progress") val skippedInProgress: Int = 0,
    @SerialName("needs_review") val needsReview: Int = 0,
)
