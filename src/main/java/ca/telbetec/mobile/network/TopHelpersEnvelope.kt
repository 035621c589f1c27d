package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * Top-level envelope for the top-helpers response.
 *
 * The JSON shape is `{"helpers": [...]}`: the list sits under the `helpers`
 * key rather than being a top-level JSON array. A missing `helpers` key
 * decodes to an empty list.
 */
@Serializable
data class TopHelpersEnvelope(
    val helpers: List<HelperEnhancedProfileDto> = emptyList(),
)
