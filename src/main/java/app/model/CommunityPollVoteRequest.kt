/*
 * Request body sending the selected poll option ids under option_ids.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityPollVoteRequest(
    @SerialName("option_ids") val optionIds: List<String>,
)
