package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A review left on an agreement. Wire names, order and defaults follow
 * ca.telbetec.mobile.core.model.AgreementReview$$serializer: every key is optional, a missing
 * media_urls becomes an empty list and the other fields stay null.
 */
@Serializable
data class AgreementReview(
    @SerialName("_id") val id: String? = null,
    val rating: Int? = null,
    val comment: String? = null,
    @SerialName("media_urls") val mediaUrls: List<String> = emptyList(),
)
