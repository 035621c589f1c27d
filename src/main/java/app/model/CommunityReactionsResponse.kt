/*
 * Maps each reaction key to a count and to sample authors; absent maps decode as empty.
 */
package app.model

import app.model.CommunityAuthor
import kotlinx.serialization.Serializable

@Serializable
data class CommunityReactionsResponse(
    val counts: Map<String, Int> = emptyMap(),
    val sample: Map<String, List<CommunityAuthor>> = emptyMap()
)
