/*
 * Wraps a CommunityPost drafts list, which defaults to empty when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityDraftsResponse(val drafts: List<CommunityPost> = emptyList())
